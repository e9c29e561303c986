/*
 * Wires the cash-in screen. The Builder gathers the parent component, interactor, view and
 * context, build creates the component, and initialize wraps the given view and interactor in
 * providers. getRouter lazily builds and then reuses one router from the component, view and
 * interactor. inject writes the view-as-presenter and the parent's cash-in listener into the
 * interactor. No repository or network objects are created here.
 */
package com.zalveren.riderv2.root.loggedin.home.cash_in;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashInBuilder_Component implements CashInBuilder.Component {
  private Provider<CashInView> viewProvider;

  private Provider<CashInInteractor.CashInPresenter> presenterProvider;

  private Provider<CashInBuilder.Component> componentProvider;

  private Provider<CashInInteractor> interactorProvider;

  private Provider<CashInRouter> routerProvider;

  /**
   * Kept so that inject can fetch the cash-in listener from it on each call.
   */
  private final CashInBuilder.ParentComponent parentComponent;

  /**
   * Runs once, from the constructor. The component, view and interactor providers are assigned
   * before the router factory that captures them is created.
   */
  private void initialize(final CashInBuilder.ParentComponent parentComponent,
      final CashInInteractor interactorParam, final CashInView viewParam,
      final Context contextParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Lets the router receive this component itself.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Wrapped in DoubleCheck, so the router is built on the first getRouter call and shared
    // afterwards.
    this.routerProvider = DoubleCheck.provider(CashInBuilder_Module_Router$app_prodReleaseFactory
        .create(componentProvider, viewProvider, interactorProvider));
  }

  private CashInInteractor injectMembers(CashInInteractor instance) {
    // The cached presenter goes into both the base Interactor field and CashInInteractor's own
    // field.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());

    CashInInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A null listener from the parent raises NullPointerException with this message before it is
    // stored.
    CashInInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.cashInListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DaggerCashInBuilder_Component(final CashInBuilder.ParentComponent parentComponent,
      final CashInInteractor interactorParam, final CashInView viewParam,
      final Context contextParam) {

    // The parent must be stored before initialize so that later inject calls can reach it.
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam, viewParam, contextParam);
  }

  /**
   * All four Builder inputs must be set before build succeeds.
   */
  public static CashInBuilder.Component.Builder builder() {
    return new DaggerCashInBuilder_Component.Builder();
  }

  @Override
  public CashInRouter getRouter() {
    // The first call constructs the router through the module; later calls return the same
    // instance.
    return routerProvider.get();
  }

  @Override
  public void inject(CashInInteractor interactorParam) {

    // injectMembers changes the passed interactor in place, so its return value is not needed.
    injectMembers(interactorParam);
  }

  /**
   * Each setter rejects null at once and returns this for chaining; setting a value again replaces
   * the old one.
   */
  private static final class Builder implements CashInBuilder.Component.Builder {
    private CashInBuilder.ParentComponent parentComponent;

    private CashInInteractor interactor;

    private CashInView view;

    private Context context;

    @Override
    public CashInBuilder.Component build() {
      // Any input left unset makes checkBuilderRequirement throw IllegalStateException naming that
      // class.
      Preconditions.checkBuilderRequirement(interactor, CashInInteractor.class);
      Preconditions.checkBuilderRequirement(view, CashInView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, CashInBuilder.ParentComponent.class);
      return new DaggerCashInBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setContext(final Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(final CashInInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setDependency(CashInBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(final CashInView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
