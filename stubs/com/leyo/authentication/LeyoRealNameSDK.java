package com.leyo.authentication;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.leyo.authentication.callback.LeyoRealNameInfoCallback;

/**
 * Stand-in for the Leyo real-name SDK, a sign-in service that can't be reached here: every player
 * is reported as a real-named adult.
 */
public class LeyoRealNameSDK {

    private static final LeyoRealNameSDK INSTANCE = new LeyoRealNameSDK();
    private static final int ADULT_AGE = 18;

    public static LeyoRealNameSDK getInstance() {
        return INSTANCE;
    }

    public void setLogDebug(boolean debug) {
    }

    public void initSDK(Activity activity, LeyoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoSucc(true, ADULT_AGE);
    }

    public void release(Context context) {
        Log.i("LeyoRealNameSDK", "released");
    }
}
