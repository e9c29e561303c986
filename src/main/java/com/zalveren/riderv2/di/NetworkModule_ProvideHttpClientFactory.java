/*
 * Creates the OkHttpClient from a logging interceptor, SharedPreferences and a Context through
 * NetworkModule.createHttpClient, so all three must be built before the client.
 */
package com.zalveren.riderv2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor,
      SharedPreferences preferences, Context context) {
    // Arguments keep their order, and a null client throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(NetworkModule.createHttpClient(interceptor, preferences, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
