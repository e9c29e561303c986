/*
 * Supplies the SchedulerProvider from AppModule, which needs no inputs, either through the static
 * method or through get() on a Factory instance.
 */
package com.zalveren.riderv2.di;

import com.zalveren.commons.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private static final AppModule_SchedulerProviderFactory INSTANCE = new AppModule_SchedulerProviderFactory();

  /**
   * Calls the module on every invocation and keeps no cache, so each call returns whatever
   * AppModule builds, never null.
   */
  public static SchedulerProvider provideSchedulerProvider() {
    return Preconditions.checkNotNull(AppModule.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchedulerProvider get() {
    // Delegates to the static method so that both ways in share the same null check.
    return provideSchedulerProvider();
  }
}
