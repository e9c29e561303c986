/*
 * Stand-in for OneSignal 3.x's com.onesignal.OSSubscriptionStateChanges: the subscription after a
 * change. The stand-in has no push subscription to change, so it makes none.
 */
package com.onesignal;

public abstract class OSSubscriptionStateChanges {
    public abstract OSSubscriptionState getTo();
}
