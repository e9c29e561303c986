/*
 * Assembles the fare-breakdown object graph with Dagger: the nested Builder collects an
 * interactor, view, Context, Trip and parent component, checks that all five are set, and
 * constructs the component. The view doubles as presenter, and the router is created once, on
 * first request, from the component, view and interactor. Calling inject fills the interactor's
 * presenter, trip and booking repository; the repository comes from preferences and Context
 * feeding an HTTP client, then Retrofit, then BookingApi.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.Trip;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFareBreakdownBuilder_Component implements FareBreakdownBuilder.Component {
  /**
   * Raw-typed providers that initialize fills with InstanceFactory wrappers around this component,
   * the view and the interactor, for the router factory to read.
   */
  private Provider componentProvider;

  private Provider viewProvider;

  private Provider interactorProvider;

  /**
   * Wrapped in DoubleCheck, so the first router() call builds the router and every later call
   * returns that same instance.
   */
  private Provider <FareBreakdownRouter> routerProvider;

  /**
   * Hands out the view cast to the presenter type; DoubleCheck over an InstanceFactory returns the
   * one view object each time.
   */
  private Provider <FareBreakdownInteractor.FareBreakdownPresenter> presenterProvider;

  /**
   * Held because provideHttpClient and provideSharedPreferences read it on every inject call, long
   * after construction.
   */
  private final Context context;

  private final Trip trip;

  /**
   * Private, so instances come only from Builder.build, which has already checked that every
   * argument is non-null.
   */
  private DaggerFareBreakdownBuilder_Component(FareBreakdownBuilder.ParentComponent parentComponent, 
      FareBreakdownInteractor interactor, 
      FareBreakdownView view, 
      Context context, 
      Trip trip) {

    this.context = context;
    this.trip = trip;
    initialize(parentComponent, interactor, view, context, trip);
  }

  public static FareBreakdownBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FareBreakdownBuilder.ParentComponent parentComponent, 
      final FareBreakdownInteractor interactor, 
      final FareBreakdownView view, 
      final Context context, 
      final Trip trip) {
    // The view also serves as the presenter
    this.presenterProvider = DoubleCheck.provider(this.viewProvider = InstanceFactory.create(view));
    // Exposes this component to the router factory; because routerProvider resolves lazily, the
    // router only reads it after initialize has returned.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    // Must come after the three InstanceFactory assignments, since create captures those provider
    // fields; a null one would surface as a NullPointerException on the first router() call.
    this.routerProvider = DoubleCheck.provider(FareBreakdownBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @SuppressWarnings("unchecked")
  private FareBreakdownInteractor injectInteractor(FareBreakdownInteractor instance) {
    // The same view object goes to the RIBs library's injector and then to this package's
    // injector, which sets FareBreakdownInteractor's own presenter field.
    Interactor_MembersInjector.injectPresenter(instance, (FareBreakdownInteractor.FareBreakdownPresenter) presenterProvider.get());
    com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownInteractor_MembersInjector.injectPresenter(instance, (FareBreakdownInteractor.FareBreakdownPresenter) presenterProvider.get());
    // None of the provide methods below caches its result, so each inject call builds a new
    // repository, API, Retrofit instance and HTTP client.
    com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownInteractor_MembersInjector.injectBookingRepository(instance, provideBookingRepository());
    com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownInteractor_MembersInjector.injectTrip(instance, this.trip);
    return instance;
  }

  private BookingApi provideBookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(provideRetrofit());
  }

  private BookingRepository provideBookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(provideBookingApi());
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  private OkHttpClient provideHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  @Override
  public FareBreakdownRouter router() {
    return routerProvider.get();
  }

  /**
   * Assigns the interactor's presenter, trip and bookingRepository; the interactor should not read
   * them before this call.
   */
  @Override
  public void inject(FareBreakdownInteractor interactor) {
    injectInteractor(interactor);
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns this for chaining;
   * build then throws IllegalStateException naming the first of the five values that was never
   * set.
   */
  private static final class Builder implements FareBreakdownBuilder.Component.Builder {
    private Context context;

    private Trip trip;

    private FareBreakdownBuilder.ParentComponent parentComponent;

    private FareBreakdownInteractor interactor;

    private FareBreakdownView view;

    @Override
    public FareBreakdownBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.interactor, FareBreakdownInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, FareBreakdownView.class);
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.trip, Trip.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, FareBreakdownBuilder.ParentComponent.class);

      return new DaggerFareBreakdownBuilder_Component(parentComponent, interactor, view, context, trip);
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(FareBreakdownInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setDependency(FareBreakdownBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setTrip(Trip trip) {
      this.trip = Preconditions.checkNotNull(trip);
      return this;
    }

    @Override
    public Builder setView(FareBreakdownView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
