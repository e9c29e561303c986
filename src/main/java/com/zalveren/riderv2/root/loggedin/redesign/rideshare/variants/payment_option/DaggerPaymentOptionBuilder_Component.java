/*
 * Wires the payment option screen. A Builder collects the interactor, view, context, GCash flag
 * and parent component, checks that each was given, and constructs the component, which then sets
 * up its providers. Callers use inject to fill the interactor's presenter, account repository,
 * relay and flag, and use getRouter to get a router made from the component, view and interactor.
 * The one view object serves as both view and presenter. The router is made once and cached, while
 * the account repository and its network stack are rebuilt on every injection.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPaymentOptionBuilder_Component implements PaymentOptionBuilder.Component {
  /**
   * Hands out the view passed to the builder; the presenter provider reads through it.
   */
  private Provider<PaymentOptionView> viewProvider;

  private Provider<PaymentOptionInteractor> interactorProvider;

  private Provider<PaymentOptionInteractor.PaymentOptionPresenter> presenterProvider;

  /**
   * Points back at this component so the router factory can receive it.
   */
  private Provider<PaymentOptionBuilder.Component> componentProvider;

  private Provider<PaymentOptionRouter> routerProvider;

  /**
   * Read only when building shared preferences and the HTTP client during injection.
   */
  private final Context context;

  /**
   * Asked for the publish relay at each injection, not at construction.
   */
  private final PaymentOptionBuilder.ParentComponent parentComponent;

  /**
   * Copied into the interactor's allowGCash field on each injection.
   */
  private final Boolean featureFlag;

  /**
   * Stores what injection reads later, then builds provider wrappers only, so constructing the
   * component creates no network or storage objects.
   */
  private DaggerPaymentOptionBuilder_Component(
      PaymentOptionBuilder.ParentComponent parentComponentParam,
      PaymentOptionInteractor interactorParam,
      PaymentOptionView viewParam,
      Context contextParam,
      Boolean featureFlagParam) {
    this.context = contextParam;
    this.parentComponent = parentComponentParam;
    this.featureFlag = featureFlagParam;
    initialize(parentComponentParam, interactorParam, viewParam, contextParam, featureFlagParam);
  }

  /**
   * Setters may be called in any order; build fails unless all five values were set.
   */
  public static PaymentOptionBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      PaymentOptionBuilder.ParentComponent parentComponentParam,
      final PaymentOptionInteractor interactorParam,
      final PaymentOptionView viewParam,
      Context contextParam,
      Boolean featureFlagParam) {
    // Every get on this provider returns the exact view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenterProvider = (Provider) DoubleCheck.provider(viewProvider);
    // The component hands itself to the router factory from inside its own constructor. This works
    // because the router is only built on the first getRouter call, after construction has
    // finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck keeps the first router the factory returns, so every getRouter call yields that
    // one router; the three providers are read only at that first call.
    this.routerProvider = DoubleCheck.provider(
        PaymentOptionBuilder_Module_Router$app_prodReleaseFactory.create(
            componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public PaymentOptionRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(PaymentOptionInteractor paymentOptionInteractor) {
    // Fills the interactor's fields in place; the instance returned by injectInteractor is not
    // needed here.
    injectInteractor(paymentOptionInteractor);
  }

  private PaymentOptionInteractor injectInteractor(PaymentOptionInteractor instance) {
    // The base interactor and the subclass each get a presenter reference, and both receive the
    // same view because the presenter provider caches it. If the view did not implement
    // PaymentOptionPresenter, the raw cast above would surface here as a ClassCastException.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PaymentOptionInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // None of the create methods caches, so each injection builds a fresh repository with its own
    // API, Retrofit and HTTP client.
    PaymentOptionInteractor_MembersInjector.injectAccountRepository(instance, createAccountRepository());
    // If the parent returns no relay, this throws NullPointerException with the given message
    // rather than storing null.
    PaymentOptionInteractor_MembersInjector.injectRelay(instance, Preconditions.checkNotNull(parentComponent.publishRelay(), "Cannot return null from a non-@Nullable component method"));
    // The boxed flag is unboxed into the interactor's primitive field.
    PaymentOptionInteractor_MembersInjector.injectFeatureFlag(instance, featureFlag);
    return instance;
  }

  /**
   * The create methods form a chain. The API needs Retrofit, Retrofit needs the HTTP client, and
   * the client needs a logging interceptor, shared preferences and the context. The repository
   * also takes a Realm from provideRealm.
   */
  private AccountApi createAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(createRetrofit());
  }

  private AccountRepository createAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(createAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit createRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(createOkHttpClient());
  }

  private OkHttpClient createOkHttpClient() {
    // A new logging interceptor and a new shared preferences lookup are requested each time a
    // client is built.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), createSharedPreferences(), context);
  }

  private SharedPreferences createSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * Holds constructor arguments until build. Each setter rejects null at once, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements PaymentOptionBuilder.Component.Builder {
    private PaymentOptionInteractor interactor;

    private PaymentOptionView view;

    private Context context;

    private Boolean featureFlag;

    private PaymentOptionBuilder.ParentComponent parentComponent;

    @Override
    public PaymentOptionBuilder.Component build() {
      // Each check throws IllegalStateException naming the type that was never set, so a component
      // is never made with a missing argument.
      Preconditions.checkBuilderRequirement(interactor, PaymentOptionInteractor.class);
      Preconditions.checkBuilderRequirement(view, PaymentOptionView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureFlag, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentOptionBuilder.ParentComponent.class);
      return new DaggerPaymentOptionBuilder_Component(parentComponent, interactor, view, context, featureFlag);
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder allowGCash(boolean featureFlag) {
      // The primitive argument is boxed before the check, so this setter cannot store null; build
      // still fails if it was never called.
      this.featureFlag = Preconditions.checkNotNull(featureFlag);
      return this;
    }

    @Override
    public Builder interactor(PaymentOptionInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder dependency(PaymentOptionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentOptionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
