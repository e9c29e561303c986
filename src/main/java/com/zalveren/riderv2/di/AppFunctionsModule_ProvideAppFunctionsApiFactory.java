/*
 * Exposes AppFunctionsModule's AppFunctionsApi provider as a static call on a Retrofit instance
 * supplied by the caller.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.AppFunctionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AppFunctionsModule_ProvideAppFunctionsApiFactory implements Factory<AppFunctionsApi> {
  public static AppFunctionsApi provideAppFunctionsApi(Retrofit retrofit) {
    // Rejects a null API from the module by throwing NullPointerException, so no caller ever
    // receives null.
    return Preconditions.checkNotNull(AppFunctionsModule.provideAppFunctionsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
