/*
 * Produces SharedPreferences from an Android Context through LocalPersistenceModule. Callers can
 * use the static method directly, or the factory, which holds a Context provider and asks it for a
 * Context only when get() runs, not at construction.
 */
package com.zalveren.riderv2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalPersistenceModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Queried once per get() call and never read in the constructor.
   */
  private final Provider<Context> contextProvider;

  public LocalPersistenceModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static LocalPersistenceModule_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new LocalPersistenceModule_SharedPreferencesFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNull(LocalPersistenceModule.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
