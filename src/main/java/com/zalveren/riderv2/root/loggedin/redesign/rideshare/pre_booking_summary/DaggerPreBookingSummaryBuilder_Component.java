package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.BookingModule_ProvideBookingApiFactory;
import com.zalveren.riderv2.di.BookingModule_ProvideBookingRepository$app_prodReleaseFactory;
import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.entity.Estimate;
import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component for the pre-booking summary: one router and presenter per built instance, with the
 * estimate and the chosen payment bound as instances; the relay and the session state come from
 * the parent.
 */
public final class DaggerPreBookingSummaryBuilder_Component implements PreBookingSummaryBuilder.Component {
  private final PreBookingSummaryBuilder.ParentComponent parentComponent;

  private final Context context;

  private final Estimate estimate;

  private final String modeOfPayment;

  private final String cardId;

  private final String maskedPan;

  private Provider<PreBookingSummaryView> viewProvider;

  private Provider<PreBookingSummaryInteractor.PreBookingSummaryPresenter> presenterProvider;

  private Provider<PreBookingSummaryBuilder.Component> componentProvider;

  private Provider<PreBookingSummaryInteractor> interactorProvider;

  private Provider<PreBookingSummaryRouter> routerProvider;

  private DaggerPreBookingSummaryBuilder_Component(
      PreBookingSummaryBuilder.ParentComponent parentComponentParam,
      PreBookingSummaryInteractor interactorParam, PreBookingSummaryView viewParam,
      Context contextParam, Estimate estimateParam, String modeOfPaymentParam, String cardIdParam,
      String maskedPanParam) {
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
    this.estimate = estimateParam;
    this.modeOfPayment = modeOfPaymentParam;
    this.cardId = cardIdParam;
    this.maskedPan = maskedPanParam;
    initialize(interactorParam, viewParam);
  }

  public static PreBookingSummaryBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PreBookingSummaryInteractor interactorParam,
      final PreBookingSummaryView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.routerProvider = DoubleCheck.provider(PreBookingSummaryBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public PreBookingSummaryRouter getRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(PreBookingSummaryInteractor interactor) {
    injectInteractor(interactor);
  }

  private PreBookingSummaryInteractor injectInteractor(PreBookingSummaryInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PreBookingSummaryInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PreBookingSummaryInteractor_MembersInjector.injectAction(instance, Preconditions.checkNotNull(parentComponent.actionObservable(), "Cannot return null from a non-@Nullable component method"));
    PreBookingSummaryInteractor_MembersInjector.injectBookingRepository(instance, provideBookingRepository());
    PreBookingSummaryInteractor_MembersInjector.injectSessionStateService(instance, Preconditions.checkNotNull(parentComponent.sessionStateService(), "Cannot return null from a non-@Nullable component method"));
    PreBookingSummaryInteractor_MembersInjector.injectEstimate(instance, estimate);
    PreBookingSummaryInteractor_MembersInjector.injectModeOfPayment(instance, modeOfPayment);
    PreBookingSummaryInteractor_MembersInjector.injectCardId(instance, cardId);
    PreBookingSummaryInteractor_MembersInjector.injectMaskedPan(instance, maskedPan);
    return instance;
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

  private BookingApi provideBookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(provideRetrofit());
  }

  private BookingRepository provideBookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(provideBookingApi());
  }

  /**
   * All eight values are required; build throws IllegalStateException naming the first missing
   * type.
   */
  private static final class Builder implements PreBookingSummaryBuilder.Component.Builder {
    private PreBookingSummaryBuilder.ParentComponent parentComponent;

    private PreBookingSummaryView view;

    private Context context;

    private PreBookingSummaryInteractor interactor;

    private Estimate estimate;

    private String modeOfPayment;

    private String cardId;

    private String maskedPan;

    @Override
    public PreBookingSummaryBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, PreBookingSummaryInteractor.class);
      Preconditions.checkBuilderRequirement(view, PreBookingSummaryView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(estimate, Estimate.class);
      Preconditions.checkBuilderRequirement(modeOfPayment, String.class);
      Preconditions.checkBuilderRequirement(cardId, String.class);
      Preconditions.checkBuilderRequirement(maskedPan, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, PreBookingSummaryBuilder.ParentComponent.class);
      return new DaggerPreBookingSummaryBuilder_Component(parentComponent, interactor, view, context, estimate, modeOfPayment, cardId, maskedPan);
    }

    @Override
    public Builder setParentComponent(PreBookingSummaryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(PreBookingSummaryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(PreBookingSummaryInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setEstimate(Estimate estimate) {
      this.estimate = Preconditions.checkNotNull(estimate);
      return this;
    }

    @Override
    public Builder setModeOfPayment(String modeOfPayment) {
      this.modeOfPayment = Preconditions.checkNotNull(modeOfPayment);
      return this;
    }

    @Override
    public Builder setCardId(String cardId) {
      this.cardId = Preconditions.checkNotNull(cardId);
      return this;
    }

    @Override
    public Builder setMaskedPan(String maskedPan) {
      this.maskedPan = Preconditions.checkNotNull(maskedPan);
      return this;
    }
  }
}
