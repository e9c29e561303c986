/*
 * Builds the AccountRepository by passing an AccountApi and a Realm straight to AccountModule,
 * with no state kept between calls.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public abstract class AccountModule_ProvideAccountRepository$app_prodReleaseFactory implements Factory<AccountRepository> {
  public static AccountRepository provideAccountRepository(AccountApi api, Realm realm) {
    // Both arguments go to the module as given, and only the returned repository is checked: null
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(AccountModule.provideAccountRepository(api, realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
