package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's ad info: every ad is filled at one price.
 */
public class ATAdInfo {

    public double getEcpm() {
        return 12.75;
    }

    /**
     * A fixed string, where the real one depends on the network that filled the ad.
     */
    public String getEcpmPrecision() {
        return "estimate";
    }

    @Override
    public String toString() {
        return "ATAdInfo{ecpm=" + getEcpm() + "}";
    }
}
