package com.anythink.nativead.banner.api;

/**
 * Stand-in for the ad SDK's native banner sizes.
 */
public enum ATNativeBannerSize {
    BANNER_SIZE_AUTO
}
