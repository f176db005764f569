package com.leyo.authentication.callback;

/**
 * Stand-in for the Leyo real-name SDK's result callback.
 */
public interface LeyoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);
}
