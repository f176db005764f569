/*
 * Static links between the Java shell and the game's JS: one starts crash reporting, the other
 * passes a real-name result to JS.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Calls between the Java side and the game's JS.
 */
public class JSBridge {

    public static void initSDK(Activity activity, String buglyId) {
        CrashReport.initCrashReport(activity.getApplicationContext(), buglyId, Constants.DEBUG);
    }

    public static void realName(String uid, long time, String sign) {
        // Uid "10123", time 5 and sign "s" give cc.plat.onRealName("10123", 5, "s");
        // AppActivity.mActivity must be set.
        AppActivity.mActivity.delayCallJS("cc.plat.onRealName(\"" + uid + "\", " + time + ", \"" + sign + "\")");
    }
}
