/*
 * Wires the dependencies of the en-route-to-pickup screen as a Dagger component. Its Builder
 * requires an interactor, view, context, booking request and parent component before build() will
 * construct it. initialize wraps the view, the interactor and this component in providers and
 * memoizes a router built from them. inject sets the interactor's presenter, booking request,
 * action relay, booking repository and session state service. The relay and session service are
 * read from the parent on every injection, and the repository is built anew each time from shared
 * preferences through HTTP client, Retrofit and booking API.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup;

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

public final class DaggerEnRouteToPickupBuilder_Component implements EnRouteToPickupBuilder.Component {
  /**
   * Supplies both the action relay and the session state service; neither is stored in this
   * component.
   */
  private final EnRouteToPickupBuilder.ParentComponent parentComponent;

  private final BookingRequest bookingRequest;

  /**
   * Needed only by sharedPreferences() and okHttpClient() in the repository chain.
   */
  private final Context context;

  private Provider<EnRouteToPickupView> viewProvider;

  // The view itself serves as the presenter
  private Provider<? extends EnRouteToPickupInteractor.EnRouteToPickupPresenter> presenterProvider;

  /**
   * Lets the router factory receive this component. It is assigned during construction, which is
   * safe for use because the router is not built until router() is first called.
   */
  private Provider<EnRouteToPickupBuilder.Component> componentProvider;

  private Provider<EnRouteToPickupInteractor> interactorProvider;

  private Provider<EnRouteToPickupRouter> routerProvider;

  /**
   * Injects in this order: both presenter setters, booking request, relay, a newly built
   * repository, then the session service. If a later step throws, the fields set before it stay
   * set on the instance.
   */
  private EnRouteToPickupInteractor injectEnRouteToPickupInteractor(
      EnRouteToPickupInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // presenterProvider is memoized, so this call and the one above pass the same view object.
    EnRouteToPickupInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EnRouteToPickupInteractor_MembersInjector.injectBookingRequest(instance, bookingRequest);
    EnRouteToPickupInteractor_MembersInjector.injectRelay(instance, publishRelay());
    EnRouteToPickupInteractor_MembersInjector.injectBookingRepository(
        instance, bookingRepository());
    // A null session state service from the parent stops injection here with a
    // NullPointerException.
    EnRouteToPickupInteractor_MembersInjector.injectSessionStateService(instance,
        Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Assigns the three final fields first; initialize then reads view and interactor directly from
   * the builder.
   */
  private DaggerEnRouteToPickupBuilder_Component(
      Builder builder) {
    this.bookingRequest = builder.bookingRequest;
    this.parentComponent = builder.parentComponent;
    this.context = builder.context;

    initialize(builder);

  }

  public static EnRouteToPickupBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.viewProvider = InstanceFactory.create(builder.view);

    // Memoized wrapper over the view; with InstanceFactory beneath it, each get() returns the view
    // given to the builder.
    this.presenterProvider = DoubleCheck.provider(this.viewProvider);
    this.componentProvider = InstanceFactory.create(this);

    this.interactorProvider = InstanceFactory.create(builder.interactor);
    // The router factory is called at most once, on the first router() call; after that the stored
    // router is returned.
    this.routerProvider = DoubleCheck.provider(EnRouteToPickupBuilder_Module_Router$app_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
  }

  @Override
  public void inject(EnRouteToPickupInteractor interactor) {
    this.injectEnRouteToPickupInteractor(interactor);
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

  private OkHttpClient okHttpClient() {
    // Each call makes a new logging interceptor and client from the current shared preferences and
    // context.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), this.context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(this.context);
  }

  @Override
  public PublishRelay publishRelay() {
    // Checked on every call: a null relay from the parent fails with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EnRouteToPickupRouter router() {
    return routerProvider.get();
  }

  /**
   * Setters return the builder for chaining, reject null immediately with NullPointerException,
   * and overwrite any earlier value.
   */
  private static final class Builder implements EnRouteToPickupBuilder.Component.Builder {
    private EnRouteToPickupBuilder.ParentComponent parentComponent;

    private BookingRequest bookingRequest;

    private EnRouteToPickupInteractor interactor;

    private EnRouteToPickupView view;

    private Context context;

    @Override
    public EnRouteToPickupBuilder.Component build() {
      // With several inputs missing, only the first one in this order is reported: interactor,
      // view, context, booking request, parent component.
      if (this.interactor == null) {
        throw new IllegalStateException(EnRouteToPickupInteractor.class.getCanonicalName() + " must be set");
      }
      if (this.view == null) {
        throw new IllegalStateException(EnRouteToPickupView.class.getCanonicalName() + " must be set");
      }
      if (this.context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      if (this.bookingRequest == null) {
        throw new IllegalStateException(BookingRequest.class.getCanonicalName() + " must be set");
      }
      if (this.parentComponent == null) {
        throw new IllegalStateException(EnRouteToPickupBuilder.ParentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnRouteToPickupBuilder_Component(this);
    }

    @Override
    public Builder setInteractor(EnRouteToPickupInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(EnRouteToPickupView view) {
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
        EnRouteToPickupBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }
}
