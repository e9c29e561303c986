/*
 * Assembles the overview object graph with Dagger: the nested Builder takes an interactor, view,
 * Trip and parent component, insists all four are set, and creates the component. The view is
 * reused as the presenter, the router is created on the first overviewRouter() call, and inject
 * writes the presenter and Trip into the interactor. Unlike the fare breakdown graph, no network
 * or preference objects are built here.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview;

import com.zalveren.riderv2.entity.Trip;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOverviewBuilder_Component implements OverviewBuilder.Component {
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  /**
   * DoubleCheck wrapping means the module's provideRouter runs on the first overviewRouter() call
   * and every later call returns that instance.
   */
  private Provider <OverviewRouter> routerProvider;

  private Provider <OverviewInteractor.OverviewPresenter> presenterProvider;

  /**
   * Kept so inject can hand the builder's Trip to each interactor it fills.
   */
  private final Trip trip;

  private DaggerOverviewBuilder_Component(OverviewBuilder.ParentComponent parentComponent, 
      OverviewInteractor interactor, 
      OverviewView view, 
      Trip trip) {
    this.trip = trip;
    initialize(parentComponent, interactor, view, trip);
  }

  public static OverviewBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OverviewBuilder.ParentComponent parentComponent, 
      final OverviewInteractor interactor, 
      final OverviewView view, 
      final Trip trip) {
    // The view also serves as the presenter
    this.presenterProvider = DoubleCheck.provider(this.viewProvider = InstanceFactory.create(view));
    // The router factory receives this component; since routerProvider resolves lazily, the
    // component is fully initialized before the router reads it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    this.routerProvider = DoubleCheck.provider(OverviewBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @SuppressWarnings("unchecked")
  private OverviewInteractor injectInteractor(OverviewInteractor instance) {
    // The presenter goes to both the RIBs library injector and this package's injector; both get
    // the same view object because presenterProvider returns that one instance.
    Interactor_MembersInjector.injectPresenter(instance, (OverviewInteractor.OverviewPresenter) presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview.OverviewInteractor_MembersInjector.injectPresenter(instance, (OverviewInteractor.OverviewPresenter) presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview.OverviewInteractor_MembersInjector.injectTrip(instance, this.trip);
    return instance;
  }

  @Override
  public OverviewRouter overviewRouter() {
    return routerProvider.get();
  }

  /**
   * Only presenter and trip are set here; the overview interactor receives no repository.
   */
  @Override
  public void inject(OverviewInteractor interactor) {
    injectInteractor(interactor);
  }

  private static final class Builder implements OverviewBuilder.Component.Builder {
    private Trip trip;

    private OverviewBuilder.ParentComponent parentComponent;

    private OverviewInteractor interactor;

    private OverviewView view;

    /**
     * Throws IllegalStateException naming the first unset value, checked in the order interactor,
     * view, trip, parent component.
     */
    @Override
    public OverviewBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.interactor, OverviewInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, OverviewView.class);
      Preconditions.checkBuilderRequirement(this.trip, Trip.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, OverviewBuilder.ParentComponent.class);

      return new DaggerOverviewBuilder_Component(parentComponent, interactor, view, trip);
    }

    @Override
    public Builder interactor(OverviewInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(OverviewBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder trip(Trip trip) {
      this.trip = Preconditions.checkNotNull(trip);
      return this;
    }

    @Override
    public Builder view(OverviewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
