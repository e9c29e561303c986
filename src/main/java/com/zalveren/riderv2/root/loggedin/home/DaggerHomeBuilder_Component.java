/*
 * Dependency container for the home screen. A Builder collects the parent component, the
 * interactor, the view and the context, and the constructor wires Provider objects so that the
 * router and the six listener objects are each created on first request and then reused. The view
 * also serves as the presenter, and the component passes itself to the router factory. inject
 * fills a HomeInteractor's fields with that presenter, the account and auth repositories, a ghost
 * service, the parent's PublishRelay and SharedPreferences. Those services come from private
 * getters that rebuild their chain on every call and keep nothing between calls.
 */
package com.zalveren.riderv2.root.loggedin.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.AuthModule_ProvideAuthApiFactory;
import com.zalveren.riderv2.di.AuthModule_ProvideAuthRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.GhostModule_ProvideApiFactory;
import com.zalveren.riderv2.di.GhostModule_ProvideGhostServiceFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideGhostRetrofitFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor;
import com.zalveren.riderv2.root.loggedin.home.profile.ProfileInteractor;
import com.zalveren.riderv2.root.loggedin.home.referral.ReferralInteractor;
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor;
import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryInteractor;
import com.zalveren.riderv2.root.loggedin.spade.SchedulesInteractor;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.AuthApi;
import com.zalveren.riderv2.service.AuthRepository;
import com.zalveren.riderv2.service.GhostApi;
import com.zalveren.riderv2.service.GhostService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHomeBuilder_Component implements HomeBuilder.Component {
  /**
   * Kept for the SharedPreferences and OkHttpClient getters, which read it each time they run.
   */
  private final Context context;

  /**
   * Source of the PublishRelay; it is asked again on every request, both in getPublishRelay and in
   * injectInteractor.
   */
  private final HomeBuilder.ParentComponent parentComponent;

  /**
   * Holds this component itself, so the router factory can receive it.
   */
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  /**
   * The view provider wrapped in DoubleCheck, so the presenter handed out is the very HomeView
   * given to the builder.
   */
  private Provider presenterProvider;

  private Provider routerProvider;

  /**
   * Backs paymentOptions2Listener.
   */
  private Provider oWalletDetailsListenerProvider;

  private Provider tripHistoryCloseListenerProvider;

  private Provider profileListenerProvider;

  private Provider jobsListenerProvider;

  private Provider scheduleCloseListenerProvider;

  private Provider referralCloseListenerProvider;

  /**
   * Private, so it is reached only through Builder.build, which has already rejected missing
   * arguments.
   */
  private DaggerHomeBuilder_Component(
      HomeBuilder.ParentComponent parentComponent, HomeInteractor interactor, HomeView view, Context context) {
    this.context = context;
    this.parentComponent = parentComponent;

    // initialize fills every provider field; the accessor methods below call get() on those
    // fields, so it must run here before the component is handed out.
    initialize(parentComponent, interactor, view, context);
  }

  /**
   * Callers set all four inputs on the returned builder and then call build.
   */
  public static HomeBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      HomeBuilder.ParentComponent parentComponent, HomeInteractor interactor, HomeView view, Context context) {
    // Order matters: each provider is assigned before any factory that takes it is created,
    // because the factories store the value the field has at that moment, and a still-null field
    // would fail later at get().
    this.viewProvider = InstanceFactory.create(view);
    this.presenterProvider = DoubleCheck.provider(this.viewProvider);
    // Wrapping this lets the router be created with a reference to the component that owns it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    // DoubleCheck keeps the first result, so repeated getRouter calls return one HomeRouter per
    // component.
    this.routerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_Router$app_prodReleaseFactory.create(
                componentProvider, viewProvider, interactorProvider));
    // Each listener comes from the interactor through its Module method and is cached the same
    // way; for example, two calls to getJobsListener return the same object.
    this.oWalletDetailsListenerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_OWalletDetailsListener$app_prodReleaseFactory.create(interactorProvider));
    this.profileListenerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_ProfileListener$app_prodReleaseFactory.create(interactorProvider));
    this.tripHistoryCloseListenerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_CloseTripHistoryListener$app_prodReleaseFactory.create(
                interactorProvider));
    this.referralCloseListenerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_CloseReferralListener$app_prodReleaseFactory.create(interactorProvider));
    this.scheduleCloseListenerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_CloseScheduleListener$app_prodReleaseFactory.create(interactorProvider));
    this.jobsListenerProvider =
        DoubleCheck.provider(
            HomeBuilder_Module_JobsListener$app_prodReleaseFactory.create(interactorProvider));
  }

  /**
   * Delegates to the parent. If the parent returns null, this throws NullPointerException with the
   * given message instead of returning null.
   */
  @Override
  public PublishRelay getPublishRelay() {
    return (PublishRelay) Preconditions.checkNotNull(
        parentComponent.getPublishRelay(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HomeRouter getRouter() {
    return (HomeRouter) routerProvider.get();
  }

  @Override
  public PaymentOptions2Interactor.Listener paymentOptions2Listener() {
    return (PaymentOptions2Interactor.Listener) oWalletDetailsListenerProvider.get();
  }

  @Override
  public TripHistoryInteractor.CloseListener closeListener() {
    return (TripHistoryInteractor.CloseListener) tripHistoryCloseListenerProvider.get();
  }

  @Override
  public ProfileInteractor.Listener getProfileListener() {
    return (ProfileInteractor.Listener) profileListenerProvider.get();
  }

  @Override
  public JobsInteractor.Listener getJobsListener() {
    return (JobsInteractor.Listener) jobsListenerProvider.get();
  }

  @Override
  public SchedulesInteractor.CloseScheduleListener getCloseScheduleListener() {
    return (SchedulesInteractor.CloseScheduleListener) scheduleCloseListenerProvider.get();
  }

  @Override
  public ReferralInteractor.CloseReferralListener getReferralCloseListener() {
    return (ReferralInteractor.CloseReferralListener) referralCloseListenerProvider.get();
  }

  /**
   * Only sets fields on an interactor created elsewhere; it is reached through inject and does not
   * construct anything.
   */
  private HomeInteractor injectInteractor(HomeInteractor instance) {
    // The presenter is set twice, on the base Interactor's field and on HomeInteractor's own
    // field, both times with the same cached view.
    Interactor_MembersInjector.injectPresenter(
        instance, (HomeInteractor.HomePresenter) presenterProvider.get());
    HomeInteractor_MembersInjector.injectPresenter(
        instance, (HomeInteractor.HomePresenter) presenterProvider.get());
    // Each repository and service is built fresh from the getters below. For example, this one
    // injection reaches getOkHttpClient three times: once each for the account, auth and ghost
    // chains.
    HomeInteractor_MembersInjector.injectAccountRepository(instance, this.getAccountRepository());
    HomeInteractor_MembersInjector.injectAuthRepository(instance, this.getAuthRepository());
    HomeInteractor_MembersInjector.injectGhostService(instance, this.getGhostService());
    // Same null check as getPublishRelay, repeated inline instead of calling it.
    HomeInteractor_MembersInjector.injectPublishRelay(
        instance,
        (PublishRelay) Preconditions.checkNotNull(
            parentComponent.getPublishRelay(),
            "Cannot return null from a non-@Nullable component method"));
    HomeInteractor_MembersInjector.injectSharedPreferences(instance, this.getSharedPreferences());
    return instance;
  }

  @Override
  public void inject(HomeInteractor interactor) {
    this.injectInteractor(interactor);
  }

  private AccountApi getAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(this.getRetrofit());
  }

  /**
   * Combines the account API with a Realm instance from the persistence module.
   */
  private AccountRepository getAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory
        .provideAccountRepository(this.getAccountApi(),LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private AuthApi getAuthApi() {
    return AuthModule_ProvideAuthApiFactory.provideAuthApi(this.getRetrofit());
  }

  /**
   * Auth also needs SharedPreferences, so getSharedPreferences runs both here and inside
   * getOkHttpClient.
   */
  private AuthRepository getAuthRepository() {
    return AuthModule_ProvideAuthRepository$app_prodReleaseFactory
        .provideAuthRepository(this.getAuthApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm(), this.getSharedPreferences());
  }

  private GhostApi getGhostApi() {
    return GhostModule_ProvideApiFactory.provideGhostApi(this.getGhostRetrofit());
  }

  private GhostService getGhostService() {
    return GhostModule_ProvideGhostServiceFactory.provideGhostService(this.getGhostApi());
  }

  /**
   * The regular and ghost Retrofit both start from getOkHttpClient but go through different module
   * methods.
   */
  private Retrofit getRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(this.getOkHttpClient());
  }

  private Retrofit getGhostRetrofit() {
    return NetworkModule_ProvideGhostRetrofitFactory.provideGhostRetrofit(this.getOkHttpClient());
  }

  /**
   * The client is built from a logging interceptor, SharedPreferences and the context.
   */
  private OkHttpClient getOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(
        NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(),
        this.getSharedPreferences(),
            context);
  }

  private SharedPreferences getSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * Collects the four required inputs. The setters reject null at once, and build rejects any
   * input that was never set.
   */
  private static final class Builder implements HomeBuilder.Component.Builder {
    private HomeBuilder.ParentComponent parentComponent;

    private HomeInteractor interactor;

    private HomeView view;

    private Context context;

    @Override
    public Builder parentComponent(HomeBuilder.ParentComponent parentComponent) {
      this.parentComponent = (HomeBuilder.ParentComponent) Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(HomeInteractor interactor) {
      this.interactor = (HomeInteractor) Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(HomeView view) {
      this.view = (HomeView) Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = (Context) Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public HomeBuilder.Component build() {
      // A missing input throws IllegalStateException naming its class here, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(interactor, HomeInteractor.class);
      Preconditions.checkBuilderRequirement(view, HomeView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, HomeBuilder.ParentComponent.class);
      return new DaggerHomeBuilder_Component(parentComponent, interactor, view, context);
    }
  }
}
