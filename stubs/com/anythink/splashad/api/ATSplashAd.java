package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's splash ad: loads answer at once, so there is no timeout; a shown ad
 * is a plain FrameLayout in the container, dismissed after it has run for 3 s.
 */
public class ATSplashAd {

    private final ATSplashAdListener listener;
    private boolean ready = false;

    /**
     * The placement id, requestInfo and fetchAdTimeout are ignored, where the real splash uses
     * them to load.
     */
    public ATSplashAd(Context context, String placementId, Object requestInfo, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        ATSDK.answer(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(false);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onNoAdError(new AdError(AdError.NOT_INITED));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        final ATAdInfo info = new ATAdInfo();
        container.addView(new FrameLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow(info);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss(info, null);
            }
        }, 3000);
    }

    /**
     * An empty body that frees nothing and leaves the dismiss posted by show pending, where the
     * real splash releases its ad here.
     */
    public void onDestory() {
    }
}
