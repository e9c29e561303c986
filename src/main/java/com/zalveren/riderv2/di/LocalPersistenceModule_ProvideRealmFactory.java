/*
 * Supplies a Realm from LocalPersistenceModule, which takes no inputs, so one shared factory
 * object serves every caller of create().
 */
package com.zalveren.riderv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class LocalPersistenceModule_ProvideRealmFactory implements Factory<Realm> {
  private static final LocalPersistenceModule_ProvideRealmFactory INSTANCE = new LocalPersistenceModule_ProvideRealmFactory();

  /**
   * Returns the same INSTANCE on every call, which works because the factory keeps no state of its
   * own.
   */
  public static LocalPersistenceModule_ProvideRealmFactory create() {
    return INSTANCE;
  }

  public static Realm provideRealm() {
    return Preconditions.checkNotNull(LocalPersistenceModule.provideRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Realm get() {
    // Each get() calls the module again instead of caching a Realm.
    return provideRealm();
  }
}
