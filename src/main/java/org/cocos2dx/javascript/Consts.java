/*
 * Settings of the real-name gate; USER_ID and SERVER_URL are mutable statics, so every later
 * request uses whatever value was set last.
 */
package org.cocos2dx.javascript;

/**
 * Settings of the real-name gate.
 */
public class Consts {
    public static final String GAME_ID = "game-id";
    public static final String GAME_VERSION = "1.0";
    public static final String TAG = "RealName";
    // Set by RealNameVerify.showRealName from preferences.
    public static String USER_ID = "";
    // The real-name server; the system property realname.server points it elsewhere.
    public static String SERVER_URL = System.getProperty("realname.server", "http://localhost:8080");
    // The activity that RealNameVerifyActivity opens.
    public static final Class<?> GAME_URL = AppActivity.class;
}
