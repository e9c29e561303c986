/*
 * Supplies the jobs listener by passing the interactor from the stored provider to
 * HomeBuilder.Module. The home component caches its result with DoubleCheck.
 */
package com.zalveren.riderv2.root.loggedin.home;

import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_JobsListener$app_prodReleaseFactory
    implements Factory<JobsInteractor.Listener> {
  private final Provider interactorProvider;

  public HomeBuilder_Module_JobsListener$app_prodReleaseFactory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JobsInteractor.Listener get() {
    // The interactor is fetched from the provider only when a listener is requested.
    return provideJobsListener((HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_JobsListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new HomeBuilder_Module_JobsListener$app_prodReleaseFactory(interactorProvider);
  }

  public static JobsInteractor.Listener provideJobsListener(HomeInteractor interactor) {
    // Throws NullPointerException with this message if the Module method returns null.
    return (JobsInteractor.Listener) Preconditions.checkNotNull(
        HomeBuilder.Module.provideJobsListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
