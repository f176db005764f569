package com.anythink.splashad.api;

/**
 * Stand-in for the ad SDK's splash eye ad, which this stand-in never makes.
 */
public interface IATSplashEyeAd {
}
