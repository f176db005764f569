package com.m3839.union.fcm;

import android.util.Log;

/**
 * Stand-in for the anti-addiction SDK, a sign-in service that can't be reached here.
 */
public class UnionFcmSDK {

    public static void getUser() {
        Log.i("UnionFcmSDK", "getUser");
    }
}
