package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the pre-booking summary router from the component, view and interactor providers.
 */
public final class PreBookingSummaryBuilder_Module_Router$app_prodReleaseFactory implements Factory<PreBookingSummaryRouter> {
  private final Provider<PreBookingSummaryBuilder.Component> componentProvider;

  private final Provider<PreBookingSummaryView> viewProvider;

  private final Provider<PreBookingSummaryInteractor> interactorProvider;

  public PreBookingSummaryBuilder_Module_Router$app_prodReleaseFactory(
      Provider<PreBookingSummaryBuilder.Component> componentProvider,
      Provider<PreBookingSummaryView> viewProvider, Provider<PreBookingSummaryInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PreBookingSummaryRouter get() {
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PreBookingSummaryBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<PreBookingSummaryBuilder.Component> componentProvider,
      Provider<PreBookingSummaryView> viewProvider, Provider<PreBookingSummaryInteractor> interactorProvider) {
    return new PreBookingSummaryBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PreBookingSummaryRouter provideRouter(PreBookingSummaryBuilder.Component component,
      PreBookingSummaryView view, PreBookingSummaryInteractor interactor) {
    return Preconditions.checkNotNull(PreBookingSummaryBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
