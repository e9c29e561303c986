/*
 * Wires the pin-on-map screen. The Builder requires an interactor, a view, two flags and a parent
 * component, initialize() builds the providers, and inject() fills a PinOnMapInteractor. The
 * presenter is the view object itself and RxGps is made from the view, both cached per component;
 * the router is made on the first getRouter() call and then reused. Session state, the action
 * relay and analytics are fetched from the parent on each injection and must be non-null.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap;

import com.github.florent37.rxgps.RxGps;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPinOnMapBuilder_Component implements PinOnMapBuilder.Component {
  private Provider<PinOnMapView> viewProvider;

  private Provider<PinOnMapInteractor.PinOnMapPresenter> presenterProvider;

  private Provider<RxGps> rxGpsProvider;

  private Provider<PinOnMapBuilder.Component> componentProvider;

  private Provider<PinOnMapInteractor> interactorProvider;

  private Provider<PinOnMapRouter> routerProvider;

  private final Boolean pickUpFlag;

  private final Boolean secondFlag;

  private final PinOnMapBuilder.ParentComponent parentComponent;

  private void initialize(final PinOnMapBuilder.ParentComponent parentComponent,
      final PinOnMapInteractor interactorParam, final PinOnMapView viewParam,
      final Boolean pickUpFlagParam, final Boolean secondFlagParam) {
    // Order matters here. viewProvider must exist before the presenter and RxGps providers wrap
    // it, and all three providers passed to the router factory must be set before that line.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
    // RxGps is built from the view once, on the first injection, and later injections of this
    // component reuse it.
    this.rxGpsProvider = DoubleCheck.provider(PinOnMapBuilder_Module_RxGps$app_prodReleaseFactory.create(viewProvider));
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.routerProvider = DoubleCheck.provider(PinOnMapBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  private PinOnMapInteractor injectPinOnMapInteractor(PinOnMapInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The boxed flags are unboxed here, and build() guarantees they are non-null. pickUpFlag ends
    // up in pickUpMode and secondFlag in savedPlaceMode.
    PinOnMapInteractor_MembersInjector.setPickUpFlag(instance, pickUpFlag);
    PinOnMapInteractor_MembersInjector.setSecondFlag(instance, secondFlag);
    // Each parent dependency is read again on every injection. A null one throws
    // NullPointerException, and the fields set on earlier lines stay set.
    PinOnMapInteractor_MembersInjector.setSessionStateService(instance, Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method"));
    PinOnMapInteractor_MembersInjector.setRelay(instance, Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method"));
    // This is the same cached view object that was set as the base presenter above.
    PinOnMapInteractor_MembersInjector.setPresenter(instance, presenterProvider.get());
    PinOnMapInteractor_MembersInjector.setAnalytics(instance, Preconditions.checkNotNull(parentComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    PinOnMapInteractor_MembersInjector.setRxGps(instance, rxGpsProvider.get());
    return instance;
  }

  private DaggerPinOnMapBuilder_Component(final PinOnMapBuilder.ParentComponent parentComponentParam, final PinOnMapInteractor interactorParam, final PinOnMapView viewParam, final Boolean pickUpFlagParam, final Boolean secondFlagParam) {
    this.pickUpFlag = pickUpFlagParam;
    this.secondFlag = secondFlagParam;
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam, pickUpFlagParam, secondFlagParam);
  }

  public static PinOnMapBuilder.Component.Builder builder() {
    return new Builder();
  }

  @Override
  public PinOnMapRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(PinOnMapInteractor interactor) {
    injectPinOnMapInteractor(interactor);
  }

  /**
   * Collects the inputs for one component. Setters reject null, and a repeated call overwrites the
   * earlier value.
   */
  private static final class Builder implements PinOnMapBuilder.Component.Builder {
    private PinOnMapInteractor interactor;

    private Boolean pickUpFlag;

    private Boolean secondFlag;

    private PinOnMapView view;

    private PinOnMapBuilder.ParentComponent parentComponent;

    @Override
    public PinOnMapBuilder.Component build() {
      // Each check throws IllegalStateException naming the first unset input, in this order.
      Preconditions.checkBuilderRequirement(interactor, PinOnMapInteractor.class);
      Preconditions.checkBuilderRequirement(view, PinOnMapView.class);
      Preconditions.checkBuilderRequirement(pickUpFlag, Boolean.class);
      Preconditions.checkBuilderRequirement(secondFlag, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, PinOnMapBuilder.ParentComponent.class);
      return new DaggerPinOnMapBuilder_Component(parentComponent, interactor, view, pickUpFlag, secondFlag);
    }

    @Override
    public Builder setInteractor(PinOnMapInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return  this;
    }

    @Override
    public Builder setPickUpFlag(boolean pickUpFlag) {
      // The primitive argument is boxed, so this null check cannot fail. For example,
      // setPickUpFlag(false) stores Boolean.FALSE and passes. build() still fails if this setter
      // was never called.
      this.pickUpFlag = Preconditions.checkNotNull(pickUpFlag);
      return  this;
    }

    @Override
    public Builder setSecondFlag(boolean secondFlag) {
      this.secondFlag = Preconditions.checkNotNull(secondFlag);
      return  this;
    }

    @Override
    public Builder setParentComponent(PinOnMapBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return  this;
    }

    @Override
    public Builder setView(PinOnMapView view) {
      this.view = Preconditions.checkNotNull(view);
      return  this;
    }
  }
}
