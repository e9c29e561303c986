/*
 * Dagger factory that supplies the Jobs router. get() reads the component, view and interactor
 * from its providers and passes them to provideRouter, which calls JobsBuilder.Module.router and
 * turns a null result into an exception. The Jobs component creates it through create() and wraps
 * it in DoubleCheck, so only one router is made per component.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsBuilder_Module_Router$app_prodReleaseFactory implements Factory<JobsRouter> {
  private final Provider<JobsBuilder.Component> componentProvider;

  private final Provider<JobsView> viewProvider;

  private final Provider<JobsInteractor> interactorProvider;

  public JobsBuilder_Module_Router$app_prodReleaseFactory(
      Provider<JobsBuilder.Component> componentProvider, Provider<JobsView> viewProvider,
      Provider<JobsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JobsRouter get() {
    // There is no caching here: each get() asks the module for a new router.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static JobsBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<JobsBuilder.Component> componentProvider, Provider<JobsView> viewProvider,
      Provider<JobsInteractor> interactorProvider) {
    return new JobsBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static JobsRouter provideRouter(JobsBuilder.Component component, JobsView view,
      JobsInteractor interactor) {
    // The module method is named router, not provideRouter; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(JobsBuilder.Module.router(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
