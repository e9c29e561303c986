/*
 * Wires the dependencies of the variant screen: the nested Builder collects a parent component,
 * interactor, view, context, pickup and dropoff locations and a seat count, checks that each was
 * set, and constructs the component. The constructor keeps those values and initialize turns them
 * into providers, with the router, analytics, presenter and listener providers wrapped in
 * DoubleCheck so each yields one cached object per component. inject fills VariantInteractor's
 * fields from those providers, from the parent component and from a booking repository chain. The
 * five listener accessors all resolve through the same interactor that was passed to the Builder.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.Location;
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeInteractor;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerVariantBuilder_Component implements VariantBuilder.Component {
  /**
   * Source of the action relay and the session state service; it is asked again on every call to
   * publishRelay or inject, not cached here.
   */
  private final VariantBuilder.ParentComponent parentComponent;

  /**
   * Read by provideSharedPreferences and provideOkHttpClient each time a booking repository is
   * requested.
   */
  private final Context context;

  private final Location pickupLocation;

  private final Location dropoffLocation;

  /**
   * Boxed seat count from the Builder; it is unboxed to int when handed to injectSeats.
   */
  private final Integer count;

  /**
   * Wraps this component itself so the router factory can receive it as an argument.
   */
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  private Provider routerProvider;

  private Provider contextProvider;

  private Provider firebaseAnalyticsProvider;

  /**
   * The view doubles as the presenter: injectInteractor casts it to VariantPresenter, so a view
   * that does not implement that type fails with ClassCastException at inject time.
   */
  private Provider presenterProvider;

  private Provider paymentOptions2ListenerProvider;

  private Provider promoCodeListenerProvider;

  private Provider noteToDriverListenerProvider;

  private Provider gcqGuidelinesListenerProvider;

  private Provider schedulePickerListenerProvider;

  /**
   * Reached only through Builder.build, which has already rejected any unset value, so every
   * parameter here is non-null.
   */
  private DaggerVariantBuilder_Component(VariantBuilder.ParentComponent parentComponentParam,
      VariantInteractor interactorParam, VariantView viewParam, Context contextParam,
      Location pickupLocationParam, Location dropoffLocationParam, Integer countParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    this.pickupLocation = pickupLocationParam;
    this.dropoffLocation = dropoffLocationParam;
    this.count = countParam;

    // initialize works from the parameters, but the provide methods below read the context field,
    // so the fields must be set before any of them runs.
    initialize(parentComponentParam, interactorParam, viewParam, contextParam, pickupLocationParam,
        dropoffLocationParam, countParam);
  }

  /**
   * Entry point: callers set all seven values on the returned Builder before calling build.
   */
  public static VariantBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module method on every use; nothing here keeps the result between calls.
   */
  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * Combines a logging interceptor, the shared preferences and the context; each call repeats the
   * whole lookup.
   */
  private OkHttpClient provideOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideOkHttpClient());
  }

  private BookingApi provideBookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(provideRetrofit());
  }

  /**
   * Walks the full chain on each call: preferences, HTTP client, Retrofit, BookingApi, then
   * repository, with no result kept in this component.
   */
  private BookingRepository provideBookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(provideBookingApi());
  }

  /**
   * Order matters: the component, view and interactor providers must exist before the router
   * factory captures them, and the context provider before the analytics factory.
   */
  private void initialize(final VariantBuilder.ParentComponent parentComponentParam,
      final VariantInteractor interactorParam, final VariantView viewParam,
      final Context contextParam, final Location pickupLocationParam,
      final Location dropoffLocationParam, final Integer countParam) {
    this.componentProvider = InstanceFactory.create(this);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The router is created on the first router() call and the same instance is returned
    // afterwards.
    this.routerProvider = DoubleCheck.provider(VariantBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    this.contextProvider = InstanceFactory.create(contextParam);
    this.firebaseAnalyticsProvider = DoubleCheck.provider(VariantBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory.create(contextProvider));
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    // Each listener comes from the module applied to the one interactor instance and is cached
    // after its first request.
    this.paymentOptions2ListenerProvider = DoubleCheck.provider(VariantBuilder_Module_PaymentOptions2Listener$app_prodReleaseFactory.create(interactorProvider));
    this.promoCodeListenerProvider = DoubleCheck.provider(VariantBuilder_Module_PromoCodeListener$app_prodReleaseFactory.create(interactorProvider));
    this.noteToDriverListenerProvider = DoubleCheck.provider(VariantBuilder_Module_NoteToDriverListener$app_prodReleaseFactory.create(interactorProvider));
    this.gcqGuidelinesListenerProvider = DoubleCheck.provider(VariantBuilder_Module_GcqGuidelinesListener$app_prodReleaseFactory.create(interactorProvider));
    this.schedulePickerListenerProvider = DoubleCheck.provider(VariantBuilder_Module_SchedulePickerListener$app_prodReleaseFactory.create(interactorProvider));
  }

  @Override
  public VariantRouter router() {
    // The first call builds the router from this component, the view and the interactor; later
    // calls reuse it.
    return (VariantRouter) routerProvider.get();
  }

  @Override
  public PublishRelay publishRelay() {
    // Fetched from the parent on every call; a null relay throws with the given message instead of
    // being returned.
    return Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PaymentOptions2Interactor.Listener paymentOptions2Listener() {
    return (PaymentOptions2Interactor.Listener) paymentOptions2ListenerProvider.get();
  }

  @Override
  public PromoCodeInteractor.Listener promoCodeListener() {
    return (PromoCodeInteractor.Listener) promoCodeListenerProvider.get();
  }

  @Override
  public NoteToDriverInteractor.Listener noteToDriverListener() {
    return (NoteToDriverInteractor.Listener) noteToDriverListenerProvider.get();
  }

  @Override
  public GCQGuidelinesInteractor.Listener gcqGuidelinesListener() {
    return (GCQGuidelinesInteractor.Listener) gcqGuidelinesListenerProvider.get();
  }

  @Override
  public SchedulePickerInteractor.Listener schedulePickerListener() {
    return (SchedulePickerInteractor.Listener) schedulePickerListenerProvider.get();
  }

  @Override
  public void inject(VariantInteractor interactor) {
    injectInteractor(interactor);
  }

  private VariantInteractor injectInteractor(VariantInteractor instance) {
    // The same cached presenter is set twice: once into the base Interactor field and once into
    // VariantInteractor's own field.
    Interactor_MembersInjector.injectPresenter(instance, (VariantInteractor.VariantPresenter) presenterProvider.get());
    VariantInteractor_MembersInjector.injectPresenter(instance, (VariantInteractor.VariantPresenter) presenterProvider.get());
    // Same parent relay that publishRelay returns, checked for null the same way.
    VariantInteractor_MembersInjector.injectAction(instance, Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method"));
    // Goes through the full network chain each time inject is called.
    VariantInteractor_MembersInjector.injectBookingRepository(instance, provideBookingRepository());
    VariantInteractor_MembersInjector.injectSessionStateService(instance, Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method"));
    VariantInteractor_MembersInjector.injectAnalytics(instance, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
    VariantInteractor_MembersInjector.injectPickUp(instance, pickupLocation);
    VariantInteractor_MembersInjector.injectDropOff(instance, dropoffLocation);
    // The boxed count is unboxed here; build has already ensured it is not null.
    VariantInteractor_MembersInjector.injectSeats(instance, this.count);
    return instance;
  }

  /**
   * Mutable collector; each setter rejects null at once, so the only failure left for build is a
   * value that was never set.
   */
  private static final class Builder implements VariantBuilder.Component.Builder {
    private VariantBuilder.ParentComponent parentComponent;

    private VariantInteractor interactor;

    private VariantView view;

    private Context context;

    private Location pickupLocation;

    private Location dropoffLocation;

    private Integer count;

    @Override
    public Builder setParentComponent(VariantBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(VariantInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(VariantView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setPickupLocation(Location pickupLocation) {
      this.pickupLocation = Preconditions.checkNotNull(pickupLocation);
      return this;
    }

    @Override
    public Builder setDropoffLocation(Location dropoffLocation) {
      this.dropoffLocation = Preconditions.checkNotNull(dropoffLocation);
      return this;
    }

    @Override
    public Builder setCount(int count) {
      // The int is boxed so that build can tell an unset count (null) from a set one.
      this.count = Preconditions.checkNotNull(count);
      return this;
    }

    @Override
    public VariantBuilder.Component build() {
      // Each check throws if its setter was never called; interactor is checked first and the
      // parent component last, so the first missing value in that order is the one reported.
      Preconditions.checkBuilderRequirement(interactor, VariantInteractor.class);
      Preconditions.checkBuilderRequirement(view, VariantView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(pickupLocation, Location.class);
      Preconditions.checkBuilderRequirement(dropoffLocation, Location.class);
      Preconditions.checkBuilderRequirement(count, Integer.class);
      Preconditions.checkBuilderRequirement(parentComponent, VariantBuilder.ParentComponent.class);
      return new DaggerVariantBuilder_Component(parentComponent, interactor, view, context, pickupLocation, dropoffLocation, count);
    }
  }
}
