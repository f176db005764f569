package com.anythink.nativead.banner.api;

/**
 * Stand-in for the ad SDK's native banner settings.
 */
public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
    public int ctaBgColor;
}
