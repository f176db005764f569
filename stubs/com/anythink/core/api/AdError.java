package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's error.
 */
public class AdError {

    public static final String NOT_INITED = "ad SDK not initialised";

    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    /**
     * Gives only the description, where the real error also carries its code.
     */
    public String printStackTrace() {
        return desc;
    }

    public String getFullErrorInfo() {
        return desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
