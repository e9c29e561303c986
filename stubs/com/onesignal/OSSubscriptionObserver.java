/*
 * Stand-in for OneSignal 3.x's com.onesignal.OSSubscriptionObserver: told of a change of the
 * device's push subscription.
 */
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
