/*
 * Wires up the logged-out screen. The nested Builder takes a parent component, an interactor and a
 * view, and the constructor builds the providers in initialize. router() and
 * getProfileCreationListener() return objects memoized per component, and both are derived from
 * the interactor. getAccountRepository, getSchedulerProvider and getActivity forward to the parent
 * on every call. inject() fills in the interactor's presenter and five dependencies supplied by
 * the parent. The presenter is the view itself, so the view must be castable to
 * LoggedOutPresenter.
 */
package com.zalveren.riderv2.root.loggedout;

import android.app.Activity;

import com.zalveren.commons.rx.SchedulerProvider;
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor;
import com.zalveren.riderv2.service.AccountRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoggedOutBuilder_Component implements LoggedOutBuilder.Component {
  private Provider<LoggedOutView> viewProvider;

  // Raw provider that memoizes the view; its value serves as the presenter in injectInteractor.
  private Provider presenterProvider;

  private Provider<LoggedOutBuilder.Component> componentProvider;

  private Provider<LoggedOutInteractor> interactorProvider;

  private Provider<LoggedOutRouter> routerProvider;

  private Provider<ProfileCreationInteractor.Listener> profileCreationListenerProvider;

  private final LoggedOutBuilder.ParentComponent parentComponent;

  private void initialize(final LoggedOutBuilder.ParentComponent parentComponentParam,
      final LoggedOutInteractor interactorParam, final LoggedOutView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router receives this component, the view and the interactor; DoubleCheck keeps the
      // first router, so router() returns one instance per component.
      this.routerProvider = DoubleCheck.provider(LoggedOutBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
      // The listener comes from the module method applied to the interactor and is cached by
      // DoubleCheck, so every getProfileCreationListener() call returns the same object.
      this.profileCreationListenerProvider = DoubleCheck.provider(LoggedOutBuilder_Module_ProfileCreationListener$app_prodReleaseFactory.create(interactorProvider));
  }

  private LoggedOutInteractor injectInteractor(LoggedOutInteractor instance) {
    // Sets the base Interactor presenter here and the LoggedOutInteractor field later, both with
    // the same memoized object.
    Interactor_MembersInjector.injectPresenter(instance, (LoggedOutInteractor.LoggedOutPresenter) presenterProvider.get());
    // Each parent getter is null-checked. A null throws NullPointerException partway through
    // injection, so fields assigned by earlier steps stay set and later ones stay unset.
    LoggedOutInteractor_MembersInjector.injectAndroidEventsService(instance, Preconditions.checkNotNull(parentComponent.getAndroidEventsService(), "Cannot return null from a non-@Nullable component method"));
    LoggedOutInteractor_MembersInjector.injectPresenter(instance, (LoggedOutInteractor.LoggedOutPresenter) presenterProvider.get());
    LoggedOutInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.getListener(), "Cannot return null from a non-@Nullable component method"));
    LoggedOutInteractor_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(parentComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    LoggedOutInteractor_MembersInjector.injectAccountRepository(instance, Preconditions.checkNotNull(parentComponent.getAccountRepository(), "Cannot return null from a non-@Nullable component method"));
    LoggedOutInteractor_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(parentComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DaggerLoggedOutBuilder_Component(final LoggedOutBuilder.ParentComponent parentComponentParam,
      final LoggedOutInteractor interactorParam, final LoggedOutView viewParam) {
    // parentComponent must be assigned before any inject call or forwarded getter reads it;
    // initialize itself does not use it.
    this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static LoggedOutBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Unlike router(), these forwards to the parent are not cached: each call queries the parent
  // again and rejects null.
  @Override
  public AccountRepository getAccountRepository() {
    return Preconditions.checkNotNull(parentComponent.getAccountRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return Preconditions.checkNotNull(parentComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileCreationInteractor.Listener getProfileCreationListener() {
    return profileCreationListenerProvider.get();
  }

  @Override
  public Activity getActivity() {
    return Preconditions.checkNotNull(parentComponent.getActivity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoggedOutRouter router() {
    return routerProvider.get();
  }

  @Override
  public void inject(LoggedOutInteractor interactor) {
    injectInteractor(interactor);
  }

  private static final class Builder implements LoggedOutBuilder.Component.Builder {
    private LoggedOutBuilder.ParentComponent parentComponent;

    private LoggedOutInteractor interactor;

    private LoggedOutView view;

    @Override
    public Builder parentComponent(LoggedOutBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(LoggedOutInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(LoggedOutView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoggedOutBuilder.Component build() {
      // Checks the requirements in the order interactor, view, parent; a missing one throws
      // IllegalStateException naming that type, while the setters already reject null arguments.
      Preconditions.checkBuilderRequirement(interactor, LoggedOutInteractor.class);
      Preconditions.checkBuilderRequirement(view, LoggedOutView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LoggedOutBuilder.ParentComponent.class);
        return new DaggerLoggedOutBuilder_Component(parentComponent, interactor, view);
    }
  }
}
