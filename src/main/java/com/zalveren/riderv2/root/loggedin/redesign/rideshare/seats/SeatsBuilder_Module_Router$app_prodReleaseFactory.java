/*
 * Builds the seats router on request by reading the component, view and interactor from three
 * providers and passing them to the module's provideRouter, which must not return null. Nothing is
 * cached here; the component wraps this factory in DoubleCheck.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsBuilder_Module_Router$app_prodReleaseFactory implements Factory<SeatsRouter> {

    //region FIELDS
    private final Provider componentProvider;
    private final Provider interactorProvider;
    private final Provider viewProvider;
    //endregion

    //region CONSTRUCTOR
    public SeatsBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
        // Argument order component, view, interactor matches create and the component's initialize
        // call.
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }
    //endregion

    //region PUBLIC METHODS
    @Override
    public SeatsRouter get() {
        // Each call re-reads all three providers, and the casts on the raw results fail at run
        // time on a type mismatch.
        return provideRouter((SeatsBuilder.Component) componentProvider.get(), (SeatsView) viewProvider.get(), (SeatsInteractor) interactorProvider.get());
    }

    public static SeatsBuilder_Module_Router$app_prodReleaseFactory create(Provider seatsComponent, Provider seatsView, Provider seatsInteractor) {
        return new SeatsBuilder_Module_Router$app_prodReleaseFactory(seatsComponent, seatsView, seatsInteractor);
    }

    public static SeatsRouter provideRouter(SeatsBuilder.Component seatsComponent, SeatsView seatsView, SeatsInteractor seatsInteractor) {
        // A null router from the module throws with the quoted message.
        return (SeatsRouter) Preconditions.checkNotNull(SeatsBuilder.Module.provideRouter(seatsComponent, seatsView, seatsInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
    //endregion
}
