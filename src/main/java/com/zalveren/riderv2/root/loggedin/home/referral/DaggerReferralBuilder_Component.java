/*
 * Assembles the referral screen's Dagger object graph. The nested Builder takes a parent
 * component, an interactor, a view and a context, and build() hands them to the private
 * constructor, which keeps the parent and context and then calls initialize to set up the
 * providers. The router is created on the first getRouter() call and reused after that. inject()
 * fills the interactor's presenter, close listener and account repository. The presenter is the
 * view instance itself, and the close listener comes from the parent component. The account
 * repository is rebuilt on every inject() from shared preferences, an HTTP client, Retrofit and
 * the account API, with nothing cached in this class.
 */
package com.zalveren.riderv2.root.loggedin.home.referral;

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

public final class DaggerReferralBuilder_Component implements ReferralBuilder.Component {
  /**
   * Source of the close listener; it is queried on each inject() call, not once at build time.
   */
  private final ReferralBuilder.ParentComponent parentComponent;

  /**
   * Needed by the shared preferences and HTTP client factories each time the account repository
   * chain is built.
   */
  private final Context context;

  private Provider viewProvider;

  private Provider<ReferralBuilder.Component> componentProvider;

  private Provider interactorProvider;

  private Provider<ReferralRouter> routerProvider;

  private Provider<ReferralInteractor.ReferralPresenter> presenterProvider;

  private DaggerReferralBuilder_Component(
      ReferralBuilder.ParentComponent parentComponentParam,
      ReferralInteractor interactorParam,
      ReferralView viewParam,
      Context contextParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    // Runs after both fields are set. initialize wraps this component in a provider, but nothing
    // reads that provider until the router is first requested.
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);
  }

  public static ReferralBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReferralBuilder.ParentComponent parentComponentParam,
      final ReferralInteractor interactorParam, final ReferralView viewParam,
      final Context contextParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // Backed by the view provider, so get() returns the view passed to the builder; DoubleCheck
    // keeps returning that one instance.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    // Exposes this component as a provider so the router factory can be given the component that
    // owns it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes the router a single instance per component: the first get() runs the
    // module's provideRouter, and later calls return the same router.
    this.routerProvider = DoubleCheck.provider(ReferralBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(ReferralInteractor interactor) {
    injectInteractor(interactor);
  }

  @Override
  public ReferralRouter getRouter() {
    return routerProvider.get();
  }

  private AccountApi accountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(retrofit());
  }

  private AccountRepository accountRepository() {
    // Builds a fresh chain on each call, so one inject() creates one HTTP client, one Retrofit
    // instance, one API and one repository. Realm comes from its own factory.
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
  }

  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private ReferralInteractor injectInteractor(ReferralInteractor instance) {
    // The presenter is set twice, once into the base Interactor field and once into
    // ReferralInteractor's own field; both get the same view because the provider is memoized.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ReferralInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if the parent returns no
    // listener, so inject() stops before the account repository is built.
    ReferralInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.getReferralCloseListener(), "Cannot return null from a non-@Nullable component method"));
    ReferralInteractor_MembersInjector.injectAccountRepository(instance, accountRepository());
    return instance;
  }

  private static final class Builder implements ReferralBuilder.Component.Builder {
    private ReferralBuilder.ParentComponent parentComponent;

    private ReferralInteractor interactor;

    private ReferralView view;

    private Context context;

    private Builder() {
    }

    @Override
    public Builder setParentComponent(ReferralBuilder.ParentComponent parentComponentParam) {
      // Each setter rejects null at once; calling it twice keeps the later value.
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public Builder setInteractor(ReferralInteractor interactorParam) {
      this.interactor = Preconditions.checkNotNull(interactorParam);
      return this;
    }

    @Override
    public Builder setView(ReferralView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder setContext(Context contextParam) {
      this.context = Preconditions.checkNotNull(contextParam);
      return this;
    }

    @Override
    public ReferralBuilder.Component build() {
      // Every required input must have been set. A missing one makes build() throw an
      // IllegalStateException naming that type, and no component is created.
      Preconditions.checkBuilderRequirement(interactor, ReferralInteractor.class);
      Preconditions.checkBuilderRequirement(view, ReferralView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReferralBuilder.ParentComponent.class);
      return new DaggerReferralBuilder_Component(parentComponent, interactor, view, context);
    }
  }
}
