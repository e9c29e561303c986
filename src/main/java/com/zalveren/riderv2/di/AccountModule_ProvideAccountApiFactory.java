/*
 * Exposes AccountModule's AccountApi provider as a static call that takes a Retrofit instance
 * built elsewhere.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AccountModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  public static AccountApi provideAccountApi(Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException instead of passing null on to
    // callers.
    return Preconditions.checkNotNull(AccountModule.provideAccountApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
