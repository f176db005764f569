/*
 * Compile-time switches and service identifiers read across the game shell; every field is static
 * final, so a change takes a rebuild.
 */
package org.cocos2dx.javascript;

/**
 * Switches, ids and keys of the game shell. The ids and keys are placeholders: the real ones are
 * issued by the ad, analytics and crash-reporting services.
 */
public class Constants {
    public static final String TAG = "GameShell";
    /**
     * Passed as the debug flag when JSBridge.initSDK starts crash reporting.
     */
    public static final boolean DEBUG = false;

    public static final boolean SHOWAD = true;
    public static final boolean UMENG_OPEN = false;
    public static final boolean INSERTAD_OPEN = true;
    public static final boolean FULLAD_OPEN = true;
    public static final boolean NATIVE_BANNER_SHOW = true;
    // hideBanner rebuilds the banner on the hide after every third show.
    public static final int BANNER_FRESH_COUNT = 3;

    public static final String BUGLY_ID = "bugly-app-id";

    public static final String TOPON_APPID = "topon-app-id";
    public static final String TOPON_APPKEY = "topon-app-key";
    public static final String TOPON_VIDEO = "topon-video";
    public static final String TOPON_INSERT = "topon-insert";
    public static final String TOPON_FULL = "topon-full";
    public static final String TOPON_BANNER = "topon-banner";
    public static final String TOPON_BIG_BANNER = "topon-big-banner";
    public static final String TOPON_NATIVE = "topon-native";
    public static final String TOPON_SPLASH = "topon-splash";

    /**
     * GameApplication creates the ThinkingAnalyticsSDK instance with this key.
     */
    public static final String SHUSHU_APPKEY = "shushu-app-key";
    /**
     * Appended last in the md5 that getGame signs, as md5(uid + time + REAL_KEY).
     */
    public static final String REAL_KEY = "real-name-key";
}
