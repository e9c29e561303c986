/*
 * Wires the saved-places screen. A Builder collects seven required inputs, build() creates the
 * component, initialize() sets up providers for the view, presenter, component, interactor and
 * router, and inject() fills a SavedPlacesInteractor's fields. The presenter is the view object
 * itself, cached per component, and the router is made on the first getRouter() call and then
 * reused. The account repository is rebuilt on every injection through a chain of private provide
 * methods: SharedPreferences and a logging interceptor feed an OkHttpClient, which feeds Retrofit,
 * then AccountApi, which is combined with Realm. The relay is read from the parent component each
 * time it is requested.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places;

import android.content.Context;
import android.content.SharedPreferences;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType;
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSavedPlacesBuilder_Component implements SavedPlacesBuilder.Component {
  private Provider<SavedPlacesView> viewProvider;

  private Provider<SavedPlacesInteractor.SavedPlacesPresenter> presenterProvider;

  private Provider<SavedPlacesBuilder.Component> componentProvider;

  private Provider<SavedPlacesInteractor> interactorProvider;

  private Provider<SavedPlacesRouter> routerProvider;

  private final Context context;

  private final SavedPlaceType placeType;

  private final String key;

  private final SavedPlaces savedPlaces;

  private final SavedPlacesBuilder.ParentComponent parentComponent;

  private void initialize(final SavedPlacesBuilder.ParentComponent parentComponent,
      final SavedPlacesInteractor interactorParam, final String callerParam,
      final SavedPlaces savedPlacesParam, final SavedPlaceType savedPlaceTypeParam,
      final SavedPlacesView viewParam, final Context contextParam) {
    // Providers are assigned in dependency order. The presenter wraps viewProvider, and the router
    // factory takes componentProvider, viewProvider and interactorProvider, so each must be set
    // before the line that reads it or a null provider would be passed in.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter is the view instance itself, reached through a raw cast. DoubleCheck caches
    // it, so both presenter injections in injectSavedPlacesInteractor receive the same object.
    this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
    // The component passes itself to the router factory so the router can reach this component.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck creates the router once per component, on the first getRouter() call, and later
    // calls return that same object.
    this.routerProvider = DoubleCheck.provider(SavedPlacesBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  /**
   * Sets the interactor's fields in place and returns the same instance. The presenter is set
   * twice, once through the base interactor injector and once through the subclass setter, both
   * with the cached view object.
   */
  private SavedPlacesInteractor injectSavedPlacesInteractor(SavedPlacesInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SavedPlacesInteractor_MembersInjector.setPresenter(instance, presenterProvider.get());
    SavedPlacesInteractor_MembersInjector.setSavedPlaces(instance, savedPlaces);
    SavedPlacesInteractor_MembersInjector.setPlaceType(instance, placeType);
    SavedPlacesInteractor_MembersInjector.setKey(instance, key);
    // Each call builds a new AccountRepository with its own OkHttpClient and Retrofit, and nothing
    // here is cached between injections.
    SavedPlacesInteractor_MembersInjector.setAccountRepository(instance, provideAccountRepository());
    // A null relay from the parent throws NullPointerException here instead of being stored, and
    // the fields set on earlier lines stay set.
    SavedPlacesInteractor_MembersInjector.setRelay(instance, Preconditions.checkNotNull(parentComponent.getRelay(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fields are stored before initialize runs. The caller string is kept as key and later written
   * to the interactor's caller field.
   */
  private DaggerSavedPlacesBuilder_Component(final SavedPlacesBuilder.ParentComponent parentComponentParam, final SavedPlacesInteractor interactorParam, final String callerParam, final SavedPlaces savedPlacesParam, final SavedPlaceType savedPlaceTypeParam, final SavedPlacesView viewParam, final Context contextParam) {
    this.savedPlaces = savedPlacesParam;
    this.placeType = savedPlaceTypeParam;
    this.key = callerParam;
    this.context = contextParam;
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, callerParam, savedPlacesParam, savedPlaceTypeParam, viewParam, contextParam);
  }

  public static SavedPlacesBuilder.Component.Builder builder() {
    return new Builder();
  }

  private AccountApi provideAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofit());
  }

  /**
   * Combines an AccountApi built over a fresh Retrofit with a Realm from the persistence module.
   */
  private AccountRepository provideAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(provideAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  private OkHttpClient provideHttpClient() {
    // The client is configured from a new logging interceptor, the SharedPreferences for this
    // context and the context itself.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  @Override
  public PublishRelay getRelay() {
    // Reads the parent's relay on every call instead of storing it, and throws
    // NullPointerException if the parent returns null.
    return Preconditions.checkNotNull(parentComponent.getRelay(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SavedPlacesRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(SavedPlacesInteractor interactor) {
    injectSavedPlacesInteractor(interactor);
  }

  /**
   * Collects the inputs for one component. Each setter rejects null at once, a repeated call
   * overwrites the earlier value, and one builder can build several independent components.
   */
  private static final class Builder implements SavedPlacesBuilder.Component.Builder {
    private Context context;

    private SavedPlacesInteractor interactor;

    private SavedPlaces savedPlaces;

    private SavedPlaceType savedPlaceType;

    private SavedPlacesBuilder.ParentComponent parentComponent;

    private SavedPlacesView view;

    private String caller;

    @Override
    public SavedPlacesBuilder.Component build() {
      // Each check throws IllegalStateException naming the type whose setter was never called.
      // Missing inputs are reported in this list's order, starting with the interactor.
      Preconditions.checkBuilderRequirement(interactor, SavedPlacesInteractor.class);
      Preconditions.checkBuilderRequirement(caller, String.class);
      Preconditions.checkBuilderRequirement(savedPlaces, SavedPlaces.class);
      Preconditions.checkBuilderRequirement(savedPlaceType, SavedPlaceType.class);
      Preconditions.checkBuilderRequirement(view, SavedPlacesView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, SavedPlacesBuilder.ParentComponent.class);
      return new DaggerSavedPlacesBuilder_Component(parentComponent, interactor, caller, savedPlaces, savedPlaceType, view, context);
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return  this;
    }

    @Override
    public Builder setSavedPlaceType(SavedPlaceType placeType) {
      this.savedPlaceType = Preconditions.checkNotNull(placeType);
      return  this;
    }

    @Override
    public Builder savedPlaces(SavedPlaces saved) {
      this.savedPlaces = Preconditions.checkNotNull(saved);
      return  this;
    }

    @Override
    public Builder setCaller(String caller) {
      this.caller = Preconditions.checkNotNull(caller);
      return  this;
    }

    @Override
    public Builder setInteractor(SavedPlacesInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return  this;
    }

    @Override
    public Builder setParentComponent(SavedPlacesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return  this;
    }

    @Override
    public Builder setView(SavedPlacesView view) {
      this.view = Preconditions.checkNotNull(view);
      return  this;
    }
  }
}
