/*
 * Exposes PlacePickerModule's PlacePickerApi provider as a static call that takes an existing
 * Retrofit instance.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.PlacePickerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class PlacePickerModule_ProvidePlacePickerApiFactory implements Factory<PlacePickerApi> {
  public static PlacePickerApi providePlacePickerApi(Retrofit retrofit) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(PlacePickerModule.providePlacePickerApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
