/*
 * Wires the driver-on-pickup screen's interactor, view and router, and passes along a relay taken
 * from the parent component. The nested Builder requires the parent component, interactor, view
 * and booking request. build() then constructs the component, which keeps the parent and booking
 * request and sets up memoized presenter and router providers. inject() fills the interactor with
 * the view as presenter, the booking request and the parent's relay. router() returns the router
 * made on first request, and publishRelay() hands the parent's relay onward.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.BookingRequest;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverOnPickupBuilder_Component implements DriverOnPickupBuilder.Component {
  private final BookingRequest bookingRequest;

  /**
   * Kept so parentRelay() can ask it for the relay each time injection or publishRelay() needs it.
   */
  private final DriverOnPickupBuilder.ParentComponent parentComponent;

  private Provider componentProvider;

  private Provider interactorProvider;

  private Provider viewProvider;

  private Provider presenterProvider;

  private Provider routerProvider;

  private DaggerDriverOnPickupBuilder_Component(
      DriverOnPickupBuilder.ParentComponent parentComponentArg,
      DriverOnPickupInteractor interactorArg,
      DriverOnPickupView viewArg,
      BookingRequest bookingRequestArg) {
    this.bookingRequest = bookingRequestArg;
    this.parentComponent = parentComponentArg;
    initialize(parentComponentArg, interactorArg, viewArg, bookingRequestArg);
  }

  public static DriverOnPickupBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the parent's actionObservable() on every use and throws NullPointerException with the
   * given message if it returns null. The interactor and publishRelay() callers therefore get
   * whatever relay the parent returns.
   */
  private PublishRelay parentRelay() {
    return Preconditions.checkNotNull(parentComponent.actionObservable(),
        "Cannot return null from a non-@Nullable component method");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DriverOnPickupBuilder.ParentComponent parentComponentArg,
      final DriverOnPickupInteractor interactorArg, final DriverOnPickupView viewArg,
      final BookingRequest bookingRequestArg) {
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    // Built lazily: the factory reads componentProvider, which holds this component, only on the
    // first router() call.
    this.routerProvider = DoubleCheck.provider(DriverOnPickupBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(DriverOnPickupInteractor interactor) {
    injectMembers(interactor);
  }

  private DriverOnPickupInteractor injectMembers(DriverOnPickupInteractor instance) {
    // The base Interactor field and the interactor's own presenter field both receive the memoized
    // view.
    Interactor_MembersInjector.injectPresenter(instance, (DriverOnPickupInteractor.DriverOnPickupPresenter) presenterProvider.get());
    DriverOnPickupInteractor_MembersInjector.injectPresenter(instance, (DriverOnPickupInteractor.DriverOnPickupPresenter) presenterProvider.get());
    DriverOnPickupInteractor_MembersInjector.injectBookingRequest(instance, bookingRequest);
    // If the parent's relay is null, this throws after the presenter and booking request are
    // already set.
    DriverOnPickupInteractor_MembersInjector.injectRelay(instance, parentRelay());
    return instance;
  }

  @Override
  public DriverOnPickupRouter router() {
    return ((DriverOnPickupRouter) routerProvider.get());
  }

  @Override
  public PublishRelay publishRelay() {
    return parentRelay();
  }

  /**
   * Unlike the payment builder it takes no context; each setter rejects null and returns the
   * builder.
   */
  private static final class Builder implements DriverOnPickupBuilder.Component.Builder {
    private DriverOnPickupBuilder.ParentComponent parentComponent;

    private DriverOnPickupInteractor interactor;

    private DriverOnPickupView view;

    private BookingRequest bookingRequest;

    @Override
    public Builder setDependency(DriverOnPickupBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(DriverOnPickupInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(DriverOnPickupView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setBookingRequest(BookingRequest bookingRequest) {
      this.bookingRequest = Preconditions.checkNotNull(bookingRequest);
      return this;
    }

    @Override
    public DriverOnPickupBuilder.Component build() {
      // build() throws IllegalStateException for the first of the four inputs, in this order, that
      // was never set.
      Preconditions.checkBuilderRequirement(interactor, DriverOnPickupInteractor.class);
      Preconditions.checkBuilderRequirement(view, DriverOnPickupView.class);
      Preconditions.checkBuilderRequirement(bookingRequest, BookingRequest.class);
      Preconditions.checkBuilderRequirement(parentComponent, DriverOnPickupBuilder.ParentComponent.class);
      return new DaggerDriverOnPickupBuilder_Component(parentComponent, interactor, view, bookingRequest);
    }
  }
}
