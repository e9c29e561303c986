/*
 * Supplies RxGps from the place picker view. get resolves the view provider on each call and hands
 * the view to the static provideRxGps, which throws NullPointerException if the module returns
 * null.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker;

import com.github.florent37.rxgps.RxGps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacePickerBuilder_Module_RxGps$app_prodReleaseFactory implements Factory<RxGps> {
  private final Provider<PlacePickerView> viewProvider;

  public PlacePickerBuilder_Module_RxGps$app_prodReleaseFactory(
      Provider<PlacePickerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxGps get() {
    // Nothing is cached here; each get calls the module again.
    return provideRxGps(viewProvider.get());
  }

  public static PlacePickerBuilder_Module_RxGps$app_prodReleaseFactory create(
      Provider<PlacePickerView> viewProvider) {
    return new PlacePickerBuilder_Module_RxGps$app_prodReleaseFactory(viewProvider);
  }

  public static RxGps provideRxGps(PlacePickerView view) {
    return Preconditions.checkNotNull(PlacePickerBuilder.Module.provideRxGps(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
