/*
 * Wires up one note-to-driver screen. A builder collects an interactor, a view and a parent
 * component, and build() checks that all three were set before it constructs the component.
 * initialize() wraps the view, the component itself and the interactor in providers and builds a
 * memoized router provider from them. getRouter() creates the router once and reuses it, and
 * inject() sets the interactor's presenter and listener. The view object also serves as the
 * presenter, so it has to implement the presenter interface.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoteToDriverBuilder_Component implements NoteToDriverBuilder.Component {
  private Provider<NoteToDriverView> viewProvider;

  /**
   * Memoized, so each get() yields the same view cast to the presenter type.
   */
  private Provider<NoteToDriverInteractor.NoteToDriverPresenter> presenterProvider;

  /**
   * Holds this component instance so that the router factory can be handed it.
   */
  private Provider<NoteToDriverBuilder.Component> componentProvider;

  private Provider<NoteToDriverInteractor> interactorProvider;

  /**
   * Built on the first getRouter() call and reused after that.
   */
  private Provider<NoteToDriverRouter> routerProvider;

  /**
   * Queried for the listener on each inject() call, not at construction.
   */
  private final NoteToDriverBuilder.ParentComponent parentComponent;

  /**
   * Order matters: the router factory takes the component, view and interactor providers, so those
   * are created first.
   */
  private void initialize(
      final NoteToDriverBuilder.ParentComponent parentComponent,
      final NoteToDriverInteractor interactorArg,
      final NoteToDriverView viewArg) {
    this.viewProvider = InstanceFactory.<NoteToDriverView>create(viewArg);
    // The view is bound as the presenter.
    this.presenterProvider =
        DoubleCheck.provider((Provider) viewProvider);
    // The router is created lazily, so this component is not used before the constructor has
    // returned.
    this.componentProvider = InstanceFactory.<com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder.Component>create((DaggerNoteToDriverBuilder_Component) this);
    this.interactorProvider = (Provider)dagger.internal.InstanceFactory.<com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor>create((com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor)(interactorArg));
    this.routerProvider =
        DoubleCheck.provider(NoteToDriverBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  /**
   * The first call runs the router factory; later calls return that same router.
   */
  @Override
  public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor interactor) {
    injectMembers(interactor);
  }

  /**
   * Puts the same view-as-presenter into both the base Interactor's field and this interactor's
   * own field, then sets the listener. A null listener from the parent throws a
   * NullPointerException with the message shown.
   */
  private com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor injectMembers(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor instance) {
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor_MembersInjector.setPresenter(instance, presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor_MembersInjector.setListener(instance, Preconditions.checkNotNull(parentComponent.noteToDriverListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores the parent before initialize() so that inject() can reach it.
   */
  private DaggerNoteToDriverBuilder_Component(
      NoteToDriverBuilder.ParentComponent parentComponent,
      NoteToDriverInteractor interactor,
      NoteToDriverView view) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactor, view);
  }
  public static NoteToDriverBuilder.Component.Builder builder() {
    return new com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.DaggerNoteToDriverBuilder_Component.Builder();
  }

  /**
   * Setters reject null at once with a NullPointerException, and a repeated call replaces the
   * earlier value.
   */
  private static final class Builder implements NoteToDriverBuilder.Component.Builder {
    private NoteToDriverInteractor interactor;

    private NoteToDriverView view;

    private com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder.ParentComponent parentComponent;

    /**
     * Throws IllegalStateException for the first missing input, checked in the order interactor,
     * view, parent. Each call returns a new component.
     */
    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor.class);
      Preconditions.checkBuilderRequirement(view, com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverView.class);
      Preconditions.checkBuilderRequirement(parentComponent, com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder.ParentComponent.class);
      return new com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.DaggerNoteToDriverBuilder_Component(parentComponent, interactor, view);
    }

    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.DaggerNoteToDriverBuilder_Component.Builder setInteractor(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.DaggerNoteToDriverBuilder_Component.Builder setParentComponent(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.DaggerNoteToDriverBuilder_Component.Builder setView(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
