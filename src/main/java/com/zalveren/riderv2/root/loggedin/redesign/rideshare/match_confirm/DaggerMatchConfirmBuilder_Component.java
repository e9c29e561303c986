/*
 * Assembles the match-confirm screen's objects for one match id. A builder collects the
 * interactor, view, context, match id and parent component, and it refuses to build until all five
 * are set. At construction the view and interactor are wrapped as fixed providers, the view is
 * reused as the presenter, and the router is made on first request and then kept. inject then
 * fills the interactor's presenter, booking repository and match id. The repository comes from a
 * chain of shared preferences, HTTP client, Retrofit and booking API, and this class caches none
 * of them.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm;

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

public final class DaggerMatchConfirmBuilder_Component implements MatchConfirmBuilder.Component {
  /**
   * Kept for the shared-preferences and HTTP-client module methods that run while the booking
   * repository is built.
   */
  private final Context context;

  /**
   * Holds the value passed to setBookingId, which inject writes into the interactor's bookingId
   * field.
   */
  private final String matchId;

  private Provider<MatchConfirmView> viewProvider;

  /**
   * Raw provider over the view; inject casts its result to MatchConfirmPresenter, so the view must
   * implement that interface or the cast throws ClassCastException.
   */
  private Provider presenterProvider;

  /**
   * Returns this component itself, so the router factory can hand the component to provideRouter.
   */
  private Provider componentProvider;

  private Provider<MatchConfirmInteractor> interactorProvider;

  private Provider<MatchConfirmRouter> routerProvider;

  private DaggerMatchConfirmBuilder_Component(MatchConfirmBuilder.ParentComponent parentComponent,
      MatchConfirmInteractor interactorArg, MatchConfirmView viewArg, Context contextArg,
      String matchIdArg) {
    this.context = contextArg;
    this.matchId = matchIdArg;
    // The providers must exist before router() or inject() is called, so this runs as the last
    // step of the constructor.
    initialize(parentComponent, interactorArg, viewArg, contextArg, matchIdArg);

  }

  public static MatchConfirmBuilder.Component.Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final MatchConfirmBuilder.ParentComponent parentComponent,
      final MatchConfirmInteractor interactorArg, final MatchConfirmView viewArg,
      final Context contextArg, final String matchIdArg) {
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider(this.viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    // DoubleCheck lets the router factory run at most once: the first router() call builds the
    // router from component, view and interactor, and later calls return that same router.
    this.routerProvider = DoubleCheck.provider(MatchConfirmBuilder_Module_Router$app_prodReleaseFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
  }

  @Override
  public MatchConfirmRouter router() {
    return routerProvider.get();
  }

  @Override
  public void inject(MatchConfirmInteractor interactor) {
    injectMatchConfirmInteractor(interactor);
  }

  private MatchConfirmInteractor injectMatchConfirmInteractor(MatchConfirmInteractor instance) {
    // The same presenter object goes into both the base RIB interactor field and this interactor's
    // own presenter field, because presenterProvider always yields the one view instance.
    Interactor_MembersInjector.injectPresenter(instance, (MatchConfirmInteractor.MatchConfirmPresenter) presenterProvider.get());
    MatchConfirmInteractor_MembersInjector.injectPresenter(instance, (MatchConfirmInteractor.MatchConfirmPresenter) presenterProvider.get());
    // Runs the provider chain again on every inject call; nothing here reuses an earlier
    // repository.
    MatchConfirmInteractor_MembersInjector.injectBookingRepository(instance, getBookingRepository());
    MatchConfirmInteractor_MembersInjector.injectMatchId(instance, matchId);
    return instance;
  }

  private BookingRepository getBookingRepository() {
    // Dependency order: shared preferences and a logging interceptor feed the HTTP client, which
    // feeds Retrofit, then the booking API, then the repository.
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(getBookingApi());
  }

  private BookingApi getBookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(getRetrofit());
  }

  private OkHttpClient getOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(
        NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(),
        getSharedPreferences(),
        context);
  }

  private SharedPreferences getSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private Retrofit getRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(getOkHttpClient());
  }

  private static final class Builder implements MatchConfirmBuilder.Component.Builder {
    private String matchId;

    private Context context;

    private MatchConfirmInteractor interactor;

    private MatchConfirmView view;

    private MatchConfirmBuilder.ParentComponent parentComponent;

    @Override
    public MatchConfirmBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called; the setters already reject null, so only an unset value fails here.
      Preconditions.checkBuilderRequirement(interactor, MatchConfirmInteractor.class);
      Preconditions.checkBuilderRequirement(view, MatchConfirmView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(matchId, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, MatchConfirmBuilder.ParentComponent.class);
      return new DaggerMatchConfirmBuilder_Component(parentComponent, interactor, view, context, matchId);
    }

    @Override
    public DaggerMatchConfirmBuilder_Component.Builder setBookingId(String matchId) {
      // Stored as matchId; like the other setters, it throws NullPointerException at once on a
      // null argument.
      this.matchId = Preconditions.checkNotNull(matchId);
      return this;
    }

    @Override
    public DaggerMatchConfirmBuilder_Component.Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public DaggerMatchConfirmBuilder_Component.Builder setInteractor(
        MatchConfirmInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerMatchConfirmBuilder_Component.Builder setParentComponent(
        MatchConfirmBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerMatchConfirmBuilder_Component.Builder setView(MatchConfirmView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
