package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountApiFactory;
import com.zalveren.riderv2.di.AccountModule_ProvideAccountRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_ProvideRealmFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.di.PlacePickerModule_ProvidePlacePickerApiFactory;
import com.zalveren.riderv2.di.PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.service.AccountApi;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.PlacePickerApi;
import com.zalveren.riderv2.service.PlacePickerService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component for the work shortcut screen: one router and presenter per built instance; the
 * listener and the relay come from the parent (the pickup component).
 */
public final class DaggerWorkBuilder_Component implements WorkBuilder.Component {
  private final WorkBuilder.ParentComponent parentComponent;

  private final Context context;

  private Provider<WorkView> viewProvider;

  private Provider<WorkInteractor.WorkPresenter> presenterProvider;

  private Provider<WorkBuilder.Component> componentProvider;

  private Provider<WorkInteractor> interactorProvider;

  private Provider<WorkRouter> routerProvider;

  private DaggerWorkBuilder_Component(WorkBuilder.ParentComponent parentComponentParam,
      WorkInteractor interactorParam, WorkView viewParam, Context contextParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    initialize(interactorParam, viewParam);
  }

  public static WorkBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorkInteractor interactorParam,
      final WorkView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.routerProvider = DoubleCheck.provider(WorkBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public WorkRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(WorkInteractor interactor) {
    injectInteractor(interactor);
  }

  private WorkInteractor injectInteractor(WorkInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    WorkInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    WorkInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.workListener(), "Cannot return null from a non-@Nullable component method"));
    WorkInteractor_MembersInjector.injectAnalytics(instance, provideFirebaseAnalytics());
    WorkInteractor_MembersInjector.injectPlacePickerService(instance, providePlacePickerService());
    WorkInteractor_MembersInjector.injectRxGps(instance, provideRxGps());
    WorkInteractor_MembersInjector.injectRealm(instance, LocalPersistenceModule_ProvideRealmFactory.provideRealm());
    WorkInteractor_MembersInjector.injectAccountRepository(instance, provideAccountRepository());
    WorkInteractor_MembersInjector.injectAction(instance, Preconditions.checkNotNull(parentComponent.getRelay(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RxGps provideRxGps() {
    return Preconditions.checkNotNull(WorkBuilder.Module.provideRxGps(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNull(WorkBuilder.Module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private OkHttpClient provideHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  private PlacePickerApi providePlacePickerApi() {
    return PlacePickerModule_ProvidePlacePickerApiFactory.providePlacePickerApi(provideRetrofit());
  }

  private PlacePickerService providePlacePickerService() {
    return PlacePickerModule_ProvidesPlacePickerRepository$app_prodReleaseFactory.providePlacePickerRepository(providePlacePickerApi());
  }

  private AccountApi provideAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofit());
  }

  private AccountRepository provideAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(provideAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  /**
   * All four values are required; build throws IllegalStateException naming the first missing
   * type.
   */
  private static final class Builder implements WorkBuilder.Component.Builder {
    private WorkBuilder.ParentComponent parentComponent;

    private WorkView view;

    private Context context;

    private WorkInteractor interactor;

    @Override
    public WorkBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, WorkInteractor.class);
      Preconditions.checkBuilderRequirement(view, WorkView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, WorkBuilder.ParentComponent.class);
      return new DaggerWorkBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setParentComponent(WorkBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(WorkView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(WorkInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }
  }
}
