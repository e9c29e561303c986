/*
 * Builds the Retrofit instance that NetworkModule.createOwtoRetrofit makes from an OkHttpClient,
 * which is distinct from the Ghost one.
 */
package com.zalveren.riderv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public static Retrofit provideRetrofit(OkHttpClient client) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.createOwtoRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
