/*
 * Builds and holds the object graph for the rideshare screen. The nested Builder collects the
 * interactor, view, context and parent component and refuses to build until all four are set. The
 * constructor then fills the provider fields. Presenter, RxGps, router, listeners and action relay
 * are each created once per component instance. Network, repository and preference objects are
 * requested anew every time they are needed. Session state and analytics are read from the parent
 * component on each call. inject() pushes the presenter, repositories, preferences, session
 * service and RxGps into the interactor's fields.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.action.Action;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsInteractor;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.SessionStateService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRideshareBuilder_Component implements RideshareBuilder.Component {
  /**
   * Source of sessionStateService and firebaseAnalytics. It is queried on every call and nothing
   * from it is cached here.
   */
  private final RideshareBuilder.ParentComponent parentComponent;

  /**
   * Kept for sharedPreferences() and okHttpClient(), which read it lazily when called, not during
   * construction.
   */
  private final Context context;

  private Provider<RideshareView> viewProvider;

  private Provider<RideshareInteractor.RidesharePresenter> presenterProvider;

  private Provider<RxGps> rxGpsProvider;

  private Provider<RideshareBuilder.Component> componentProvider;

  private Provider<RideshareInteractor> interactorProvider;

  private Provider<RideshareRouter> routerProvider;

  private Provider<SeatsInteractor.Listener> seatsListenerProvider;

  private Provider<PublishRelay<Action>> actionObservableProvider;

  private Provider<SchedulePickerInteractor.Listener> schedulePickerListenerProvider;

  /**
   * Only Builder.build() calls this, after checking that every argument was set. The fields are
   * assigned before initialize() so that later calls to the private helpers can read
   * parentComponent and context.
   */
  private DaggerRideshareBuilder_Component(
      RideshareBuilder.ParentComponent parentComponentParam,
      RideshareInteractor interactorParam,
      RideshareView viewParam,
      Context contextParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);

  }

  public static RideshareBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing here caches the result: each call goes through retrofit() and okHttpClient() again.
   */
  private AccountApi accountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(retrofit());
  }

  /**
   * Combines a freshly built AccountApi with the Realm handed out by the persistence module.
   */
  private AccountRepository accountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private BookingApi bookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(retrofit());
  }

  private BookingRepository bookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(bookingApi());
  }

  /**
   * Called once through accountApi() and once through bookingApi(), so each injection requests two
   * Retrofit instances.
   */
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
  }

  /**
   * Pulls a logging interceptor, the shared preferences and the context together for the network
   * module's client provider.
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * Order matters because each factory stores the provider reference it is given at creation time.
   * If routerProvider were created before interactorProvider was assigned, the router factory
   * would hold null and fail on get(). The view, component and interactor providers are therefore
   * set first, and everything derived from them comes after.
   */
  private void initialize(
      final RideshareBuilder.ParentComponent parentComponentParam,
      final RideshareInteractor interactorParam,
      final RideshareView viewParam,
      final Context contextParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Derived from the view and memoized by DoubleCheck, so every injection in this component gets
    // the same RxGps.
    this.rxGpsProvider = DoubleCheck.provider(RideshareBuilder_Module_RxGps$app_prodReleaseFactory.create(viewProvider));
    // Wraps this instance before the constructor returns. The router factory only calls get() when
    // getRouter() is first used, which can only happen after build() has returned the component.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Created on the first getRouter() call from the component, view and interactor; later calls
    // return that same router.
    this.routerProvider = DoubleCheck.provider(RideshareBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // This listener, the action relay and the schedule picker listener below are all obtained from
    // the interactor through the module, each once per component.
    this.seatsListenerProvider = DoubleCheck.provider(RideshareBuilder_Module_SeatsListener$app_prodReleaseFactory.create(interactorProvider));
    this.actionObservableProvider = DoubleCheck.provider(RideshareBuilder_Module_ActionObservable$app_prodReleaseFactory.create(interactorProvider));
    this.schedulePickerListenerProvider = DoubleCheck.provider(RideshareBuilder_Module_SchedulePickerListener$app_prodReleaseFactory.create(interactorProvider));
  }

  /**
   * Returns the same memoized relay on every call, so all callers share one stream of Action
   * values.
   */
  @Override
  public PublishRelay actionObservable() {
    return actionObservableProvider.get();
  }

  /**
   * A null from the parent throws NullPointerException with this message instead of being passed
   * on.
   */
  @Override
  public SessionStateService sessionStateService() {
    return Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return Preconditions.checkNotNull(parentComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The first call builds the router; every later call returns the cached one.
   */
  @Override
  public RideshareRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public SeatsInteractor.Listener seatsListener() {
    return seatsListenerProvider.get();
  }

  @Override
  public SchedulePickerInteractor.Listener schedulePickerListener() {
    return schedulePickerListenerProvider.get();
  }

  /**
   * Delegates to injectInteractor; the returned instance is not needed here.
   */
  @Override
  public void inject(RideshareInteractor interactor) {
    injectInteractor(interactor);
  }

  /**
   * One call requests two OkHttpClient and Retrofit chains, one for accounts and one for bookings.
   * It also requests shared preferences three times: inside each client and once for injectPrefs.
   * Calling inject again overwrites every field with the same memoized presenter and RxGps but
   * with newly requested repositories and preferences.
   */
  private RideshareInteractor injectInteractor(RideshareInteractor instance) {
    // The same memoized presenter goes into the base Interactor field and then into
    // RideshareInteractor's own presenter field.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RideshareInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RideshareInteractor_MembersInjector.injectSessionStateService(instance, Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method"));
    RideshareInteractor_MembersInjector.injectAccountRepository(instance, accountRepository());
    RideshareInteractor_MembersInjector.injectBookingRepository(instance, bookingRepository());
    RideshareInteractor_MembersInjector.injectPrefs(instance, sharedPreferences());
    RideshareInteractor_MembersInjector.injectRxGps(instance, rxGpsProvider.get());
    return instance;
  }

  /**
   * Collects the four inputs. Setters may be called in any order, and repeating one keeps the last
   * value.
   */
  private static final class Builder implements RideshareBuilder.Component.Builder {
    private RideshareInteractor interactor;

    private RideshareView view;

    private Context context;

    private RideshareBuilder.ParentComponent parentComponent;

    @Override
    public RideshareBuilder.Component build() {
      // Each missing input makes build() throw IllegalStateException naming the missing type. The
      // checks run before any construction happens.
      Preconditions.checkBuilderRequirement(interactor, RideshareInteractor.class);
      Preconditions.checkBuilderRequirement(view, RideshareView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, RideshareBuilder.ParentComponent.class);
      return new DaggerRideshareBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setInteractor(RideshareInteractor interactor) {
      // A null argument throws NullPointerException at once, so build() only ever sees unset
      // fields, never null ones.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(RideshareView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setParentComponent(RideshareBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }
}
