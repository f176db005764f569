package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK, a service that can't be reached here. Before init every load fails;
 * after it every load fills. Answers come on the main thread, as the network's would.
 */
public class ATSDK {

    private static boolean inited = false;

    public static void setNetworkLogDebug(boolean debug) {
    }

    /**
     * Ignores all three arguments, where the real SDK identifies the app by its id and key.
     */
    public static void init(Context context, String appId, String appKey) {
        inited = true;
    }

    /**
     * Runs filled after init, else failed, on the main thread.
     */
    public static void answer(final Runnable filled, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                (inited ? filled : failed).run();
            }
        });
    }
}
