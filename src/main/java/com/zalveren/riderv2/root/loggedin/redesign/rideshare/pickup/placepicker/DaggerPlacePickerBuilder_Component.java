/*
 * Assembles the object graph for the place picker screen from the values set on its builder and
 * from a parent component. Builder.build checks that all seven inputs were set, and the
 * constructor stores them. initialize then wires the providers; the presenter, location, analytics
 * and router providers cache their first result. inject fills a PlacePickerInteractor's fields
 * through PlacePickerInteractor_MembersInjector and builds new network and account services on
 * every call. getRelay forwards the parent's relay, and getRouter returns one shared router.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.di.PlacePickerModule_ProvidePlacePickerApiFactory;
import com.zalveren.riderv2.di.PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.PlacePickerApi;
import com.zalveren.riderv2.service.PlacePickerService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPlacePickerBuilder_Component implements PlacePickerBuilder.Component {
  /**
   * Wraps the view provider through a raw cast, so the presenter handed to the interactor is the
   * PlacePickerView instance passed to the builder.
   */
  private Provider<PlacePickerInteractor.PlacePickerPresenter> presenterProvider;

  private Provider<PlacePickerView> view;

  private Provider<PlacePickerInteractor> interactorProvider;

  private Provider<PlacePickerRouter> routerProvider;

  /**
   * Holds this component itself so the router factory can receive it.
   */
  private Provider<PlacePickerBuilder.Component> componentProvider;

  private Provider<RxGps> rxGpsProvider;

  private Provider<Context> contextProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Value from the builder's setOtherLocationLabel; setPickerKey writes it into the interactor's
   * otherLocationLabel field.
   */
  private final String placePickerKey;

  /**
   * Value from setPickUp; setFlag unboxes it into the interactor's isPickUp field, so it must not
   * be null, which the builder guarantees.
   */
  private final Boolean showSavedPlaces;

  /**
   * Value from setCaller; stored in the interactor's caller field during injection.
   */
  private final String sessionTag;

  /**
   * Read on each injection to build shared preferences and the HTTP client.
   */
  private final Context context;

  /**
   * Source of the relay for both getRelay and injection.
   */
  private final PlacePickerBuilder.ParentComponent parentComponent;

  /**
   * Reachable only through Builder.build, which has already rejected any unset input.
   */
  private DaggerPlacePickerBuilder_Component(PlacePickerBuilder.ParentComponent parentComponent,
      PlacePickerInteractor interactorParam, PlacePickerView viewParam, Context contextParam,
      String placePickerKeyParam, Boolean showSavedPlacesParam, String sessionTagParam) {
    this.placePickerKey = placePickerKeyParam;
    this.showSavedPlaces = showSavedPlacesParam;
    this.sessionTag = sessionTagParam;
    this.context = contextParam;
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam, viewParam, contextParam, placePickerKeyParam, showSavedPlacesParam, sessionTagParam);
  }

  public static PlacePickerBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: view must exist before the presenter and RxGps providers that wrap it,
   * contextProvider before the analytics provider, and componentProvider and interactorProvider
   * before the router provider. A provider field read while still null would be captured as null
   * by the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PlacePickerBuilder.ParentComponent parentComponent,
      final PlacePickerInteractor interactorParam, final PlacePickerView viewParam,
      final Context contextParam, final String placePickerKeyParam,
      final Boolean showSavedPlacesParam, final String sessionTagParam) {
    // InstanceFactory returns this same instance on every get.
    this.view = InstanceFactory.create(viewParam);
    this.presenterProvider = DoubleCheck.provider((Provider) view);
    // DoubleCheck calls the wrapped factory on the first get and returns that result afterwards,
    // giving one RxGps per component.
    this.rxGpsProvider = DoubleCheck.provider(PlacePickerBuilder_Module_RxGps$app_prodReleaseFactory.create(view));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.firebaseAnalyticsProvider = DoubleCheck.provider(PlacePickerBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory.create(contextProvider));
    // Passing this lets the router receive the component; the router is only built on the first
    // get, after construction has finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.routerProvider = DoubleCheck.provider(PlacePickerBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, view, interactorProvider));
  }

  @Override
  public PublishRelay getRelay() {
    // Throws NullPointerException with this message if the parent returns null.
    return Preconditions.checkNotNull(parentComponent.getRelay(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PlacePickerRouter getRouter() {
    // The first call builds the router from this component, the view and the interactor; later
    // calls return that same router.
    return routerProvider.get();
  }

  @Override
  public void inject(PlacePickerInteractor interactor) {
    // Each call overwrites every injected field of the given interactor and builds fresh services
    // for it.
    injectInteractor(interactor);
  }

  private PlacePickerInteractor injectInteractor(PlacePickerInteractor instance) {
    // The presenter is set twice, through the generic Interactor field and through
    // PlacePickerInteractor's own field; both receive the same cached view instance.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PlacePickerInteractor_MembersInjector.setPickerKey(instance, placePickerKey);
    PlacePickerInteractor_MembersInjector.setFlag(instance, showSavedPlaces);
    PlacePickerInteractor_MembersInjector.setRequestKey(instance, sessionTag);
    PlacePickerInteractor_MembersInjector.setPresenter(instance, presenterProvider.get());
    // The service and repository are not cached here. For example, one inject call runs
    // provideRetrofit twice, once for PlacePickerApi and once for AccountApi, and each run builds
    // its own OkHttpClient.
    PlacePickerInteractor_MembersInjector.setPlacePickerService(instance, providePlacePickerService());
    PlacePickerInteractor_MembersInjector.setAccountRepository(instance, provideAccountRepository());
    PlacePickerInteractor_MembersInjector.setRxGps(instance, rxGpsProvider.get());
    PlacePickerInteractor_MembersInjector.setFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // provideRealm is invoked here and again inside provideAccountRepository, so the interactor
    // and its account repository each get the result of a separate call.
    PlacePickerInteractor_MembersInjector.setRealm(instance, LocalPersistenceModule_ProvideRealmFactory.provideRealm());
    // This has the same null check as getRelay. A null relay from the parent aborts injection with
    // NullPointerException after the earlier fields are already set.
    PlacePickerInteractor_MembersInjector.setRelay(instance, Preconditions.checkNotNull(parentComponent.getRelay(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Called from provideRetrofit. The logging interceptor and shared preferences are obtained anew
   * for every client.
   */
  private OkHttpClient provideHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private PlacePickerService providePlacePickerService() {
    return PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory.providePlacePickerRepository(providePlacePickerApi());
  }

  private AccountRepository provideAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(provideAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  private PlacePickerApi providePlacePickerApi() {
    return PlacePickerModule_ProvidePlacePickerApiFactory.providePlacePickerApi(provideRetrofit());
  }

  private AccountApi provideAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofit());
  }

  /**
   * Collects the seven inputs. Each setter rejects null at once with NullPointerException and
   * returns the builder for chaining.
   */
  private static final class Builder implements PlacePickerBuilder.Component.Builder {
    private PlacePickerInteractor interactor;

    private PlacePickerView view;

    private Context context;

    private String otherLocationLabel;

    private Boolean showSavedPlaces;

    private String sessionTag;

    private PlacePickerBuilder.ParentComponent parentComponent;

    @Override
    public PlacePickerBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
      // forgotten setter fails here rather than during injection.
      Preconditions.checkBuilderRequirement(interactor, PlacePickerInteractor.class);
      Preconditions.checkBuilderRequirement(view, PlacePickerView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(otherLocationLabel, String.class);
      Preconditions.checkBuilderRequirement(showSavedPlaces, Boolean.class);
      Preconditions.checkBuilderRequirement(sessionTag, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, PlacePickerBuilder.ParentComponent.class);
      // otherLocationLabel goes into the placePickerKey parameter, followed by showSavedPlaces and
      // sessionTag in turn.
      return new DaggerPlacePickerBuilder_Component(parentComponent, interactor, view, context, otherLocationLabel, showSavedPlaces, sessionTag);
    }

    @Override
    public Builder setInteractor(PlacePickerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setOtherLocationLabel(String otherLocationLabel) {
      this.otherLocationLabel = Preconditions.checkNotNull(otherLocationLabel);
      return this;
    }

    @Override
    public Builder setView(PlacePickerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setParentComponent(PlacePickerBuilder.ParentComponent placePickerBuilderParentComponent) {
      this.parentComponent = Preconditions.checkNotNull(placePickerBuilderParentComponent);
      return this;
    }

    @Override
    public Builder setCaller(String caller) {
      // Stored as sessionTag, which injection writes to the interactor's caller field.
      this.sessionTag = Preconditions.checkNotNull(caller);
      return this;
    }

    @Override
    public Builder setPickUp(boolean flag) {
      // The primitive is autoboxed before the check, so this check never fails.
      this.showSavedPlaces = Preconditions.checkNotNull(flag);
      return this;
    }
  }
}
