/*
 * Supplies RxGps for the rideshare screen by passing the view from its provider to the module's
 * provideRxGps. A null result is rejected with NullPointerException.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import com.github.florent37.rxgps.RxGps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideshareBuilder_Module_RxGps$app_prodReleaseFactory implements Factory<RxGps> {
  private final Provider<RideshareView> viewProvider;

  public RideshareBuilder_Module_RxGps$app_prodReleaseFactory(Provider<RideshareView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxGps get() {
    // The view is read fresh on each get(); any caching is left to the wrapping provider.
    return provideRxGps(viewProvider.get());
  }

  public static RideshareBuilder_Module_RxGps$app_prodReleaseFactory create(
      Provider<RideshareView> viewProvider) {
    return new RideshareBuilder_Module_RxGps$app_prodReleaseFactory(viewProvider);
  }

  public static RxGps provideRxGps(RideshareView view) {
    return Preconditions.checkNotNull(RideshareBuilder.Module.provideRxGps(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
