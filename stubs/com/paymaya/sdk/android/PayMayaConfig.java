package com.paymaya.sdk.android;

/**
 * Stand-in for the PayMaya SDK com.paymaya.sdk.android.PayMayaConfig (not served): there is no PayMaya service
 * here, so the chosen environment changes nothing.
 */
public final class PayMayaConfig {
    private PayMayaConfig() {
    }

    public static void setEnvironment(int environment) {
    }
}
