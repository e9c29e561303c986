/*
 * Wires the add-card screen's dependencies. The Builder collects the parent component, interactor,
 * view and context, and build constructs the component, whose initialize wraps the supplied
 * instances in providers. getRouter returns one cached router made from the component, view and
 * interactor, while inject fills the interactor's presenter, repository and listener. The
 * repository is assembled on every injection through a chain that runs from an OkHttp client to
 * Retrofit to the account API, combined with the persistence module's provideRealm result.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAddCardBuilder_Component implements AddCardBuilder.Component {
  private Provider<AddCardView> viewProvider;

  private Provider<AddCardInteractor.AddCardPresenter> presenterProvider;

  private Provider<AddCardBuilder.Component> componentProvider;

  private Provider<AddCardInteractor> interactorProvider;

  private Provider<AddCardRouter> routerProvider;

  /**
   * Kept so that inject can ask it for the add-card listener on each call.
   */
  private final AddCardBuilder.ParentComponent parentComponent;

  /**
   * Held for the HTTP client and shared preferences that are built during each injection.
   */
  private final Context context;

  /**
   * Runs once, from the constructor. Each provider passed to the router factory is assigned before
   * that factory is created, because the factory stores the references it is given.
   */
  private void initialize(final AddCardBuilder.ParentComponent parentComponent,
      final AddCardInteractor interactorParam, final AddCardView viewParam,
      final Context contextParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Exposes this component itself so the router can be built with it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck defers router construction until the first getRouter call and reuses that router
    // afterwards.
    this.routerProvider = DoubleCheck.provider(AddCardBuilder_Module_Router$app_prodReleaseFactory
        .create(componentProvider, viewProvider, interactorProvider));
  }

  /**
   * The same cached presenter is written twice: once to the base Interactor field and once to
   * AddCardInteractor's own field.
   */
  private AddCardInteractor injectMembers(AddCardInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());

    AddCardInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A new repository, API, Retrofit, HTTP client and shared preferences are requested on every
    // call. The component caches nothing in this chain.
    AddCardInteractor_MembersInjector.injectRepository(instance, createAccountRepository());

    // A null listener from the parent throws NullPointerException with this message, so the
    // interactor never receives a null listener.
    AddCardInteractor_MembersInjector.injectListener(instance,
        Preconditions.checkNotNull(
            parentComponent.addCardListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DaggerAddCardBuilder_Component(final AddCardBuilder.ParentComponent parentComponent,
      final AddCardInteractor interactorParam, final AddCardView viewParam,
      final Context contextParam) {

    // Context and parent are stored before initialize runs. initialize only wires providers and
    // creates no router or repository.
    this.context = contextParam;
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam, viewParam, contextParam);
  }

  /**
   * Callers must set all four inputs before build or it throws.
   */
  public static AddCardBuilder.Component.Builder builder() {
    return new DaggerAddCardBuilder_Component.Builder();
  }

  private AccountApi createAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(createRetrofit());
  }

  /**
   * Combines an API built on a fresh Retrofit with the persistence module's provideRealm result.
   */
  private AccountRepository createAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(
        createAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit createRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(createHttpClient());
  }

  /**
   * Builds the client from a logging interceptor, newly obtained shared preferences and the stored
   * context.
   */
  private OkHttpClient createHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(
        NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(),
        createSharedPreferences(), context);
  }

  private SharedPreferences createSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  @Override
  public AddCardRouter getRouter() {
    // The first call triggers router construction through the module factory; later calls return
    // that same router.
    return routerProvider.get();
  }

  @Override
  public void inject(AddCardInteractor interactorParam) {

    // The return value of injectMembers is dropped because the instance is modified in place.
    injectMembers(interactorParam);
  }

  /**
   * Collects the required inputs. Each setter rejects null immediately with NullPointerException
   * and returns this for chaining, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements AddCardBuilder.Component.Builder {
    private AddCardBuilder.ParentComponent parentComponent;

    private AddCardInteractor interactor;

    private AddCardView view;

    private Context context;

    @Override
    public AddCardBuilder.Component build() {
      // If any input was never set, checkBuilderRequirement throws IllegalStateException naming
      // the missing class.
      Preconditions.checkBuilderRequirement(interactor, AddCardInteractor.class);
      Preconditions.checkBuilderRequirement(view, AddCardView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, AddCardBuilder.ParentComponent.class);
      return new DaggerAddCardBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setContext(final Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(final AddCardInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setParentComponent(
        AddCardBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(final AddCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
