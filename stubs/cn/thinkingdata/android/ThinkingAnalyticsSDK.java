package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK: nothing is sent; each tracked event is logged with its
 * properties under the tag "ThinkingAnalyticsSDK".
 */
public class ThinkingAnalyticsSDK {

    private static final ThinkingAnalyticsSDK INSTANCE = new ThinkingAnalyticsSDK();

    /**
     * Ignores both arguments: one instance serves every appId, where the real SDK keeps one per
     * appId.
     */
    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        return INSTANCE;
    }

    public static void enableTrackLog(boolean enable) {
        // Every event is logged here anyway.
    }

    public void track(String eventName) {
        track(eventName, new JSONObject());
    }

    public void track(String eventName, JSONObject properties) {
        Log.i("ThinkingAnalyticsSDK", eventName + " " + properties);
    }
}
