package com.anythink.nativead.banner.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for the ad SDK's native banner listener.
 */
public interface ATNativeBannerListener {
    void onAdLoaded();

    void onAdError(String errorMsg);

    void onAdClick(ATAdInfo entity);

    void onAdClose();

    void onAdShow(ATAdInfo entity);

    void onAutoRefresh(ATAdInfo entity);

    void onAutoRefreshFail(String errorMsg);
}
