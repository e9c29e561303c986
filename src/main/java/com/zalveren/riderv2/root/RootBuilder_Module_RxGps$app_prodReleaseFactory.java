/*
 * Creates an RxGps for the host Activity through RootBuilder.Module.provideRxGps, reading the
 * Activity from the supplied provider on each get(). checkNotNull turns a null from the module
 * into a NullPointerException, and the root component caches the result through DoubleCheck.
 */
package com.zalveren.riderv2.root;

import android.app.Activity;

import com.github.florent37.rxgps.RxGps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_RxGps$app_prodReleaseFactory implements Factory<RxGps> {
    private final Provider activityProvider;

    public RootBuilder_Module_RxGps$app_prodReleaseFactory(Provider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static RootBuilder_Module_RxGps$app_prodReleaseFactory create(Provider activityProvider) {
        return new RootBuilder_Module_RxGps$app_prodReleaseFactory(activityProvider);
    }

    /**
     * Static, so a caller that already holds an Activity can build an RxGps without a provider.
     */
    public static RxGps provideRxGps(Activity activity) {
        return (RxGps) Preconditions.checkNotNull(RootBuilder.Module.provideRxGps(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxGps get() {
        return provideRxGps((Activity) this.activityProvider.get());
    }
}
