/*
 * Wires the promo code screen. A Builder gathers the interactor, view, context and parent
 * component, checks that all four are present, and constructs the component. Callers then use
 * inject to give the interactor its presenter, listener and booking repository, and use getRouter
 * to get a router built from the component, view and interactor. The view doubles as the
 * presenter, and the router is built once and reused. Each injection builds a new booking
 * repository along with its own network stack.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPromoCodeBuilder_Component implements PromoCodeBuilder.Component {
  private Provider<PromoCodeView> viewProvider;

  private Provider<PromoCodeInteractor> interactorProvider;

  private Provider<PromoCodeInteractor.PromoCodePresenter> presenterProvider;

  private Provider<PromoCodeBuilder.Component> componentProvider;

  private Provider<PromoCodeRouter> routerProvider;

  /**
   * Asked for the promo code listener at each injection.
   */
  private final PromoCodeBuilder.ParentComponent parentComponent;

  /**
   * Read only when building shared preferences and the HTTP client for the booking repository.
   */
  private final Context context;

  /**
   * Stores what injection needs and sets up provider wrappers; no network objects exist until
   * inject runs.
   */
  private DaggerPromoCodeBuilder_Component(PromoCodeBuilder.ParentComponent parentComponentParam,
      PromoCodeInteractor interactorParam, PromoCodeView viewParam, Context contextParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);
  }

  public static PromoCodeBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PromoCodeBuilder.ParentComponent parentComponentParam,
      final PromoCodeInteractor interactorParam, final PromoCodeView viewParam,
      Context contextParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenterProvider = (Provider) DoubleCheck.provider(viewProvider);
    // The component passes itself to the router factory before construction ends; this is harmless
    // because the router is built on the first getRouter call.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The caching wrapper keeps the first router, so repeated getRouter calls share it.
    this.routerProvider = DoubleCheck.provider(
        PromoCodeBuilder_Module_Router$app_prodReleaseFactory.create(
            componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public PromoCodeRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(PromoCodeInteractor promoCodeInteractor) {
    // Works on the given instance in place; the returned instance is discarded.
    injectInteractor(promoCodeInteractor);
  }

  private PromoCodeInteractor injectInteractor(PromoCodeInteractor instance) {
    // Both the base interactor and the subclass receive the cached view as presenter; a view
    // lacking PromoCodePresenter would fail here with ClassCastException.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PromoCodeInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // If the parent returns no listener, this throws NullPointerException with the given message.
    PromoCodeInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.promoCodeListener(), "Cannot return null from a non-@Nullable component method"));
    // A fresh booking repository, API, Retrofit and HTTP client are created on every injection,
    // since nothing below is cached.
    PromoCodeInteractor_MembersInjector.injectBookingRepository(instance, createBookingRepository());
    return instance;
  }

  /**
   * The booking API is built from Retrofit, and Retrofit is built from the HTTP client, which also
   * needs shared preferences and the context. The repository takes only the API, with no local
   * storage handle.
   */
  private BookingApi createBookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(createRetrofit());
  }

  private BookingRepository createBookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(createBookingApi());
  }

  private Retrofit createRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(createOkHttpClient());
  }

  private OkHttpClient createOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), createSharedPreferences(), context);
  }

  private SharedPreferences createSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * Keeps the four constructor arguments. Each setter throws on null immediately, and calling a
   * setter twice keeps the latest value.
   */
  private static final class Builder implements PromoCodeBuilder.Component.Builder {
    private PromoCodeInteractor interactor;

    private PromoCodeView view;

    private PromoCodeBuilder.ParentComponent parentComponent;

    private Context context;

    @Override
    public PromoCodeBuilder.Component build() {
      // A never-set argument makes build throw IllegalStateException naming its type, so no
      // component is built with a gap.
      Preconditions.checkBuilderRequirement(interactor, PromoCodeInteractor.class);
      Preconditions.checkBuilderRequirement(view, PromoCodeView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, PromoCodeBuilder.ParentComponent.class);
      return new DaggerPromoCodeBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(PromoCodeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setParentComponent(PromoCodeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(PromoCodeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
