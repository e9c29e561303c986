/*
 * Builds the SessionStateService from SharedPreferences through ServiceModule. Callers can use the
 * static method at once, or the factory, which holds a preferences provider. Each get() pulls
 * preferences from that provider and hands them to the static method, so both paths share the null
 * check.
 */
package com.zalveren.riderv2.di;

import android.content.SharedPreferences;

import com.zalveren.riderv2.service.SessionStateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSessionStateServiceFactory implements Factory<SessionStateService> {
  /**
   * Read only inside get() and never at construction, so the preferences are resolved each time
   * the service is requested.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public ServiceModule_ProvideSessionStateServiceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionStateService get() {
    return provideSessionStateService(preferencesProvider.get());
  }

  public static ServiceModule_ProvideSessionStateServiceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ServiceModule_ProvideSessionStateServiceFactory(preferencesProvider);
  }

  public static SessionStateService provideSessionStateService(SharedPreferences preferences) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(ServiceModule.provideSessionStateService(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
