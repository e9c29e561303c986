package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the work shortcut router from the component, view and interactor providers.
 */
public final class WorkBuilder_Module_Router$app_prodReleaseFactory implements Factory<WorkRouter> {
  private final Provider<WorkBuilder.Component> componentProvider;

  private final Provider<WorkView> viewProvider;

  private final Provider<WorkInteractor> interactorProvider;

  public WorkBuilder_Module_Router$app_prodReleaseFactory(
      Provider<WorkBuilder.Component> componentProvider,
      Provider<WorkView> viewProvider, Provider<WorkInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkRouter get() {
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WorkBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<WorkBuilder.Component> componentProvider,
      Provider<WorkView> viewProvider, Provider<WorkInteractor> interactorProvider) {
    return new WorkBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static WorkRouter provideRouter(WorkBuilder.Component component,
      WorkView view, WorkInteractor interactor) {
    return Preconditions.checkNotNull(WorkBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
