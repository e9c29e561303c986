/*
 * Builds the trip details screen's object graph from a parent component, an interactor, a view and
 * the Trip to display. The Builder null-checks each input and build refuses to continue if any is
 * missing. initialize then sets up the providers, with the view serving as the presenter and the
 * router memoized. Each inject call writes the presenter, the trip and the parent's close-details
 * listener into the interactor. In the trip history component, that listener is built from
 * TripHistoryInteractor, which links the two screens.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details;

import com.zalveren.riderv2.entity.Trip;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDetailsBuilder_Component implements DetailsBuilder.Component {
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  /**
   * Memoized wrapper over viewProvider; DetailsView must implement DetailsPresenter or the casts
   * in injectInteractor throw ClassCastException.
   */
  private Provider presenterProvider;

  private Provider routerProvider;

  /**
   * Stored directly rather than through a provider, so every injection receives the same Trip
   * object.
   */
  private final Trip trip;

  /**
   * Consulted at each injection for the close-details listener.
   */
  private final DetailsBuilder.ParentComponent parentComponent;

  private void initialize(
      final DetailsBuilder.ParentComponent parentComponentParam,
      final DetailsInteractor interactorParam,
      final DetailsView viewParam,
      final Trip tripParam) {
    // Component, view and interactor providers are created before the router factory, which
    // captures them.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The router is created on the first router() call and reused afterwards.
    this.routerProvider = DoubleCheck.provider(DetailsBuilder_Module_Router$app_prodReleaseFactory
        .create(componentProvider, viewProvider, interactorProvider));
  }

  private DetailsInteractor injectInteractor(
      DetailsInteractor instance) {
    // Both the base and the subclass presenter fields receive the single memoized view.
    Interactor_MembersInjector.injectPresenter(instance, (DetailsInteractor.DetailsPresenter) presenterProvider.get());
    DetailsInteractor_MembersInjector.injectPresenter(instance, (DetailsInteractor.DetailsPresenter) presenterProvider.get());
    DetailsInteractor_MembersInjector.injectTrip(instance, trip);
    // Throws NullPointerException with this message if the parent returns no listener.
    DetailsInteractor_MembersInjector.injectCloseListener(instance, Preconditions.checkNotNull(parentComponent.closeDetailsListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only Builder.build calls this, after all four requirements pass.
   */
  private DaggerDetailsBuilder_Component(
      final DetailsBuilder.ParentComponent parentComponentParam,
      final DetailsInteractor interactorParam,
      final DetailsView viewParam,
      final Trip tripParam) {
    this.trip = tripParam;
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam, tripParam);
  }

  public static DetailsBuilder.Component.Builder builder() {
    return new Builder();
  }

  @Override
  public DetailsRouter router() {
    return (DetailsRouter) routerProvider.get();
  }

  @Override
  public void inject(DetailsInteractor interactor) {
    injectInteractor(interactor);
  }

  /**
   * Setters throw on null straight away; build throws if any input was never supplied.
   */
  private static final class Builder implements DetailsBuilder.Component.Builder {
    private DetailsBuilder.ParentComponent parentComponent;

    private DetailsInteractor interactor;

    private DetailsView view;

    private Trip trip;

    @Override
    public Builder setParentComponent(DetailsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(DetailsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(DetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setTrip(Trip trip) {
      this.trip = Preconditions.checkNotNull(trip);
      return this;
    }

    @Override
    public DetailsBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, DetailsInteractor.class);
      Preconditions.checkBuilderRequirement(view, DetailsView.class);
      Preconditions.checkBuilderRequirement(trip, Trip.class);
      Preconditions.checkBuilderRequirement(parentComponent, DetailsBuilder.ParentComponent.class);
      // Argument order must match the constructor: parent, interactor, view, trip.
      return new DaggerDetailsBuilder_Component(parentComponent, interactor, view, trip);
    }
  }
}
