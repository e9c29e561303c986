package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut;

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
 * Component for the home shortcut screen: one router and presenter per built instance; the
 * listener and the relay come from the parent (the pickup component).
 */
public final class DaggerShortcutHomeBuilder_Component implements ShortcutHomeBuilder.Component {
  private final ShortcutHomeBuilder.ParentComponent parentComponent;

  private final Context context;

  private Provider<ShortcutHomeView> viewProvider;

  private Provider<ShortcutHomeInteractor.ShortcutHomePresenter> presenterProvider;

  private Provider<ShortcutHomeBuilder.Component> componentProvider;

  private Provider<ShortcutHomeInteractor> interactorProvider;

  private Provider<ShortcutHomeRouter> routerProvider;

  private DaggerShortcutHomeBuilder_Component(ShortcutHomeBuilder.ParentComponent parentComponentParam,
      ShortcutHomeInteractor interactorParam, ShortcutHomeView viewParam, Context contextParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    initialize(interactorParam, viewParam);
  }

  public static ShortcutHomeBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShortcutHomeInteractor interactorParam,
      final ShortcutHomeView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.routerProvider = DoubleCheck.provider(ShortcutHomeBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public ShortcutHomeRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(ShortcutHomeInteractor interactor) {
    injectInteractor(interactor);
  }

  private ShortcutHomeInteractor injectInteractor(ShortcutHomeInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShortcutHomeInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShortcutHomeInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.shortcutHomeListener(), "Cannot return null from a non-@Nullable component method"));
    ShortcutHomeInteractor_MembersInjector.injectAnalytics(instance, provideFirebaseAnalytics());
    ShortcutHomeInteractor_MembersInjector.injectPlacePickerService(instance, providePlacePickerService());
    ShortcutHomeInteractor_MembersInjector.injectRxGps(instance, provideRxGps());
    ShortcutHomeInteractor_MembersInjector.injectRealm(instance, LocalPersistenceModule_ProvideRealmFactory.provideRealm());
    ShortcutHomeInteractor_MembersInjector.injectAccountRepository(instance, provideAccountRepository());
    ShortcutHomeInteractor_MembersInjector.injectAction(instance, Preconditions.checkNotNull(parentComponent.getRelay(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RxGps provideRxGps() {
    return Preconditions.checkNotNull(ShortcutHomeBuilder.Module.provideRxGps(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNull(ShortcutHomeBuilder.Module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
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
  private static final class Builder implements ShortcutHomeBuilder.Component.Builder {
    private ShortcutHomeBuilder.ParentComponent parentComponent;

    private ShortcutHomeView view;

    private Context context;

    private ShortcutHomeInteractor interactor;

    @Override
    public ShortcutHomeBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ShortcutHomeInteractor.class);
      Preconditions.checkBuilderRequirement(view, ShortcutHomeView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, ShortcutHomeBuilder.ParentComponent.class);
      return new DaggerShortcutHomeBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setParentComponent(ShortcutHomeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(ShortcutHomeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(ShortcutHomeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }
  }
}
