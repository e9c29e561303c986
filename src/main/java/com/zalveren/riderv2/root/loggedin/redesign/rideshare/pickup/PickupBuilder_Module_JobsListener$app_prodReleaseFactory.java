/*
 * Supplies the JobsInteractor listener for the pickup graph. It passes the interactor from its
 * provider to PickupBuilder.Module.provideJobsListener and rejects a null result with
 * NullPointerException. get pulls the interactor afresh on each call, and the component wraps this
 * factory in DoubleCheck so that the work runs once.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupBuilder_Module_JobsListener$app_prodReleaseFactory implements Factory<JobsInteractor.Listener> {
  private final Provider<PickupInteractor> interactorProvider;

  public PickupBuilder_Module_JobsListener$app_prodReleaseFactory(
      Provider<PickupInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JobsInteractor.Listener get() {
    return provideJobsListener(interactorProvider.get());
  }

  /**
   * The component uses this static factory; it only stores the provider, so nothing is resolved
   * until get.
   */
  public static PickupBuilder_Module_JobsListener$app_prodReleaseFactory create(Provider<PickupInteractor> interactorProvider) {
    return new PickupBuilder_Module_JobsListener$app_prodReleaseFactory(interactorProvider);
  }

  /** Proxies {@link PickupBuilder.Module#jobsListener(PickupInteractor)}. */
  public static JobsInteractor.Listener provideJobsListener(PickupInteractor interactor) {
    return Preconditions.checkNotNull(PickupBuilder.Module.provideJobsListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
