/*
 * Produces an RxGps for the view returned by the view provider, delegating to
 * PinOnMapBuilder.Module.provideRxGps and rejecting a null result with NullPointerException. Each
 * get() requests a new instance; caching comes from the component's DoubleCheck wrapper.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap;

import com.github.florent37.rxgps.RxGps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinOnMapBuilder_Module_RxGps$app_prodReleaseFactory implements Factory<RxGps>  {
  private final Provider<PinOnMapView> viewProvider;

  public PinOnMapBuilder_Module_RxGps$app_prodReleaseFactory(Provider<PinOnMapView> viewProvider) {
    
    this.viewProvider = viewProvider;
  }

  @Override
  public RxGps get() {
    return provideRxGps(viewProvider.get());
  }

  public static PinOnMapBuilder_Module_RxGps$app_prodReleaseFactory create(
      Provider<PinOnMapView> viewProvider) {
    return new PinOnMapBuilder_Module_RxGps$app_prodReleaseFactory(viewProvider);
  }

  public static RxGps provideRxGps(PinOnMapView view) {
    return Preconditions.checkNotNull(PinOnMapBuilder.Module.provideRxGps(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
