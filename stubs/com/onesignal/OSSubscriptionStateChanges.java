/*
 * Stand-in for OneSignal 3.x's com.onesignal.OSSubscriptionStateChanges: the subscription after a
 * change.
 */
package com.onesignal;

public class OSSubscriptionStateChanges {
    private final OSSubscriptionState to;

    OSSubscriptionStateChanges(OSSubscriptionState to) {
        this.to = to;
    }

    public OSSubscriptionState getTo() {
        return to;
    }
}
