/*
 * Builds the trip history screen's object graph from four inputs: a parent component, an
 * interactor, a view and a context. The nested Builder collects and null-checks these inputs, and
 * the constructor stores the parent and the context before initialize sets up the providers. The
 * view doubles as the presenter. The router and the close-details listener are each created once
 * per component and then reused. Each inject call fills the interactor's fields and builds a new
 * account repository through a Retrofit, OkHttp client and SharedPreferences chain, and nothing in
 * that chain is cached.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsInteractor;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerTripHistoryBuilder_Component implements TripHistoryBuilder.Component {
  /**
   * Returns this component itself, so the router factory can hand the component to the router it
   * builds.
   */
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  /**
   * Wraps viewProvider, so the presenter is the same object as the view; the casts at use sites
   * throw ClassCastException if the view does not implement TripHistoryPresenter.
   */
  private Provider presenterProvider;

  private Provider routerProvider;

  private Provider closeDetailsListenerProvider;

  /**
   * Kept so that each injection can ask the parent for its close listener.
   */
  private final TripHistoryBuilder.ParentComponent parentComponent;

  /**
   * Kept because the HTTP client and the shared preferences are both built from it on demand.
   */
  private final Context context;

  private void initialize(
      final TripHistoryBuilder.ParentComponent parentComponentParam,
      final TripHistoryInteractor interactorParam,
      final TripHistoryView viewParam,
      final Context contextParam) {
    // The view, component and interactor providers must exist before the router factory is created
    // below, because that factory captures them when it is constructed.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes the router lazy: it is built on the first router() call, and later calls
    // return that same instance.
    this.routerProvider = DoubleCheck.provider(TripHistoryBuilder_Module_Router$app_prodReleaseFactory
        .create(componentProvider, viewProvider, interactorProvider));
    // Built from the interactor given to the builder, so every DetailsInteractor injected through
    // this listener reports back to that one interactor.
    this.closeDetailsListenerProvider = DoubleCheck.provider(
        TripHistoryBuilder_Module_CloseDetailsListener$app_prodReleaseFactory.create(interactorProvider));
  }

  private TripHistoryInteractor injectInteractor(
      TripHistoryInteractor instance) {
    // The presenter is written twice, once into the base Interactor field and once into
    // TripHistoryInteractor's own field; presenterProvider is memoized, so both fields receive the
    // same view object.
    Interactor_MembersInjector.injectPresenter(instance, (TripHistoryInteractor.TripHistoryPresenter) presenterProvider.get());
    TripHistoryInteractor_MembersInjector.injectPresenter(instance, (TripHistoryInteractor.TripHistoryPresenter) presenterProvider.get());
    // Throws NullPointerException with this message if the parent component returns null.
    TripHistoryInteractor_MembersInjector.injectCloseListener(instance, Preconditions.checkNotNull(parentComponent.closeListener(), "Cannot return null from a non-@Nullable component method"));
    // Each injection builds a new repository, API, Retrofit and HTTP client; none of them is
    // shared between calls.
    TripHistoryInteractor_MembersInjector.injectRepository(instance, accountRepository());
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build, after all four inputs have been checked.
   */
  private DaggerTripHistoryBuilder_Component(
      final TripHistoryBuilder.ParentComponent parentComponentParam,
      final TripHistoryInteractor interactorParam,
      final TripHistoryView viewParam,
      final Context contextParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    // The fields are assigned first; initialize itself reads only its parameters.
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);
  }

  public static TripHistoryBuilder.Component.Builder builder() {
    return new Builder();
  }

  private AccountApi accountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(retrofit());
  }

  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
  }

  private OkHttpClient okHttpClient() {
    // The client combines a fresh logging interceptor with the shared preferences and the stored
    // context.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private AccountRepository accountRepository() {
    // The Realm instance comes from the persistence module on every call, alongside a new
    // AccountApi.
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  @Override
  public TripHistoryRouter router() {
    return (TripHistoryRouter) routerProvider.get();
  }

  @Override
  public void inject(TripHistoryInteractor interactor) {
    injectInteractor(interactor);
  }

  @Override
  public DetailsInteractor.CloseDetailsListener closeDetailsListener() {
    return (DetailsInteractor.CloseDetailsListener) closeDetailsListenerProvider.get();
  }

  /**
   * Each setter rejects null at once, and build throws if any of the four inputs was never set.
   */
  private static final class Builder implements TripHistoryBuilder.Component.Builder {
    private TripHistoryBuilder.ParentComponent parentComponent;

    private TripHistoryInteractor interactor;

    private TripHistoryView view;

    private Context context;

    @Override
    public Builder parentComponent(TripHistoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(TripHistoryInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(TripHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public TripHistoryBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TripHistoryInteractor.class);
      Preconditions.checkBuilderRequirement(view, TripHistoryView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, TripHistoryBuilder.ParentComponent.class);
      // Passes the inputs in constructor order: parent, interactor, view, context.
      return new DaggerTripHistoryBuilder_Component(parentComponent, interactor, view, context);
    }
  }
}
