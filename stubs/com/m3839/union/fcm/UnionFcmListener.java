package com.m3839.union.fcm;

/**
 * Stand-in for the anti-addiction SDK's result listener.
 */
public interface UnionFcmListener {
    void onFcm(int code, String msg);
}
