/*
 * Wires up a spade dialog. The nested Builder collects a parent component, an interactor, a view
 * and a dropoff list, and build() passes them to the constructor, which sets up the providers.
 * getRouter() returns one memoized router built from this component, the view and the interactor.
 * inject() fills in the interactor's presenter, close-dialog listener and list. The presenter is
 * the view object itself, so the view must also be a SpadeDialogPresenter, or the casts in
 * injectInteractor throw ClassCastException.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSpadeDialogBuilder_Component implements SpadeDialogBuilder.Component {
  private Provider<SpadeDialogView> viewProvider;

  // Raw provider that wraps viewProvider in DoubleCheck, so every get() returns the same view
  // object, which is then cast to the presenter type.
  private Provider presenterProvider;

  private Provider<SpadeDialogBuilder.Component> componentProvider;

  private Provider<SpadeDialogInteractor> interactorProvider;

  private Provider<SpadeDialogRouter> routerProvider;

  private final SpadeDialogBuilder.ParentComponent parentComponent;

  private final List items;

  private void initialize(final SpadeDialogBuilder.ParentComponent parentComponentParam,
      final SpadeDialogInteractor interactorParam, final SpadeDialogView viewParam, final List listParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The component hands itself to the router factory; initialize runs last in the constructor,
      // after parentComponent and items are already assigned.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the first router, so repeated getRouter() calls return one instance per
      // component.
      this.routerProvider = DoubleCheck.provider(SpadeDialogBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  private SpadeDialogInteractor injectInteractor(SpadeDialogInteractor instance) {
    // Sets both the base Interactor presenter field and the SpadeDialogInteractor presenter field;
    // because presenterProvider memoizes, both hold the same object.
    Interactor_MembersInjector.injectPresenter(instance, (SpadeDialogInteractor.SpadeDialogPresenter) presenterProvider.get());
    SpadeDialogInteractor_MembersInjector.injectPresenter(instance, (SpadeDialogInteractor.SpadeDialogPresenter) presenterProvider.get());
    // Asks the parent for the listener on every inject call and throws NullPointerException with
    // this message if it returns null, leaving the presenter fields already set.
    SpadeDialogInteractor_MembersInjector.injectCloseDialogListener(instance, Preconditions.checkNotNull(parentComponent.getCloseDialogListener(), "Cannot return null from a non-@Nullable component method"));
    SpadeDialogInteractor_MembersInjector.injectList(instance, items);
    return instance;
  }

  private DaggerSpadeDialogBuilder_Component(final SpadeDialogBuilder.ParentComponent parentComponentParam,
      final SpadeDialogInteractor interactorParam, final SpadeDialogView viewParam, final List listParam) {
    this.parentComponent = parentComponentParam;
    this.items = listParam;
      initialize(parentComponentParam, interactorParam, viewParam, listParam);
  }

  public static SpadeDialogBuilder.Component.Builder builder() {
    return new Builder();
  }

  @Override
  public SpadeDialogRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(SpadeDialogInteractor interactor) {
    injectInteractor(interactor);
  }

  private static final class Builder implements SpadeDialogBuilder.Component.Builder {
    private SpadeDialogBuilder.ParentComponent parentComponent;

    private SpadeDialogInteractor interactor;

    private SpadeDialogView view;

    private List items;

    @Override
    public Builder setParentComponent(SpadeDialogBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(SpadeDialogInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(SpadeDialogView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setDropoffs(List items) {
      this.items = Preconditions.checkNotNull(items);
      return this;
    }

    @Override
    public SpadeDialogBuilder.Component build() {
      // Checks the requirements in this order and throws IllegalStateException naming the first
      // one that is unset; the setters already reject null, so only a setter that was never called
      // triggers this.
      Preconditions.checkBuilderRequirement(interactor, SpadeDialogInteractor.class);
      Preconditions.checkBuilderRequirement(view, SpadeDialogView.class);
      Preconditions.checkBuilderRequirement(items, List.class);
      Preconditions.checkBuilderRequirement(parentComponent, SpadeDialogBuilder.ParentComponent.class);
        return new DaggerSpadeDialogBuilder_Component(parentComponent, interactor, view, items);
    }
  }
}
