/*
 * Static setters that the logged-in component uses to write the interactor's OwtoService and RxGps
 * fields directly, without calling any method on the interactor.
 */
package com.zalveren.riderv2.root.loggedin;

import com.github.florent37.rxgps.RxGps;
import com.zalveren.riderv2.service.OwtoService;

import dagger.MembersInjector;

public abstract class LoggedInInteractor_MembersInjector implements MembersInjector<LoggedInInteractor> {
    public static void injectOwtoService(LoggedInInteractor instance, OwtoService arg1) {
        instance.owtoService = arg1;
    }

    public static void injectRxGps(LoggedInInteractor instance, RxGps arg1) {
        instance.rxGps = arg1;
    }
}
