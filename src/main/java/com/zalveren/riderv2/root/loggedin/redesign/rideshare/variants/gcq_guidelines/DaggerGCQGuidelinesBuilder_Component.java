/*
 * Wires up one GCQ guidelines screen. A builder collects an interactor, a view, a parent component
 * and two strings, and build() checks that all five were set before it constructs the component.
 * The constructor stores the parent and the strings, then initialize() wraps the view, the
 * component itself and the interactor in providers and builds a memoized router provider from
 * them. getRouter() creates the router once, and inject() fills the interactor's presenter,
 * listener, title and webpage fields. The view object also serves as the presenter, so it has to
 * implement the presenter interface.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGCQGuidelinesBuilder_Component implements GCQGuidelinesBuilder.Component {
  /**
   * Returns the exact view passed to the builder on every get().
   */
  private Provider<GCQGuidelinesView> viewProvider;

  /**
   * Memoized, so every get() yields the same view, cast to the presenter type.
   */
  private Provider<GCQGuidelinesInteractor.GCQGuidelinesPresenter> presenterProvider;

  /**
   * Hands this component to the router factory as the component instance itself, so no new
   * component is made.
   */
  private Provider<GCQGuidelinesBuilder.Component> componentProvider;

  /**
   * Wraps the interactor given to the builder, which is the same object the router receives.
   */
  private Provider<GCQGuidelinesInteractor> interactorProvider;

  /**
   * Memoized, so the router is built on the first getRouter() call and reused after that.
   */
  private Provider<GCQGuidelinesRouter> routerProvider;

  /**
   * Kept so inject() can ask it for the listener at injection time rather than at construction.
   */
  private final GCQGuidelinesBuilder.ParentComponent parentComponent;
  /**
   * Holds the value passed to the builder's setTitle; injectMembers writes it into the
   * interactor's title field.
   */
  private final String tag;
  /**
   * Holds the value passed to setWebpage; injectMembers writes it into the interactor's webpage
   * field.
   */
  private final String pageId;

  /**
   * Builds the providers in dependency order: the router factory in the last step takes the
   * component, view and interactor providers, so those must already exist.
   */
  private void initialize(
      final GCQGuidelinesBuilder.ParentComponent parentComponent,
      final GCQGuidelinesInteractor interactorArg,
      final GCQGuidelinesView viewArg,
      final String tag,
      final String pageId) {
    this.viewProvider = InstanceFactory.<GCQGuidelinesView>create(viewArg);
    // The view is bound as the presenter.
    this.presenterProvider =
        DoubleCheck.provider((Provider) viewProvider);
    // The router is created lazily, so this component is not used until getRouter() runs after the
    // constructor has returned.
    this.componentProvider = InstanceFactory.<com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder.Component>create((DaggerGCQGuidelinesBuilder_Component) this);
    this.interactorProvider = (Provider)dagger.internal.InstanceFactory.<com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor>create((com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor)(interactorArg));
    this.routerProvider =
        DoubleCheck.provider(GCQGuidelinesBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  /**
   * The first call runs the router factory with this component, the view and the interactor; later
   * calls return that same router.
   */
  @Override
  public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor interactor) {
    injectMembers(interactor);
  }

  /**
   * Puts the same view-as-presenter into both the base Interactor's field and this interactor's
   * own presenter field, then sets the listener and the two strings. The parent is asked for the
   * listener on every call, and a null listener throws a NullPointerException with the message
   * shown instead of being stored.
   */
  private com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor injectMembers(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor instance) {
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor_MembersInjector.setPresenter(instance, presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor_MembersInjector.setListener(instance, Preconditions.checkNotNull(parentComponent.gcqGuidelinesListener(), "Cannot return null from a non-@Nullable component method"));
    com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor_MembersInjector.setTag(instance, tag);
    com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor_MembersInjector.setPageId(instance, pageId);
    return instance;
  }

  /**
   * Assigns the final fields before initialize() so that everything the providers and inject()
   * read is already in place.
   */
  private DaggerGCQGuidelinesBuilder_Component(
      GCQGuidelinesBuilder.ParentComponent parentComponent,
      GCQGuidelinesInteractor interactor,
      GCQGuidelinesView view,
      String tag,
      String pageId) {
    this.parentComponent = parentComponent;
    this.tag = tag;
    this.pageId = pageId;
    initialize(parentComponent, interactor, view, tag, pageId);
  }
  /**
   * Each call returns a fresh, empty builder, and nothing is shared between builders.
   */
  public static GCQGuidelinesBuilder.Component.Builder builder() {
    return new com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component.Builder();
  }

  /**
   * Setters reject null at once with a NullPointerException, and build() separately checks that
   * none was skipped. Calling a setter again replaces the earlier value.
   */
  private static final class Builder implements GCQGuidelinesBuilder.Component.Builder {
    private GCQGuidelinesInteractor interactor;

    private GCQGuidelinesView view;

    private String tag;

    private String pageId;

    private com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder.ParentComponent parentComponent;

    /**
     * Throws IllegalStateException for the first missing input, checked in the order interactor,
     * view, tag, pageId, parent. A missing tag and a missing pageId both report java.lang.String,
     * so the message alone does not tell them apart. Each call creates a new component.
     */
    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor.class);
      Preconditions.checkBuilderRequirement(view, com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesView.class);
      Preconditions.checkBuilderRequirement(tag, String.class);
      Preconditions.checkBuilderRequirement(pageId, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder.ParentComponent.class);
      return new com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component(parentComponent, interactor, view, tag, pageId);
    }

    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component.Builder setInteractor(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component.Builder setParentComponent(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Stores the value in the tag field, not in a field named title; the members injector's setTag
     * later copies it into title.
     */
    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component.Builder setTitle(String tag) {
      this.tag = Preconditions.checkNotNull(tag);
      return this;
    }

    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component.Builder setView(com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Stores the value as pageId, which is later written to the interactor's webpage field.
     */
    @Override
    public com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.DaggerGCQGuidelinesBuilder_Component.Builder setWebpage(String pageId) {
      this.pageId = Preconditions.checkNotNull(pageId);
      return this;
    }
  }
}
