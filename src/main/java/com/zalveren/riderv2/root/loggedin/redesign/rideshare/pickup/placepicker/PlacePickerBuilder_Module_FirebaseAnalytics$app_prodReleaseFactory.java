/*
 * Adapts the module's FirebaseAnalytics method to a Dagger Factory. get reads a Context from the
 * supplied provider on each call and passes it to the static provideFirebaseAnalytics, which
 * rejects a null result.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacePickerBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public PlacePickerBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static PlacePickerBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new PlacePickerBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory(contextProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null. Any caching
   * comes from the caller's wrapper, as DaggerPlacePickerBuilder_Component does with DoubleCheck.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNull(PlacePickerBuilder.Module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
