package com.zalveren.riderv2.root;

import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.zalveren.riderv2.entity.Profile;

public final class RootProfileObserver implements OSSubscriptionObserver {

    public final RootInteractor interactor;
    public final Profile profile;

    public RootProfileObserver(RootInteractor interactor, Profile profile) {
        this.interactor = interactor;
        this.profile = profile;
    }

    /**
     * Stores the subscribed player id as the profile's device token.
     * @param state OSSubscriptionStateChanges object with subscription state before and after change
     */
    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges state) {
        // Unsubscribed transitions are ignored, so the stored token is never cleared here.
        if(!state.getTo().getSubscribed()) return;

        String playerId = state.getTo().getUserId();

        // Mutates the shared profile before sending it, so the caller's Profile instance sees the
        // new token even if the update fails.
        this.profile.setDeviceToken(playerId);
        this.interactor.updateDeviceToken(this.profile);
    }
}
