/*
 * Launch screen that shows a layout briefly and then opens AppActivity. onCreate first runs a
 * check that ends the process if it fails. It then inflates the layout and, unless
 * NetWorkUtil.check returns true, schedules enterGame one second later on the main thread.
 * enterGame starts AppActivity and finishes this activity, so back navigation does not return
 * here.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import np._u30e;

public class TapSplahActivity extends Activity {

    public static TapSplahActivity mActivity;

    private long currentVersionCode;
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private long versionCode;
    private boolean isCheckPrivacy = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (!_u30e._̍(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(getId(this, "tapsplash", "layout"), null);
        setContentView(view);
        // A true result returns before mActivity is set or the delay is scheduled, leaving the
        // user on this screen.
        if(NetWorkUtil.check(this)){
            return;
        }
        mActivity = this;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enterGame();
            }
        }, 1000);
    }

    public static int getId(Context context,String name, String defType) {
        // Returns 0 when no resource of that name and type exists in this package.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    public void enterGame() {
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
            finish();
    }
}
