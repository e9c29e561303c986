/*
 * Exposes AuthModule's AuthApi provider as a static call that takes a Retrofit instance built
 * elsewhere.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  public static AuthApi provideAuthApi(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(AuthModule.provideAuthApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
