/*
 * Builds the Retrofit instance that NetworkModule.createGhostRetrofit makes from a given
 * OkHttpClient, which is separate from the one in NetworkModule_ProvideRetrofitFactory.
 */
package com.zalveren.riderv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideGhostRetrofitFactory implements Factory<Retrofit> {
  public static Retrofit provideGhostRetrofit(OkHttpClient client) {
    // A null Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.createGhostRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
