package com.paymaya.sdk.android;

/** Stand-in for the PayMaya SDK com.paymaya.sdk.android.PayMayaConfig (not served): keeps the chosen environment. */
public final class PayMayaConfig {
    private static volatile int environment;

    private PayMayaConfig() {
    }

    public static void setEnvironment(int environment) {
        PayMayaConfig.environment = environment;
    }

    public static int getEnvironment() {
        return environment;
    }
}
