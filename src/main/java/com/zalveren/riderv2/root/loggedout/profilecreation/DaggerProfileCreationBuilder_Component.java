/*
 * Wires up the profile-creation screen's objects. A Builder collects the parent component,
 * interactor, view and prefill. The constructor keeps the parent and prefill and builds providers
 * from all four values. getRouter and inject then draw on those providers. The view also serves as
 * the presenter, and the router is created on first request and reused. inject fills the
 * interactor's fields from the cached presenter, the prefill and four parent-component getters,
 * and each getter is null-checked on every call.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation;

import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor.ProfileCreationPresenter;
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationScreen.Prefill;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileCreationBuilder_Component implements ProfileCreationBuilder.Component {
  /**
   * Source of the listener, scheduler provider, activity and account repository; its getters are
   * read again on every inject call, not cached here.
   */
  private final ProfileCreationBuilder.ParentComponent parentComponent;

  private final Prefill prefill;

  /**
   * Wrapped in DoubleCheck, so every get returns the same view object; both presenter fields of
   * the interactor therefore receive one instance.
   */
  private Provider<ProfileCreationPresenter> presenterProvider;

  private Provider<ProfileCreationView> viewProvider;

  /**
   * Returns this component itself, so the router is handed the same graph it was built from.
   */
  private Provider<ProfileCreationBuilder.Component> componentProvider;

  private Provider<ProfileCreationInteractor> interactorProvider;

  private Provider<ProfileCreationRouter> routerProvider;

  private DaggerProfileCreationBuilder_Component(
      ProfileCreationBuilder.ParentComponent parentComponent,
      ProfileCreationInteractor interactor,
      ProfileCreationView view,
      Prefill prefill) {
    this.prefill = prefill;
    this.parentComponent = parentComponent;

    initialize(parentComponent, interactor, view, prefill);
  }

  public static ProfileCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter twice: Interactor_MembersInjector writes the base Interactor's field and
   * setPresenter writes the subclass's own. If a parent getter returns null, checkNotNull throws
   * NullPointerException, and fields written before that call stay written.
   */
  private ProfileCreationInteractor injectProfileCreationInteractor(
      ProfileCreationInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProfileCreationInteractor_MembersInjector.setPresenter(instance, presenterProvider.get());
    ProfileCreationInteractor_MembersInjector.setPrefill(instance, prefill);
    ProfileCreationInteractor_MembersInjector.setListener(
        instance, Preconditions.checkNotNull(
            parentComponent.getProfileCreationListener(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileCreationInteractor_MembersInjector.setSchedulerProvider(
        instance, Preconditions.checkNotNull(
            parentComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileCreationInteractor_MembersInjector.setActivity(
        instance, Preconditions.checkNotNull(
            parentComponent.getActivity(), "Cannot return null from a non-@Nullable component method"));
    ProfileCreationInteractor_MembersInjector.setAccountRepository(
        instance, Preconditions.checkNotNull(
            parentComponent.getAccountRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The first call builds the router through the factory, and DoubleCheck caches it, so later
   * calls return that same router.
   */
  @Override
  public ProfileCreationRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(ProfileCreationInteractor interactor) {
    injectProfileCreationInteractor(interactor);
  }

  /**
   * viewProvider must be assigned before the router factory is created, because the factory
   * captures the provider reference. The inline assignment inside the presenter line does this
   * first. componentProvider, viewProvider and interactorProvider each just return the object
   * handed in.
   */
  private void initialize(
      final ProfileCreationBuilder.ParentComponent parentComponent,
      final ProfileCreationInteractor interactorParam,
      final ProfileCreationView viewParam,
      final Prefill prefillParam) {
    // the view doubles as the presenter
    this.presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(viewParam)));
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.routerProvider = DoubleCheck.provider(ProfileCreationBuilder_Module_Router$app_prodReleaseFactory
        .create(componentProvider, viewProvider, interactorProvider));
  }

  /**
   * All four values are required. Each setter throws NullPointerException at once on null and
   * returns this for chaining. Setters may be called in any order or repeated, and the last value
   * wins.
   */
  private static final class Builder implements ProfileCreationBuilder.Component.Builder {
    private Prefill prefill;

    private ProfileCreationBuilder.ParentComponent parentComponent;

    private ProfileCreationInteractor interactor;

    private ProfileCreationView view;

    @Override
    public Builder setDependency(ProfileCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(ProfileCreationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(ProfileCreationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProfileCreationBuilder.Component build() {
      // Any value never set makes build throw IllegalStateException naming the missing class,
      // before a component is created.
      Preconditions.checkBuilderRequirement(interactor, ProfileCreationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProfileCreationView.class);
      Preconditions.checkBuilderRequirement(prefill, Prefill.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          ProfileCreationBuilder.ParentComponent.class);
      return new DaggerProfileCreationBuilder_Component(parentComponent, interactor, view, prefill);
    }

    @Override
    public Builder setPrefill(Prefill prefill) {
      this.prefill = Preconditions.checkNotNull(prefill);
      return this;
    }
  }
}
