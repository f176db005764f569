package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos2d-x engine's activity: no native engine runs here. It shows the view that
 * onCreateView makes inside mFrameLayout, as the engine does.
 */
public abstract class Cocos2dxActivity extends Activity {

    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.addView(onCreateView());
        setContentView(mFrameLayout);
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /**
     * There is no GL thread: the task runs at once on the calling thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
