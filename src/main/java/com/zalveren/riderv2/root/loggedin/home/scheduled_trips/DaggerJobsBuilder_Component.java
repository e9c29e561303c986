/*
 * Assembles the Jobs screen's Dagger object graph. The nested Builder collects a parent component,
 * an interactor, a view, a context and a boolean, and build() checks all five before the private
 * constructor stores the parent, context and flag and calls initialize. The router is created on
 * the first router() call and reused after that, while publishRelay() forwards the parent's relay
 * on each call. inject() fills the interactor's presenter, booking and account repositories,
 * listener, relay and flag, in that order. Both repositories are rebuilt per inject(), each with
 * its own HTTP client and Retrofit instance, so one inject creates two of each.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips;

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

public final class DaggerJobsBuilder_Component implements JobsBuilder.Component {
  private final JobsBuilder.ParentComponent parentComponent;

  private final Context context;

  /**
   * Set through the builder's history() method and copied into the interactor's history field; it
   * is non-null once build() has passed.
   */
  private final Boolean enabled;

  private Provider viewProvider;

  private Provider<JobsBuilder.Component> componentProvider;

  private Provider interactorProvider;

  private Provider<JobsRouter> routerProvider;

  private Provider<JobsInteractor.JobsPresenter> presenterProvider;

  private DaggerJobsBuilder_Component(
      JobsBuilder.ParentComponent parentComponentParam,
      JobsInteractor interactorParam,
      JobsView viewParam,
      Context contextParam,
      Boolean enabledParam) {
    this.context = contextParam;
    this.parentComponent = parentComponentParam;
    this.enabled = enabledParam;
    initialize(parentComponentParam, interactorParam, viewParam, contextParam, enabledParam);
  }

  public static JobsBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final JobsBuilder.ParentComponent parentComponentParam,
      final JobsInteractor interactorParam, final JobsView viewParam, final Context contextParam,
      final Boolean enabledParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // Backed by the view provider, so the presenter is the view passed to the builder, memoized by
    // DoubleCheck.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    // Exposes this component as a provider so the router factory receives the component that owns
    // the router.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck keeps one router per component: the first router() call runs
    // JobsBuilder.Module.router, and later calls return the same router.
    this.routerProvider = DoubleCheck.provider(JobsBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void inject(JobsInteractor interactor) {
    injectInteractor(interactor);
  }

  @Override
  public PublishRelay publishRelay() {
    // The null check runs on every call, so a null relay from the parent throws a
    // NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(parentComponent.getPublishRelay(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JobsRouter router() {
    return routerProvider.get();
  }

  private AccountApi accountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(retrofit());
  }

  private AccountRepository accountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private BookingApi bookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(retrofit());
  }

  /**
   * Unlike the account repository, this one is built from the API alone, with no Realm instance.
   */
  private BookingRepository bookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(bookingApi());
  }

  /**
   * Called once through bookingApi() and once through accountApi(), so each inject() builds two
   * separate HTTP clients and Retrofit instances.
   */
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
  }

  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private JobsInteractor injectInteractor(JobsInteractor instance) {
    // The presenter goes into both the base Interactor field and JobsInteractor's own field; the
    // memoized provider gives both the same view.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    JobsInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    JobsInteractor_MembersInjector.injectBookingRepository(instance, bookingRepository());
    JobsInteractor_MembersInjector.injectAccountRepository(instance, accountRepository());
    // The listener and relay are fetched from the parent on each inject(). Either one being null
    // throws, and by then both repositories are already built and injected.
    JobsInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.getJobsListener(), "Cannot return null from a non-@Nullable component method"));
    JobsInteractor_MembersInjector.injectRelay(instance, Preconditions.checkNotNull(parentComponent.getPublishRelay(), "Cannot return null from a non-@Nullable component method"));
    // Unboxes the stored Boolean; the builder check guarantees it is non-null, so the unboxing
    // cannot throw.
    JobsInteractor_MembersInjector.injectEnabled(instance, enabled);
    return instance;
  }

  private static final class Builder implements JobsBuilder.Component.Builder {
    private JobsBuilder.ParentComponent parentComponent;

    private JobsInteractor interactor;

    private JobsView view;

    private Context context;

    private Boolean enabled;

    private Builder() {
    }

    @Override
    public Builder parentComponent(JobsBuilder.ParentComponent parentComponentParam) {
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public Builder interactor(JobsInteractor interactorParam) {
      this.interactor = Preconditions.checkNotNull(interactorParam);
      return this;
    }

    @Override
    public Builder view(JobsView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder context(Context contextParam) {
      this.context = Preconditions.checkNotNull(contextParam);
      return this;
    }

    @Override
    public Builder history(boolean enabledParam) {
      // The boolean is autoboxed before checkNotNull, so this check never fails; the value is
      // stored as the builder's enabled field.
      this.enabled = Preconditions.checkNotNull(enabledParam);
      return this;
    }

    @Override
    public JobsBuilder.Component build() {
      // Any of the five inputs left unset makes build() throw an IllegalStateException naming its
      // type, and no component is created.
      Preconditions.checkBuilderRequirement(interactor, JobsInteractor.class);
      Preconditions.checkBuilderRequirement(view, JobsView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(enabled, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, JobsBuilder.ParentComponent.class);
      return new DaggerJobsBuilder_Component(parentComponent, interactor, view, context, enabled);
    }
  }
}
