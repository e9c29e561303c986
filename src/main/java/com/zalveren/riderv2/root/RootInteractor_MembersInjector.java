/*
 * Holds static setters that write dependencies straight into RootInteractor's fields, so those
 * fields must be reachable from this package. The class is abstract and is never instantiated
 * here. DaggerRootBuilder_Component calls these setters one by one during injection, after the
 * base presenter is set.
 */
package com.zalveren.riderv2.root;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.AppFunctionsRepository;
import com.zalveren.riderv2.service.AuthRepository;

import dagger.MembersInjector;

public abstract class RootInteractor_MembersInjector implements MembersInjector<RootInteractor> {
    public static void injectAccountRepository(RootInteractor interactor, AccountRepository accountRepository) {
        interactor.accountRepository = accountRepository;
    }

    /**
     * Stores the instance in the field named analytics.
     */
    public static void injectFirebaseAnalytics(RootInteractor interactor, FirebaseAnalytics analytics) {
        interactor.analytics = analytics;
    }

    public static void injectAppFunctionsRepository(RootInteractor interactor, AppFunctionsRepository appFunctionsRepository) {
        interactor.appFunctionsRepository = appFunctionsRepository;
    }

    public static void injectAuthRepository(RootInteractor interactor, AuthRepository authRepository) {
        interactor.authRepository = authRepository;
    }

    public static void injectSharedPreferences(RootInteractor interactor, SharedPreferences prefs) {
        interactor.prefs = prefs;
    }

    /**
     * Writes RootInteractor's own presenter field, apart from the one set through
     * Interactor_MembersInjector.
     */
    public static void injectRootPresenter(RootInteractor interactor, RootInteractor.RootPresenter presenter) {
        interactor.presenter = presenter;
    }
}
