/*
 * Assembles the AuthRepository from three inputs, an AuthApi, a Realm and SharedPreferences, and
 * passes them in that order to AuthModule.
 */
package com.zalveren.riderv2.di;

import android.content.SharedPreferences;

import com.zalveren.riderv2.service.AuthApi;
import com.zalveren.riderv2.service.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public abstract class AuthModule_ProvideAuthRepository$app_prodReleaseFactory implements Factory<AuthRepository> {
  public static AuthRepository provideAuthRepository(AuthApi api, Realm realm,
      SharedPreferences preferences) {
    // Arguments are forwarded unchanged and in the declared order, and only the result is checked:
    // a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(AuthModule.provideAuthRepository(api, realm, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
