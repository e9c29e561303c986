/*
 * Wires a payment screen's interactor, view and router together with Dagger providers. A caller
 * sets the parent component, interactor, context, view and booking request on the nested Builder,
 * and build() checks that all five are present before constructing the component. The constructor
 * stores the context and booking request, then sets up memoized presenter and router providers.
 * inject() fills the interactor's fields: the view as presenter, the booking request, and booking
 * and account repositories plus shared preferences obtained through module factory calls that
 * start from the stored context. getRouter() returns a router created once, on first request.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPaymentBuilder_Component implements PaymentBuilder.Component {
  /**
   * Handed unchanged to every interactor passed to inject(); it is not wrapped in a provider.
   */
  private final BookingRequest bookingRequest;

  /**
   * Read by sharedPreferences() and httpClient(), so every repository supplied during injection
   * depends on it.
   */
  private final Context context;

  /**
   * Supplies this component itself to the router factory, which is why initialize() creates it
   * from this.
   */
  private Provider componentProvider;

  private Provider interactorProvider;

  private Provider viewProvider;

  /**
   * Memoizes the view provider, so each get() returns the same view, which injection then casts to
   * the presenter interface.
   */
  private Provider presenterProvider;

  /**
   * Backed by DoubleCheck, so the router factory runs only on the first getRouter() call and later
   * calls return that same router.
   */
  private Provider routerProvider;

  private DaggerPaymentBuilder_Component(
      PaymentBuilder.ParentComponent parentComponent,
      PaymentInteractor interactorArg,
      Context contextArg,
      PaymentView viewArg,
      BookingRequest bookingRequestArg) {
    this.bookingRequest = bookingRequestArg;
    this.context = contextArg;
    // The two fields are assigned first; initialize() itself works only from its arguments.
    initialize(parentComponent, interactorArg, contextArg, viewArg, bookingRequestArg);
  }

  public static PaymentBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Calls retrofit() again on each invocation, so the network chain is requested anew rather than
   * reused between calls.
   */
  private BookingApi bookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(retrofit());
  }

  private BookingRepository bookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(
        bookingApi());
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * The provision methods chain as httpClient, then retrofit, then bookingApi or accountApi, then
   * the repositories.
   */
  private OkHttpClient httpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(
        NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(),
        sharedPreferences(), context);
  }

  private AccountApi accountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(retrofit());
  }

  /**
   * Pairs the account API with a Realm obtained from the persistence module at call time.
   */
  private AccountRepository accountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(
        accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(httpClient());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentBuilder.ParentComponent parentComponent,
      final PaymentInteractor interactorArg, final Context contextArg,
      final PaymentView viewArg, final BookingRequest bookingRequestArg) {
    // Passing this during construction works because the router factory reads it only when
    // routerProvider.get() runs, after the constructor has returned.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    this.routerProvider = DoubleCheck.provider(PaymentBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(PaymentInteractor interactor) {
    injectMembers(interactor);
  }

  private PaymentInteractor injectMembers(PaymentInteractor instance) {
    // Sets the presenter on the base Interactor field first, then on the payment interactor's own
    // field; both receive the same view because presenterProvider is memoized.
    Interactor_MembersInjector.injectPresenter(instance, (PaymentInteractor.PaymentPresenter) presenterProvider.get());
    PaymentInteractor_MembersInjector.injectPresenter(instance, (PaymentInteractor.PaymentPresenter) presenterProvider.get());
    // The two repositories each walk their own factory chain, so each one triggers a separate
    // retrofit() and httpClient() call.
    PaymentInteractor_MembersInjector.injectBookingRepository(instance, bookingRepository());
    PaymentInteractor_MembersInjector.injectAccountRepository(instance, accountRepository());
    PaymentInteractor_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
    PaymentInteractor_MembersInjector.injectBookingRequest(instance, bookingRequest);
    return instance;
  }

  @Override
  public PaymentRouter getRouter() {
    return ((PaymentRouter) routerProvider.get());
  }

  /**
   * Collects the constructor inputs; each setter rejects null with NullPointerException and
   * returns the builder for chaining.
   */
  private static final class Builder implements PaymentBuilder.Component.Builder {
    private PaymentBuilder.ParentComponent parentComponent;

    private PaymentInteractor interactor;

    private Context context;

    private PaymentView view;

    private BookingRequest bookingRequest;

    @Override
    public Builder setDependency(PaymentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(PaymentInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(PaymentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setBookingRequest(BookingRequest bookingRequest) {
      this.bookingRequest = Preconditions.checkNotNull(bookingRequest);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public PaymentBuilder.Component build() {
      // Each check throws IllegalStateException when the matching setter was never called, in the
      // order listed.
      Preconditions.checkBuilderRequirement(interactor, PaymentInteractor.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(view, PaymentView.class);
      Preconditions.checkBuilderRequirement(bookingRequest, BookingRequest.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentBuilder.ParentComponent.class);
      return new DaggerPaymentBuilder_Component(parentComponent, interactor, context, view, bookingRequest);
    }
  }
}
