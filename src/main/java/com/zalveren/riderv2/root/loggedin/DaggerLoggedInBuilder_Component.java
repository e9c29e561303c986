/*
 * Dagger component for the logged-in scope. Its builder takes the parent component and an already
 * created LoggedInInteractor, and the constructor runs initialize to wire the providers. router()
 * returns one cached LoggedInRouter, built from this component, that interactor and the parent's
 * RootView. inject fills the interactor's presenter, OwtoService and RxGps fields. Services are
 * read from the parent component on each call, and a null result throws instead of being handed
 * on.
 */
package com.zalveren.riderv2.root.loggedin;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalveren.riderv2.root.RootView;
import com.zalveren.riderv2.service.OwtoService;
import com.zalveren.riderv2.service.SessionStateService;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoggedInBuilder_Component implements LoggedInBuilder.Component {
  private final LoggedInBuilder.ParentComponent parentComponent;

  private Provider<EmptyPresenter> presenterProvider;
  private Provider<LoggedInBuilder.Component> componentProvider;
  private Provider<LoggedInInteractor> interactorProvider;
  /**
   * A concrete provider class, so the RootView is read from the parent only when the router is
   * first built.
   */
  private RootViewProvider rootViewProvider;
  private Provider<LoggedInRouter> routerProvider;

  private DaggerLoggedInBuilder_Component(
      LoggedInBuilder.ParentComponent parentComponentParam,
      LoggedInInteractor interactorParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam);
  }

  public static LoggedInBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LoggedInBuilder.ParentComponent parentComponentParam,
      final LoggedInInteractor interactorParam) {
    // DoubleCheck memoizes the result, so every injection in this component gets the same
    // EmptyPresenter instance.
    this.presenterProvider =
        DoubleCheck.provider(LoggedInBuilder_Module_Presenter$app_prodReleaseFactory.create());
    // Exposes this component itself as a dependency of the router factory.
    this.componentProvider = InstanceFactory.create((LoggedInBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.rootViewProvider = new RootViewProvider(parentComponentParam);
    // Memoized: the first router() call builds the router, and later calls return that same
    // instance.
    this.routerProvider =
        DoubleCheck.provider(
            LoggedInBuilder_Module_Router$app_prodReleaseFactory.create(
                componentProvider, interactorProvider, rootViewProvider));
  }

  @Override
  public LoggedInRouter router() {
    return routerProvider.get();
  }

  @Override
  public SessionStateService sessionStateService() {
    // Forwards to the parent; a null from the parent throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        parentComponent.sessionStateService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return Preconditions.checkNotNull(
        parentComponent.firebaseAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(LoggedInInteractor loggedin) {
    injectLoggedInInteractor(loggedin);
  }

  private LoggedInInteractor injectLoggedInInteractor(LoggedInInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // OwtoService and RxGps are fetched from the parent on every injection, not cached in this
    // component.
    LoggedInInteractor_MembersInjector.injectOwtoService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.owtoService(),
            "Cannot return null from a non-@Nullable component method"));
    LoggedInInteractor_MembersInjector.injectRxGps(
        instance,
        Preconditions.checkNotNull(
            parentComponent.rxGps(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements LoggedInBuilder.Component.Builder {
    private LoggedInBuilder.ParentComponent parentComponentParam;

    private LoggedInInteractor interactorParam;

    @Override
    public LoggedInBuilder.Component build() {
      // build throws an IllegalStateException if the interactor or the parent component was never
      // set.
      Preconditions.checkBuilderRequirement(interactorParam, LoggedInInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponentParam, LoggedInBuilder.ParentComponent.class);
      return new DaggerLoggedInBuilder_Component(parentComponentParam, interactorParam);
    }

    @Override
    public Builder interactor(LoggedInInteractor interactorParam) {
      // A null argument throws here, at set time, so build only has to catch setters that were
      // skipped.
      this.interactorParam = Preconditions.checkNotNull(interactorParam);
      return this;
    }

    @Override
    public Builder parentComponent(LoggedInBuilder.ParentComponent parentComponentParam) {
      this.parentComponentParam = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }
  }

  private static class RootViewProvider implements Provider<RootView> {
    private final LoggedInBuilder.ParentComponent parentComponent;

    RootViewProvider(LoggedInBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RootView get() {
      // Asks the parent again on each get. The router's DoubleCheck means this normally runs once.
      return Preconditions.checkNotNull(
          parentComponent.rootView(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
