/*
 * Builds the RootRouter by calling RootBuilder.Module.provideRouter with a component, view and
 * interactor read from three providers each time get() runs. The static provideRouter wraps the
 * module call in a null check, so a null router fails at once with a NullPointerException that
 * carries the given message.
 */
package com.zalveren.riderv2.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Router$app_prodReleaseFactory implements Factory<RootRouter> {
    private final Provider componentProvider;

    private final Provider interactorProvider;

    private final Provider viewProvider;

    /**
     * Parameter order is component, view, interactor, and the root component passes them in that
     * order. Swapping two of these raw providers would still compile but would fail in get() with
     * a ClassCastException.
     */
    public RootBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RootBuilder_Module_Router$app_prodReleaseFactory create(Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
        return new RootBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static RootRouter provideRouter(RootBuilder.Component component, RootView view, RootInteractor interactor) {
        return (RootRouter) Preconditions.checkNotNull(RootBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RootRouter get() {
        // Reads all three providers on every call; caching happens only where the caller wraps
        // this factory in DoubleCheck.
        return provideRouter((RootBuilder.Component)this.componentProvider.get(), (RootView)this.viewProvider.get(), (RootInteractor)this.interactorProvider.get());
    }
}
