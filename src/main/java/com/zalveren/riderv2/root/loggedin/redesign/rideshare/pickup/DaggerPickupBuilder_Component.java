/*
 * Assembles the object graph for the pickup screen. A Builder collects the interactor, view,
 * context, optional pickup location, enabled flag and parent component, checks the required ones
 * and passes them to the private constructor, which stores four of them and wires the providers in
 * initialize. The router and the listener objects are built lazily by memoizing providers around
 * the static factory classes that call PickupBuilder.Module. inject fills a PickupInteractor's
 * fields from the stored values, from the parent component and from a freshly requested chain of
 * network and storage objects. The providers stay null until initialize runs, so every getter
 * depends on the constructor finishing first.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

import android.content.Context;
import android.content.SharedPreferences;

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
import com.zalveren.riderv2.di.PlacePickerModule_ProvidePlacePickerApiFactory;
import com.zalveren.riderv2.di.PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.entity.PickUpLocation;
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.PlacePickerApi;
import com.zalveren.riderv2.service.PlacePickerService;
import com.zalveren.riderv2.service.SessionStateService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The providers are raw types, so each result is cast at the point of return, and the unchecked
 * warnings that follow are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerPickupBuilder_Component implements PickupBuilder.Component {
  /**
   * injectInteractor copies this into the interactor through a primitive parameter, so it must be
   * non-null; the Builder's requirement check ensures that.
   */
  private final Boolean flag;

  /**
   * May be null, because setPickUpLocation accepts null and build does not require it, so the
   * interactor can receive a null initial pickup.
   */
  private final PickUpLocation location;

  /**
   * Supplies the action relay and the session state service; each use asks the parent again, and a
   * null answer fails with NullPointerException.
   */
  private final PickupBuilder.ParentComponent parentComponent;

  /**
   * Read each time shared preferences or the HTTP client are built, so it must outlive the
   * component.
   */
  private final Context context;

  /**
   * Memoized wrapper over viewProvider, so every presenter request yields the same view instance.
   */
  private Provider presenterProvider;

  /**
   * Yields this component itself, which lets the router factory receive the component that owns
   * it.
   */
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  private Provider routerProvider;

  private Provider workListenerProvider;

  private Provider homeListenerProvider;

  private Provider jobsListenerProvider;

  /**
   * Only four parameters are kept as fields; the interactor and the view are reachable only
   * through the providers built by initialize.
   */
  private DaggerPickupBuilder_Component(
      PickupBuilder.ParentComponent parentComponentParam,
      PickupInteractor interactorParam,
      PickupView viewParam,
      Context contextParam,
      PickUpLocation locationParam,
      Boolean flagParam) {
    this.location = locationParam;
    this.flag = flagParam;
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    initialize(parentComponentParam, interactorParam, viewParam, contextParam, locationParam, flagParam);
  }

  /**
   * Before build, callers must use every setter except setPickUpLocation, or build throws
   * IllegalStateException naming the missing type.
   */
  public static PickupBuilder.Component.Builder builder() {
    return new Builder();
  }

  private AccountApi provideAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofit());
  }

  /**
   * Combines the account API with a Realm from the persistence module; both are requested again on
   * every call.
   */
  private AccountRepository provideAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(provideAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private BookingApi provideBookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(provideRetrofit());
  }

  private BookingRepository provideBookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(provideBookingApi());
  }

  /**
   * Every API provider above calls this, and each call requests a new HTTP client, so nothing in
   * this class shares one Retrofit between the APIs.
   */
  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  /**
   * The client is built from a logging interceptor, shared preferences and the stored context, all
   * requested at call time.
   */
  private OkHttpClient provideHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private PlacePickerApi providePlacePickerApi() {
    return PlacePickerModule_ProvidePlacePickerApiFactory.providePlacePickerApi(provideRetrofit());
  }

  private PlacePickerService providePlacePickerRepository() {
    return PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory.providePlacePickerRepository(providePlacePickerApi());
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private void initialize(final PickupBuilder.ParentComponent parentComponentParam,
      final PickupInteractor interactorParam, final PickupView viewParam, final Context contextParam,
      final PickUpLocation locationParam, final Boolean flagParam) {
    // The view doubles as the presenter
    this.viewProvider = InstanceFactory.create(viewParam);
    // DoubleCheck caches the first result, so repeated get calls return one instance.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The router is built on the first getRouter call and then reused; it receives this component,
    // the view and the interactor.
    this.routerProvider = DoubleCheck.provider(PickupBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // Each listener provider passes the same interactor to a module method and is memoized, so
    // every request gets one instance.
    this.workListenerProvider = DoubleCheck.provider(PickupBuilder_Module_ProvideShortcutWorkListener$app_prodReleaseFactory.create(interactorProvider));
    this.homeListenerProvider = DoubleCheck.provider(PickupBuilder_Module_ProvideShortcutHomeListener$app_prodReleaseFactory.create(interactorProvider));
    this.jobsListenerProvider = DoubleCheck.provider(PickupBuilder_Module_JobsListener$app_prodReleaseFactory.create(interactorProvider));
  }

  @Override
  public PublishRelay getPublishRelay() {
    // Delegates to the parent's actionObservable; a null result throws NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishRelay getRelay() {
    // Returns the same parent relay as getPublishRelay.
    return Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PickupRouter getRouter() {
    // The first call triggers the router's construction; the cast is needed because the provider
    // is raw.
    return (PickupRouter) routerProvider.get();
  }

  @Override
  public JobsInteractor.Listener getJobsListener() {
    return (JobsInteractor.Listener) jobsListenerProvider.get();
  }

  @Override
  public void inject(PickupInteractor interactor) {
    // The result of injectInteractor is discarded because the given instance is changed in place.
    injectInteractor(interactor);
  }

  /**
   * The presenter is set twice: first through the base Interactor injector, then into
   * PickupInteractor's own field, both with the same memoized view. The stored location and flag
   * follow, then the parent's services, a Realm and three repositories, each built on its own
   * newly requested Retrofit chain. Calling inject again repeats the whole sequence and requests
   * new repositories and a new Realm.
   */
  private PickupInteractor injectInteractor(PickupInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, (PickupInteractor.PickupPresenter) presenterProvider.get());
    PickupInteractor_MembersInjector.setLocation(instance, this.location);
    // this.flag is unboxed here, which would throw on null; the Builder keeps it non-null.
    PickupInteractor_MembersInjector.setFlag(instance, this.flag);
    PickupInteractor_MembersInjector.setPresenter(instance, (PickupInteractor.PickupPresenter) presenterProvider.get());
    // Throws NullPointerException if the parent returns no relay; the session service on the line
    // below is checked the same way.
    PickupInteractor_MembersInjector.setPublishRelay(instance, Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method"));
    PickupInteractor_MembersInjector.setRealm(instance, LocalPersistenceModule_ProvideRealmFactory.provideRealm());
    PickupInteractor_MembersInjector.setSessionStateService(instance, Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method"));
    PickupInteractor_MembersInjector.setPlacePickerService(instance, providePlacePickerRepository());
    PickupInteractor_MembersInjector.setAccountRepository(instance, provideAccountRepository());
    PickupInteractor_MembersInjector.setBookingRepository(instance, provideBookingRepository());
    return instance;
  }

  /**
   * Collects the constructor inputs. Each setter returns this for chaining, and only
   * setPickUpLocation accepts null.
   */
  private static final class Builder implements PickupBuilder.Component.Builder {
    private PickupInteractor interactor;

    private PickupView view;

    private Context context;

    private PickUpLocation location;

    private Boolean flag;

    private PickupBuilder.ParentComponent parentComponent;

    @Override
    public PickupBuilder.Component build() {
      // Location is the only field left unchecked, so it may reach the component as null.
      Preconditions.checkBuilderRequirement(interactor, PickupInteractor.class);
      Preconditions.checkBuilderRequirement(view, PickupView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(flag, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, PickupBuilder.ParentComponent.class);
      return new DaggerPickupBuilder_Component(parentComponent, interactor, view, context, location, flag);
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(PickupInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setEnabled(boolean flag) {
      // The primitive is boxed before the check, so the check always passes; what build relies on
      // is that setEnabled was called at all.
      this.flag = Preconditions.checkNotNull(flag);
      return this;
    }

    @Override
    public Builder setParentComponent(PickupBuilder.ParentComponent component) {
      parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder setPickUpLocation(PickUpLocation location) {
      // Takes no null check, which matches build having no requirement for location.
      this.location = location;
      return this;
    }

    @Override
    public Builder setView(PickupView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
