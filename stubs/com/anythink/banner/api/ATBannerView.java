package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's banner: a plain FrameLayout that reports a click on it.
 */
public class ATBannerView extends FrameLayout {

    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClicked(new ATAdInfo());
                }
            }
        });
    }

    /**
     * Ignored, where the real banner loads ads for this placement.
     */
    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answer(new Runnable() {
            @Override
            public void run() {
                // Adds no ad to the view, unlike the real banner.
                if (listener != null) {
                    listener.onBannerLoaded();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerFailed(new AdError(AdError.NOT_INITED));
                }
            }
        });
    }

    /**
     * A destroyed banner reports nothing more.
     */
    public void destroy() {
        listener = null;
    }
}
