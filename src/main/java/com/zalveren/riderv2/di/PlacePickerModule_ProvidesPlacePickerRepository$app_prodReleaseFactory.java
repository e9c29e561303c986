/*
 * Turns a PlacePickerApi into a PlacePickerService through PlacePickerModule; despite the
 * repository wording in the names, the result type is PlacePickerService.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.PlacePickerApi;
import com.zalveren.riderv2.service.PlacePickerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory implements Factory<PlacePickerService> {
  public static PlacePickerService providePlacePickerRepository(PlacePickerApi api) {
    // The module method is providePlacePickerService, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(PlacePickerModule.providePlacePickerService(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
