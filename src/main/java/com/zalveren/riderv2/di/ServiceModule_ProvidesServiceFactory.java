/*
 * Builds the OwtoService from a Realm and SharedPreferences through ServiceModule. The factory
 * form keeps one provider for each input and resolves both on every get(). It then calls the
 * static method, which forwards them to the module and rejects a null result.
 */
package com.zalveren.riderv2.di;

import android.content.SharedPreferences;

import com.zalveren.riderv2.service.OwtoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ServiceModule_ProvidesServiceFactory implements Factory<OwtoService> {
  /**
   * Resolved before preferencesProvider in get(), because Java evaluates method arguments from
   * left to right.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ServiceModule_ProvidesServiceFactory(Provider<Realm> realmProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OwtoService get() {
    // The argument order matches provideService(realm, preferences); swapping the providers would
    // not compile, since their types differ.
    return provideService(realmProvider.get(), preferencesProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(Provider<Realm> realmProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ServiceModule_ProvidesServiceFactory(realmProvider, preferencesProvider);
  }

  public static OwtoService provideService(Realm realm, SharedPreferences preferences) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(ServiceModule.provideOwtoService(realm, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
