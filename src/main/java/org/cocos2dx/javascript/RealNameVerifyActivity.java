/*
 * Stores itself in the static mActivity, which other classes use for UI-thread posting and toasts.
 * It then immediately starts the Consts.GAME_URL activity and finishes itself.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class RealNameVerifyActivity extends Activity {
    public static RealNameVerifyActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        enterGame();
    }

    public void enterGame() {
        // Consts.GAME_URL must be an Activity class, since it is used as the explicit Intent
        // target.
        Intent intent = new Intent(this, Consts.GAME_URL);
        startActivity(intent);
        finish();
    }

    public void restart() {
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // CLEAR_TOP plus the process kill below relaunches the app fresh from its launch intent.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);
        // 退出程序
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
