/*
 * Wires the dependencies of the en-route-to-dropoff screen as a Dagger component. The nested
 * Builder collects the interactor, view, context, booking request and parent component, rejects
 * any that are missing, and hands them to the private constructor. initialize turns the view and
 * interactor into providers, and the router provider combines them with this component itself.
 * inject fills the interactor's presenter, booking request, booking repository and action relay,
 * building the repository through a chain from shared preferences to HTTP client, Retrofit and
 * booking API. The relay comes from the parent component on each call, so a parent must be
 * supplied before build().
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff;

import android.content.Context;
import android.content.SharedPreferences;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerEnRouteToDropoffBuilder_Component implements EnRouteToDropoffBuilder.Component {
  /**
   * Source of the action relay; it is read on every publishRelay() call rather than stored.
   */
  private final EnRouteToDropoffBuilder.ParentComponent parentComponent;

  private final BookingRequest bookingRequest;

  /**
   * Used only to build the shared preferences and the HTTP client inside the bookingRepository()
   * chain.
   */
  private final Context context;

  private Provider<EnRouteToDropoffView> viewProvider;

  // The view itself serves as the presenter
  private Provider<? extends EnRouteToDropoffInteractor.EnRouteToDropoffPresenter> presenterProvider;

  /**
   * Wraps this component so the router factory can receive it. It is set while construction is
   * still running, which works because the router is only built later, on the first getRouter()
   * call.
   */
  private Provider<EnRouteToDropoffBuilder.Component> componentProvider;

  private Provider<EnRouteToDropoffInteractor> interactorProvider;

  private Provider<EnRouteToDropoffRouter> routerProvider;

  /**
   * Fills an interactor passed in from outside, in this order: both presenter setters, booking
   * request, a newly built booking repository, then the parent's relay. Because presenterProvider
   * is memoized, both presenter calls receive the same view instance.
   */
  private EnRouteToDropoffInteractor injectEnRouteToDropoffInteractor(
      EnRouteToDropoffInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EnRouteToDropoffInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EnRouteToDropoffInteractor_MembersInjector.injectBookingRequest(instance, bookingRequest);
    // The component keeps no copy of the repository, so each injection runs the whole
    // bookingRepository() chain again.
    EnRouteToDropoffInteractor_MembersInjector.injectBookingRepository(
        instance, bookingRepository());
    EnRouteToDropoffInteractor_MembersInjector.injectRelay(instance, publishRelay());
    return instance;
  }

  /**
   * The final fields must be assigned here before initialize runs. View and interactor are not
   * kept as fields; initialize reads them straight from the builder.
   */
  private DaggerEnRouteToDropoffBuilder_Component(
      Builder builder) {
    this.bookingRequest = builder.bookingRequest;
    this.context = builder.context;
    this.parentComponent = builder.parentComponent;

    initialize(builder);

  }

  public static EnRouteToDropoffBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.viewProvider = InstanceFactory.create(builder.view);

    // DoubleCheck memoizes the view provider; since an InstanceFactory sits underneath, every
    // get() still yields the one view passed to the builder.
    this.presenterProvider = DoubleCheck.provider(this.viewProvider);
    this.componentProvider = InstanceFactory.create(this);

    this.interactorProvider = InstanceFactory.create(builder.interactor);
    // The router is built on the first getRouter() call from this component, the view and the
    // interactor, and that same instance is returned on every later call.
    this.routerProvider = DoubleCheck.provider(EnRouteToDropoffBuilder_Module_Router$app_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
  }

  @Override
  public void inject(EnRouteToDropoffInteractor interactor) {
    this.injectEnRouteToDropoffInteractor(interactor);
  }

  private BookingApi bookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(retrofit());
  }

  private BookingRepository bookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(bookingApi());
  }

  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
  }

  /**
   * The logging interceptor and sharedPreferences() feed the HTTP client, which feeds retrofit(),
   * then bookingApi(), then bookingRepository().
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), this.context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(this.context);
  }

  @Override
  public PublishRelay publishRelay() {
    // Delegates to the parent each time. A null from the parent becomes a NullPointerException
    // with the message below instead of a null relay reaching the interactor.
    return Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnRouteToDropoffRouter getRouter() {
    return routerProvider.get();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. Each one rejects
   * null at once with NullPointerException, so build() only sees null for inputs that were never
   * set.
   */
  private static final class Builder implements EnRouteToDropoffBuilder.Component.Builder {
    private EnRouteToDropoffBuilder.ParentComponent parentComponent;

    private BookingRequest bookingRequest;

    private EnRouteToDropoffInteractor interactor;

    private EnRouteToDropoffView view;

    private Context context;

    @Override
    public EnRouteToDropoffBuilder.Component build() {
      // The checks run in a fixed order, so when several inputs are missing the exception names
      // the interactor first, then the view, context, booking request and parent component.
      if (this.interactor == null) {
        throw new IllegalStateException(EnRouteToDropoffInteractor.class.getCanonicalName() + " must be set");
      }
      if (this.view == null) {
        throw new IllegalStateException(EnRouteToDropoffView.class.getCanonicalName() + " must be set");
      }
      if (this.context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      if (this.bookingRequest == null) {
        throw new IllegalStateException(BookingRequest.class.getCanonicalName() + " must be set");
      }
      if (this.parentComponent == null) {
        throw new IllegalStateException(EnRouteToDropoffBuilder.ParentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnRouteToDropoffBuilder_Component(this);
    }

    @Override
    public Builder setInteractor(EnRouteToDropoffInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(EnRouteToDropoffView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setBookingRequest(BookingRequest bookingRequest) {
      this.bookingRequest = Preconditions.checkNotNull(bookingRequest);
      return this;
    }

    @Override
    public Builder setParentComponent(
        EnRouteToDropoffBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }
}
