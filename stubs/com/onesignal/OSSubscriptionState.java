/*
 * Stand-in for OneSignal 3.x's com.onesignal.OSSubscriptionState: whether the device is subscribed,
 * and its player id.
 */
package com.onesignal;

public abstract class OSSubscriptionState {
    public abstract boolean getSubscribed();

    public abstract String getUserId();
}
