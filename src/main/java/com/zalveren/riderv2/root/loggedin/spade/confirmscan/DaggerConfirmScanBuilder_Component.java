/*
 * Builds the dependencies for one confirm-scan screen from a parent component, an interactor, a
 * view and a schedule. The view doubles as the presenter, and the router is built once from this
 * component, the view and the builder's interactor. inject gives an interactor the presenter, the
 * finish-scan listener fetched from the parent, and the schedule passed to the builder. All four
 * builder inputs must be set before build.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan;

import com.zalveren.riderv2.entity.Schedule;
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanBuilder.ParentComponent;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmScanBuilder_Component implements ConfirmScanBuilder.Component {
  private Provider interactorProvider;

  private Provider viewProvider;

  private Provider presenterProvider;

  private Provider<ConfirmScanRouter> routerProvider;

  private Provider componentProvider;

  private final ParentComponent parentComponent;

  /**
   * Stored so inject can give the same schedule to every interactor passed to it.
   */
  private final Schedule schedule;

  private DaggerConfirmScanBuilder_Component(ParentComponent parentComponent,
      ConfirmScanInteractor interactorParam, ConfirmScanView viewParam, Schedule scheduleParam) {

    this.parentComponent = parentComponent;
    this.schedule = scheduleParam;
    initialize(parentComponent, interactorParam, viewParam, scheduleParam);
  }

  public static ConfirmScanBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ParentComponent parentComponent,
      final ConfirmScanInteractor interactorParam, final ConfirmScanView viewParam,
      Schedule scheduleParam) {
    this.viewProvider = (InstanceFactory.create(viewParam));
    // The presenter is the same view object; it is cast to ConfirmScanPresenter only in
    // injectInteractor, so a view lacking that interface fails there.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    this.componentProvider = (InstanceFactory.create(DaggerConfirmScanBuilder_Component.this));
    this.interactorProvider = (InstanceFactory.create(interactorParam));
    // DoubleCheck keeps the first router, so confirmScanRouter returns one instance per component;
    // the three source providers are set on the lines above it.
    this.routerProvider =
    DoubleCheck.provider(ConfirmScanBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
  }

  @Override
  public ConfirmScanRouter confirmScanRouter() {
    return routerProvider.get();
  }

  /**
   * The presenter goes into both the base Interactor field and ConfirmScanInteractor's own field.
   * The parent is asked for the listener on every call, and a null result throws
   * NullPointerException before the schedule is set.
   */
  private ConfirmScanInteractor injectInteractor(ConfirmScanInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, (ConfirmScanInteractor.ConfirmScanPresenter) presenterProvider.get());
    ConfirmScanInteractor_MembersInjector.injectPresenter(instance, (ConfirmScanInteractor.ConfirmScanPresenter) presenterProvider.get());
    ConfirmScanInteractor_MembersInjector.injectFinishScanListener(instance, Preconditions.checkNotNull(parentComponent.getFinishScanListener(), "Cannot return null from a non-@Nullable component method"));
    ConfirmScanInteractor_MembersInjector.injectSchedule(instance, schedule);
    return instance;
  }

  /**
   * inject acts on the instance passed in, while the router always uses the builder's interactor.
   */
  @Override
  public void inject(ConfirmScanInteractor interactor) {
    injectInteractor(interactor);
  }

  private static final class Builder implements ConfirmScanBuilder.Component.Builder {
    private ParentComponent parentComponent;

    private ConfirmScanInteractor interactor;

    private ConfirmScanView view;

    private Schedule schedule;

    @Override
    public ConfirmScanBuilder.Component build() {
      // Each missing input throws IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(interactor, ConfirmScanInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConfirmScanView.class);
      Preconditions.checkBuilderRequirement(schedule, Schedule.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new DaggerConfirmScanBuilder_Component(parentComponent, interactor, view, schedule);
    }

    @Override
    public Builder interactor(ConfirmScanInteractor interactor) {
      // Each setter rejects null with NullPointerException and returns the builder for chaining.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder schedule(Schedule schedule) {
      this.schedule = Preconditions.checkNotNull(schedule);
      return this;
    }

    @Override
    public Builder view(ConfirmScanView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
