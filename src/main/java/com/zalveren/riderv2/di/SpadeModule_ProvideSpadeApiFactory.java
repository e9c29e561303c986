/*
 * Exposes SpadeModule's SpadeApi provider as a static call over a Retrofit instance supplied by
 * the caller.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.SpadeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SpadeModule_ProvideSpadeApiFactory implements Factory<SpadeApi> {
  public static SpadeApi provideSpadeApi(Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNull(SpadeModule.provideSpadeApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
