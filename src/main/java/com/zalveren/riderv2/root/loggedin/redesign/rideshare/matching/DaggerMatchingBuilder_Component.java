/*
 * Assembles the matching screen's objects from an interactor, a view and a parent component, and
 * all three must be set before build succeeds. The view is reused as the presenter, and the router
 * is made on first request and then kept. The parent component is stored because inject asks it
 * for the action relay on every call. inject writes that relay, together with the presenter, into
 * the interactor.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMatchingBuilder_Component implements MatchingBuilder.Component {
  /**
   * Read only in inject, where actionObservable supplies the relay given to the interactor.
   */
  private final MatchingBuilder.ParentComponent parentComponent;

  private Provider<MatchingView> viewProvider;

  private Provider presenterProvider;

  private Provider componentProvider;

  private Provider<MatchingInteractor> interactorProvider;

  private Provider<MatchingRouter> routerProvider;

  private DaggerMatchingBuilder_Component(MatchingBuilder.ParentComponent parentComponent,
      MatchingInteractor interactorArg, MatchingView viewArg) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorArg, viewArg);

  }

  public static MatchingBuilder.Component.Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final MatchingBuilder.ParentComponent parentComponent,
      final MatchingInteractor interactorArg, final MatchingView viewArg) {
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider(this.viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    // The router factory receives this component, view and interactor; DoubleCheck means the first
    // router() call builds the router and later calls return it.
    this.routerProvider = DoubleCheck.provider(MatchingBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public MatchingRouter router() {
    return routerProvider.get();
  }

  @Override
  public void inject(MatchingInteractor interactor) {
    injectMatchingInteractor(interactor);
  }

  private MatchingInteractor injectMatchingInteractor(MatchingInteractor instance) {
    // Both the base RIB presenter field and the subclass field get the same view object cast to
    // MatchingPresenter; a view that does not implement it throws ClassCastException.
    Interactor_MembersInjector.injectPresenter(instance, (MatchingInteractor.MatchingPresenter) presenterProvider.get());
    MatchingInteractor_MembersInjector.injectPresenter(instance, (MatchingInteractor.MatchingPresenter) presenterProvider.get());
    // If the parent's actionObservable returns null, a NullPointerException with this message is
    // thrown instead of injecting null.
    MatchingInteractor_MembersInjector.injectRelay(instance, Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements MatchingBuilder.Component.Builder {
    private MatchingBuilder.ParentComponent parentComponent;

    private MatchingInteractor interactor;

    private MatchingView view;

    @Override
    public MatchingBuilder.Component build() {
      // Throws IllegalStateException naming the first unset dependency; the interactor is checked
      // first, then the view, then the parent component.
      Preconditions.checkBuilderRequirement(interactor, MatchingInteractor.class);
      Preconditions.checkBuilderRequirement(view, MatchingView.class);
      Preconditions.checkBuilderRequirement(parentComponent, MatchingBuilder.ParentComponent.class);
      return new DaggerMatchingBuilder_Component(parentComponent, interactor, view);
    }

    @Override
    public DaggerMatchingBuilder_Component.Builder setInteractor(MatchingInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerMatchingBuilder_Component.Builder setParentComponent(
        MatchingBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerMatchingBuilder_Component.Builder setView(MatchingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
