/*
 * Creates the process-wide ThinkingAnalyticsSDK instance with the shell's key as the application
 * starts, before any activity reads it.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

public class GameApplication extends Application {

    // Read by AppActivity.recheckSdk.
    public static ThinkingAnalyticsSDK ss_instance;

    @Override
    public void onCreate() {
        super.onCreate();
        ss_instance = ThinkingAnalyticsSDK.sharedInstance(this, Constants.SHUSHU_APPKEY);
    }
}
