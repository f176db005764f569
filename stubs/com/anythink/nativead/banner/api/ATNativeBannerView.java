package com.anythink.nativead.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for the ad SDK's native banner: a plain FrameLayout.
 */
public class ATNativeBannerView extends FrameLayout {

    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
    }

    public void setUnitId(String unitId) {
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    /**
     * The config, unit id and request params are all ignored, and a load puts no ad in the view,
     * unlike the real native banner.
     */
    public void loadAd(Map<String, String> customRequestParams) {
        ATSDK.answer(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdError(AdError.NOT_INITED);
            }
        });
    }
}
