package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's interstitial: a show is shown and closed at once.
 */
public class ATInterstitial {

    private ATInterstitialListener listener;
    private boolean ready = false;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.answer(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onInterstitialAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdLoadFail(new AdError(AdError.NOT_INITED));
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Shows and closes at once even with no ad loaded, where the real interstitial only shows a
     * loaded ad.
     */
    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo();
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
