/*
 * Supplies the HttpLoggingInterceptor from NetworkModule, which needs no inputs, through either a
 * static method or get().
 */
package com.zalveren.riderv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

  /**
   * Returns whatever createLoggingInterceptor builds on each call, since nothing is cached here.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNull(NetworkModule.createLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Delegates to the static method so that both ways in share the null check.
    return provideHttpLoggingInterceptor();
  }
}
