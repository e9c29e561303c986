/*
 * Assembles the object graph for the payment-options screen. The Builder collects the parent
 * component, interactor, view and context, checks that all four are set, and constructs the
 * component. Its initialize method then wires the providers for the router and for both child
 * listeners. The router and listeners are memoized with DoubleCheck, so each component hands out
 * one instance of each. The account repository chain (HTTP client, Retrofit, API, repository) is
 * rebuilt on every injectInteractor call. The presenter given to the interactor is the supplied
 * view, cast to the presenter interface.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardInteractor;
import com.zalveren.riderv2.root.loggedin.home.cash_in.CashInInteractor;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPaymentOptions2Builder_Component implements PaymentOptions2Builder.Component {
  private Provider<PaymentOptions2Interactor> interactorProvider;

  private Provider<PaymentOptions2View> viewProvider;

  /**
   * Raw provider that wraps the view. injectInteractor casts its result to the presenter
   * interface, so the view must implement that interface or the cast throws ClassCastException.
   */
  private Provider presenterProvider;

  private Provider<PaymentOptions2Builder.Component> componentProvider;

  private Provider<PaymentOptions2Router> routerProvider;

  private Provider<CashInInteractor.Listener> cashInListenerProvider;

  private Provider<AddCardInteractor.Listener> addCardListenerProvider;

  /**
   * Private, so instances come only from the Builder, which has already rejected null and missing
   * arguments.
   */
  private DaggerPaymentOptions2Builder_Component(PaymentOptions2Builder.ParentComponent parentComponentParam, PaymentOptions2Interactor interactorParam, PaymentOptions2View viewParam, Context contextParam) {
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);


  }

    public static PaymentOptions2Builder.Component.Builder builder() {
      return new Builder();
    }
  @SuppressWarnings("unchecked")
  private void initialize(final PaymentOptions2Builder.ParentComponent parentComponentParam, final PaymentOptions2Interactor interactorParam, final PaymentOptions2View viewParam, final Context contextParam) {
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.viewProvider = InstanceFactory.create(viewParam);
    // Memoizes the view provider, which already returns the same instance, so the presenter and
    // the view are one object.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    // Registers this component as a provider so the router factory receives this very instance as
    // its first argument.
    this.componentProvider = InstanceFactory.create((PaymentOptions2Builder.Component) this);
    // Cached with DoubleCheck, so getRouter creates the router lazily on its first call and
    // returns that same router on every later call.
    this.routerProvider = DoubleCheck.provider(PaymentOptions2Builder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // Both listeners are derived from the interactor and cached, so the add-card and cash-in
    // children each get one interactor-backed listener per component.
    this.addCardListenerProvider = DoubleCheck.provider(PaymentOptions2Builder_Module_AddCardListener$app_prodReleaseFactory.create(interactorProvider));
    this.cashInListenerProvider = DoubleCheck.provider(PaymentOptions2Builder_Module_CashInListener$app_prodReleaseFactory.create(interactorProvider));
    // The parent component and context are stored here because injectInteractor and the account
    // chain read them later, after initialize has run.
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
  }


  private AccountApi provideAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofit());
  }

  /**
   * Builds a new repository on every call from a fresh API and the Realm supplied by the
   * persistence module; nothing here caches it.
   */
  private AccountRepository provideAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(provideAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  /**
   * The client is built from the logging interceptor, shared preferences and the stored context,
   * so context must already be set, which initialize ensures.
   */
  private OkHttpClient provideHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * Sets fields in this order: the base interactor's presenter, then this interactor's presenter
   * (the same cached instance both times), then the repository, then the listener. If the parent
   * returns a null listener, checkNotNull throws NullPointerException with the given message.
   */
  private PaymentOptions2Interactor injectInteractor(PaymentOptions2Interactor instance) {
    Interactor_MembersInjector.injectPresenter(instance, (PaymentOptions2Interactor.OWalletDetailsPresenter) presenterProvider.get());
    PaymentOptions2Interactor_MembersInjector.injectPresenter(instance, (PaymentOptions2Interactor.OWalletDetailsPresenter) presenterProvider.get());
    PaymentOptions2Interactor_MembersInjector.injectRepository(instance, provideAccountRepository());
    PaymentOptions2Interactor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.paymentOptions2Listener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PaymentOptions2Builder.ParentComponent parentComponent;

  private Context context;

  @Override
  public void inject(PaymentOptions2Interactor interactor) {
    injectInteractor(interactor);
  }

  @Override
  public PaymentOptions2Router getRouter() {
    return routerProvider.get();
  }

  @Override
  public CashInInteractor.Listener cashInListener() {
    return cashInListenerProvider.get();
  }

  @Override
  public AddCardInteractor.Listener addCardListener() {
    return addCardListenerProvider.get();
  }

  /**
   * Collects the four required inputs. Each setter rejects null immediately, and build throws
   * IllegalStateException naming any input that was never set.
   */
  private static final class Builder implements PaymentOptions2Builder.Component.Builder {
    private PaymentOptions2Builder.ParentComponent parentComponent;

    private PaymentOptions2Interactor interactor;

    private PaymentOptions2View view;

    private Context context;

    @Override
    public Builder setDependency(PaymentOptions2Builder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setInteractor(PaymentOptions2Interactor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setView(PaymentOptions2View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public PaymentOptions2Builder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, PaymentOptions2Interactor.class);
      Preconditions.checkBuilderRequirement(view, PaymentOptions2View.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentOptions2Builder.ParentComponent.class);
      return new DaggerPaymentOptions2Builder_Component(parentComponent, interactor, view, context);
    }
  }
}
