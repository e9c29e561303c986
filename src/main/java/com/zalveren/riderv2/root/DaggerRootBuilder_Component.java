/*
 * Assembles the root scope's object graph for RootBuilder.Component. The Builder gathers six
 * required inputs, and build() rejects any that are missing. The constructor then keeps three of
 * them as fields, and initialize() wires the provider fields. Providers wrapped in DoubleCheck
 * hand out one shared instance for the component's life. The private helpers and unwrapped getters
 * build a new object on every call, so each request for an OkHttpClient, Retrofit, API or
 * repository creates fresh ones. inject() pushes the presenter, preferences, repositories and
 * analytics into a RootInteractor that already exists.
 */
package com.zalveren.riderv2.root;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalveren.commons.rx.SchedulerProvider;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.AppFunctionsModule_ProvideAppFunctionsApiFactory;
import com.zalveren.riderv2.di.AppFunctionsModule_ProvideAppFunctionsRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.AppModule_AnalyticsFactory;
import com.zalveren.riderv2.di.AppModule_SchedulerProviderFactory;
import com.zalveren.riderv2.di.AuthModule_ProvideAuthApiFactory;
import com.zalveren.riderv2.di.AuthModule_ProvideAuthRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.di.ServiceModule_ProvideSessionStateServiceFactory;
import com.zalveren.riderv2.di.ServiceModule_ProvidesServiceFactory;
import com.zalveren.riderv2.root.loggedout.LoggedOutInteractor;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.AppFunctionsApi;
import com.zalveren.riderv2.service.AppFunctionsRepository;
import com.zalveren.riderv2.service.AuthApi;
import com.zalveren.riderv2.service.AuthRepository;
import com.zalveren.riderv2.service.OwtoService;
import com.zalveren.riderv2.service.SessionStateService;
import com.zalveren.riderv2.utils.AndroidEventsService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRootBuilder_Component implements RootBuilder.Component {
    /**
     * Wraps the exact Activity given to the builder; contextProvider reuses it as the Context for
     * preferences, analytics and HTTP.
     */
    private Provider activityFactory;

    /**
     * Provides this component itself, so the router factory can receive the component that is
     * building it.
     */
    private Provider componentProvider;

    private Provider contextProvider;

    private Provider interactorProvider;

    private Provider loggedOutListenerProvider;

    private Provider owtoServiceProvider;

    /**
     * Resolves to the RootView, since the view is passed in as the interactor's presenter.
     */
    private Provider presenterProvider;

    private Provider routerProvider;

    private Provider rxGpsProvider;

    private Provider sessionStateServiceProvider;

    private Provider sharedPreferencesProvider;

    private Provider viewProvider;

    /**
     * Kept as plain fields because getActivity, getAndroidEventsService and rootView return them
     * unchanged.
     */
    private final Activity activity;

    private final AndroidEventsService androidEventsService;

    private final RootView rootView;

    private DaggerRootBuilder_Component(RootBuilder.ParentComponent parentComponent, RootInteractor interactorParam, RootView viewParam, Activity activityParam, Observable lifecycleStreamParam, AndroidEventsService androidEventsServiceParam) {
        this.androidEventsService = androidEventsServiceParam;
        this.activity = activityParam;
        this.rootView = viewParam;
        // Must run inside the constructor, because every provider field stays null until
        // initialize assigns it, and any provider-backed getter would fail before then.
        initialize(parentComponent, interactorParam, viewParam, activityParam, lifecycleStreamParam, androidEventsServiceParam);
    }

    /**
     * Callers get a Builder here, set all six inputs, then call build().
     */
    public static RootBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit through owtoRetrofit, then creates the API
     * from them.
     */
    private AccountApi accountApi() {
        return AccountModule_ProvideAccountApiFactory.provideAccountApi(owtoRetrofit());
    }

    private AppFunctionsApi appFunctionsApi() {
        return AppFunctionsModule_ProvideAppFunctionsApiFactory.provideAppFunctionsApi(owtoRetrofit());
    }

    /**
     * Unscoped: every call makes a new API and wraps it in a new repository.
     */
    private AppFunctionsRepository appFunctionsRepository() {
        return AppFunctionsModule_ProvideAppFunctionsRepository$app_prodReleaseFactory.provideAppFunctionsRepository(appFunctionsApi());
    }

    private AuthApi authApi() {
        return AuthModule_ProvideAuthApiFactory.provideAuthApi(owtoRetrofit());
    }

    /**
     * Combines a new logging interceptor, the activity's shared preferences and the Context into a
     * new client on each call. It reads contextProvider, so initialize must already have run.
     */
    private OkHttpClient okHttpClient() {
        return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), (Context)this.contextProvider.get());
    }

    /**
     * Reads contextProvider directly rather than sharedPreferencesProvider. Both still resolve
     * preferences from the same Activity context.
     */
    private SharedPreferences sharedPreferences() {
        return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences((Context)this.contextProvider.get());
    }

    @Override
    public AccountRepository getAccountRepository() {
        // Each call asks provideRealm for a Realm again and builds a new API and repository around
        // it.
        return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public AndroidEventsService getAndroidEventsService() {
        return this.androidEventsService;
    }

    @Override
    public AuthRepository getAuthRepository() {
        // Needs the auth API, a Realm and the shared preferences, and obtains each of them again
        // on every call.
        return AuthModule_ProvideAuthRepository$app_prodReleaseFactory.provideAuthRepository(authApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm(), sharedPreferences());
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
        return AppModule_AnalyticsFactory.provideAnalytics((Context)this.contextProvider.get());
    }

    /**
     * Exposed to other scopes but not cached: every call wires up a new OkHttpClient and Retrofit,
     * so a caller that needs one instance should keep the result.
     */
    @Override
    public Retrofit owtoRetrofit() {
        return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
    }

    /**
     * Fills the fields of an interactor the caller already built; it does not create one.
     */
    @Override
    public void inject(RootInteractor interactor) {
        injectRootInteractor(interactor);
    }

    private void initialize(RootBuilder.ParentComponent parentComponent, RootInteractor interactorInstance, RootView viewInstance, Activity activityInstance, Observable lifecycleStreamParam, AndroidEventsService androidEventsServiceInstance) {
        // InstanceFactory wraps a given object, and DoubleCheck makes a provider compute once and
        // reuse the result. That makes the presenter the view itself.
        this.viewProvider = InstanceFactory.create(viewInstance);
        this.presenterProvider = DoubleCheck.provider(this.viewProvider);
        this.activityFactory = InstanceFactory.create(activityInstance);
        this.contextProvider = DoubleCheck.provider(this.activityFactory);
        // Wrapped before routerProvider is created, because the router factory reads this provider
        // along with the view and interactor providers.
        this.componentProvider = InstanceFactory.create(this);
        this.interactorProvider = InstanceFactory.create(interactorInstance);
        // Order matters: the router and listener factories capture the providers assigned above,
        // so those must be set first.
        this.routerProvider = DoubleCheck.provider(RootBuilder_Module_Router$app_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
        this.loggedOutListenerProvider = DoubleCheck.provider(RootBuilder_Module_LoggedOutListener$app_prodReleaseFactory.create(this.interactorProvider));
        // Unscoped, so each get() resolves the preferences again. It feeds only the two
        // DoubleCheck providers below, each of which calls it once.
        this.sharedPreferencesProvider = LocalPersistenceModule_SharedPreferencesFactory.create(this.contextProvider);
        // Builds one OwtoService from a Realm factory and the preferences provider, then reuses it
        // for the component's life.
        this.owtoServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesServiceFactory.create(LocalPersistenceModule_ProvideRealmFactory.create(), this.sharedPreferencesProvider));
        this.rxGpsProvider = DoubleCheck.provider(RootBuilder_Module_RxGps$app_prodReleaseFactory.create(this.activityFactory));
        this.sessionStateServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSessionStateServiceFactory.create(this.sharedPreferencesProvider));
    }

    /**
     * Sets the presenter twice, once through Interactor_MembersInjector and once through
     * RootInteractor_MembersInjector, both times with the same cached view.
     */
    private RootInteractor injectRootInteractor(RootInteractor instance) {
        Interactor_MembersInjector.injectPresenter(instance, (RootInteractor.RootPresenter)this.presenterProvider.get());
        RootInteractor_MembersInjector.injectRootPresenter(instance, (RootInteractor.RootPresenter)this.presenterProvider.get());
        // From here on each dependency is built afresh for this injection, so two inject calls
        // give two interactors separate repositories and clients.
        RootInteractor_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
        RootInteractor_MembersInjector.injectAppFunctionsRepository(instance, appFunctionsRepository());
        RootInteractor_MembersInjector.injectAuthRepository(instance, getAuthRepository());
        RootInteractor_MembersInjector.injectAccountRepository(instance, getAccountRepository());
        RootInteractor_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
        return instance;
    }

    @Override
    public LoggedOutInteractor.Listener getListener() {
        // The cast is needed because the field is a raw Provider. The result is whatever
        // RootBuilder.Module.provideListener returns for the interactor, computed once and cached.
        return (LoggedOutInteractor.Listener)this.loggedOutListenerProvider.get();
    }

    @Override
    public OwtoService owtoService() {
        return (OwtoService)this.owtoServiceProvider.get();
    }

    @Override
    public RootRouter router() {
        // Built once from this component, the view and the interactor, then reused.
        return (RootRouter)this.routerProvider.get();
    }

    @Override
    public RootView rootView() {
        return this.rootView;
    }

    @Override
    public RxGps rxGps() {
        // Created from the host Activity on the first request and reused afterwards.
        return (RxGps)this.rxGpsProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
        // Not cached here; each call asks AppModule for a scheduler provider.
        return AppModule_SchedulerProviderFactory.provideSchedulerProvider();
    }

    @Override
    public SessionStateService sessionStateService() {
        // Created once from the preferences provider and reused.
        return (SessionStateService)this.sessionStateServiceProvider.get();
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a null input fails at the setter
     * rather than in build().
     */
    private static final class Builder implements RootBuilder.Component.Builder {
        private Activity activity;

        private AndroidEventsService androidEventsService;

        private RootInteractor interactor;

        private RootBuilder.ParentComponent parentComponent;

        private Observable observable;

        private RootView view;

        @Override
        public RootBuilder.Component build() {
            // The checks run in this fixed order, so when several inputs are missing the error
            // names the interactor first.
            Preconditions.checkBuilderRequirement(this.interactor, RootInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, RootView.class);
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            Preconditions.checkBuilderRequirement(this.observable, Observable.class);
            Preconditions.checkBuilderRequirement(this.androidEventsService, AndroidEventsService.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, RootBuilder.ParentComponent.class);
            // Arguments go in positionally as parent, interactor, view, activity, stream, events
            // service, which must match the constructor's parameter order.
            return new DaggerRootBuilder_Component(this.parentComponent, this.interactor, this.view, this.activity, this.observable, this.androidEventsService);
        }

        @Override
        public Builder androidEventsService(AndroidEventsService service) {
            this.androidEventsService = (AndroidEventsService)Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public Builder interactor(RootInteractor rootInteractor) {
            this.interactor = (RootInteractor)Preconditions.checkNotNull(rootInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(RootBuilder.ParentComponent component) {
            this.parentComponent = (RootBuilder.ParentComponent)Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder activity(Activity hostActivity) {
            this.activity = (Activity)Preconditions.checkNotNull(hostActivity);
            return this;
        }

        @Override
        public Builder lifecycleStream(Observable lifecycleStream) {
            // Stored under the name observable; build() forwards it to the constructor as the
            // lifecycle stream.
            this.observable = (Observable)Preconditions.checkNotNull(lifecycleStream);
            return this;
        }

        @Override
        public Builder view(RootView rootView) {
            this.view = (RootView)Preconditions.checkNotNull(rootView);
            return this;
        }
    }
}
