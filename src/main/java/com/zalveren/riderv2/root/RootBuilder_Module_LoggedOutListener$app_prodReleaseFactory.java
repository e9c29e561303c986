/*
 * Adapts RootBuilder.Module.provideListener to a Dagger Factory. get() pulls the RootInteractor
 * from the given provider and passes it to the static provideLoggedOutListener, which throws if
 * the module returns null. The root component wraps this factory in DoubleCheck, so get() runs
 * only once there.
 */
package com.zalveren.riderv2.root;

import com.zalveren.riderv2.root.loggedout.LoggedOutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_LoggedOutListener$app_prodReleaseFactory implements Factory<LoggedOutInteractor.Listener> {
    /**
     * Raw Provider, so get() casts its result to RootInteractor; any other type fails there with
     * ClassCastException.
     */
    private final Provider provider;

    public RootBuilder_Module_LoggedOutListener$app_prodReleaseFactory(Provider interactorProvider) {
        this.provider = interactorProvider;
    }

    public static RootBuilder_Module_LoggedOutListener$app_prodReleaseFactory create(Provider interactorProvider) {
        return new RootBuilder_Module_LoggedOutListener$app_prodReleaseFactory(interactorProvider);
    }

    public static LoggedOutInteractor.Listener provideLoggedOutListener(RootInteractor interactor) {
        // checkNotNull turns a null from the module into a NullPointerException with this message.
        return (LoggedOutInteractor.Listener) Preconditions.checkNotNull(RootBuilder.Module.provideListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoggedOutInteractor.Listener get() {
        return provideLoggedOutListener((RootInteractor) this.provider.get());
    }
}
