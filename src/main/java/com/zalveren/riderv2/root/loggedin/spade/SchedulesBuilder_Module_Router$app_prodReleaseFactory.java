/*
 * Supplies the schedules router. On each get it reads a component, a view and an interactor from
 * three providers, casts them and passes them to the module's provideRouter. It keeps no router of
 * its own; the schedules component wraps it in DoubleCheck, so only the first request builds one.
 */
package com.zalveren.riderv2.root.loggedin.spade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulesBuilder_Module_Router$app_prodReleaseFactory implements Factory<SchedulesRouter> {
  private final Provider componentProvider;

  private final Provider viewProvider;

  private final Provider interactorProvider;

  public SchedulesBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider,
      Provider viewProvider, Provider interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static SchedulesBuilder_Module_Router$app_prodReleaseFactory create(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    return new SchedulesBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SchedulesRouter provideRouter(SchedulesBuilder.Component component, SchedulesView view,
      SchedulesInteractor interactor) {
    // A null router from the module throws NullPointerException with this message.
    return (SchedulesRouter)Preconditions.checkNotNull(SchedulesBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchedulesRouter get() {
    // The providers are read in the order component, view, interactor. A provider holding the
    // wrong type fails here with ClassCastException.
    return provideRouter((SchedulesBuilder.Component)componentProvider.get(), (SchedulesView)viewProvider.get(), (SchedulesInteractor)interactorProvider.get());
  }
}
