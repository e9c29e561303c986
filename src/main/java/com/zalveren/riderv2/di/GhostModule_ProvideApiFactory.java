/*
 * Gets the GhostApi from GhostModule using a Retrofit instance; the class is named
 * ProvideApiFactory while its method is provideGhostApi.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.GhostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class GhostModule_ProvideApiFactory implements Factory<GhostApi> {
  public static GhostApi provideGhostApi(Retrofit retrofit) {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNull(GhostModule.provideGhostApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
