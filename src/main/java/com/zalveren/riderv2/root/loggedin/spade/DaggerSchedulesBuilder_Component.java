/*
 * Builds the dependencies for one schedules screen. The builder collects a parent component, an
 * interactor, a view and a context, and the component turns them into cached providers for a
 * router and two listeners. The view also serves as the presenter, and the router and listener
 * factories receive the interactor given to the builder. inject fills an interactor's presenter,
 * SpadeService and close-schedule listener; the service comes from a chain of SharedPreferences,
 * OkHttpClient, Retrofit and SpadeApi built from the stored context. Callers must obtain
 * builder(), set all four inputs and call build before using the component.
 */
package com.zalveren.riderv2.root.loggedin.spade;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.riderv2.di.LocalPersistenceModule_SharedPreferencesFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpClientFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.zalveren.riderv2.di.NetworkModule_ProvideRetrofitFactory;
import com.zalveren.riderv2.di.SpadeModule_ProvideSpadeApiFactory;
import com.zalveren.riderv2.di.SpadeModule_ProvideSpadeServiceFactory;
import com.zalveren.riderv2.root.loggedin.spade.SchedulesBuilder.ParentComponent;
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanInteractor.FinishScanListener;
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogInteractor.CloseDialogListener;
import com.zalveren.riderv2.service.SpadeApi;
import com.zalveren.riderv2.service.SpadeService;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSchedulesBuilder_Component implements SchedulesBuilder.Component {
  private Provider interactorProvider;

  private Provider viewProvider;

  private Provider presenterProvider;

  private Provider<SchedulesRouter> routerProvider;

  private Provider componentProvider;

  private Provider<CloseDialogListener> closeDialogListenerProvider;

  private Provider<FinishScanListener> finishScanListenerProvider;

  /**
   * Kept only so inject can ask the parent for the close-schedule listener each time it runs.
   */
  private final ParentComponent parentComponent;

  /**
   * Read by the SharedPreferences and OkHttpClient steps of the service chain on every call.
   */
  private final Context context;

  private DaggerSchedulesBuilder_Component(ParentComponent parentComponent,
      SchedulesInteractor interactorParam, SchedulesView viewParam, Context contextParam) {

    this.context = contextParam;
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam, viewParam, contextParam);
  }

  public static SchedulesBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ParentComponent parentComponent,
      final SchedulesInteractor interactorParam, final SchedulesView viewParam, Context contextParam) {
    // The view is wrapped first because the presenter provider on the next line reads from it. The
    // presenter is this same view object, cast to SchedulesPresenter only inside injectInteractor,
    // so a view that lacks that interface fails there with ClassCastException rather than here.
    this.viewProvider = (InstanceFactory.create(viewParam));
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // The router factory takes this component itself as its first input.
    this.componentProvider = (InstanceFactory.create(DaggerSchedulesBuilder_Component.this));
    this.interactorProvider = (InstanceFactory.create(interactorParam));
    // The component, view and interactor providers must already be assigned, or the factory would
    // capture nulls. DoubleCheck keeps the first router it builds, so every getRouter call on one
    // component returns that same instance.
    this.routerProvider =
    DoubleCheck.provider(SchedulesBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
    // Both listeners are derived from the builder's interactor and cached the same way, so each
    // getter returns one listener per component.
    this.closeDialogListenerProvider =
        DoubleCheck.provider(SchedulesBuilder_Module_CloseDialogListener$app_prodReleaseFactory.create((Provider) interactorProvider));
    this.finishScanListenerProvider =
        DoubleCheck.provider(SchedulesBuilder_Module_FinishScanListener$app_prodReleaseFactory.create((Provider) interactorProvider));
  }

  @Override
  public FinishScanListener getFinishScanListener() {
    return finishScanListenerProvider.get();
  }

  @Override
  public CloseDialogListener getCloseDialogListener() {
    return closeDialogListenerProvider.get();
  }

  @Override
  public SchedulesRouter getRouter() {
    return routerProvider.get();
  }

  /**
   * The presenter is set twice, once in the base Interactor field and once in
   * SchedulesInteractor's own field, both to the same cached view. If the parent returns a null
   * close-schedule listener, a NullPointerException with the quoted message is thrown and nothing
   * is stored.
   */
  private SchedulesInteractor injectInteractor(SchedulesInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, (SchedulesInteractor.SchedulesPresenter) presenterProvider.get());
    SchedulesInteractor_MembersInjector.injectPresenter(instance, (SchedulesInteractor.SchedulesPresenter) presenterProvider.get());
    SchedulesInteractor_MembersInjector.injectSpadeService(instance, provideSpadeService());
    SchedulesInteractor_MembersInjector.injectCloseScheduleListener(instance, Preconditions.checkNotNull(parentComponent.getCloseScheduleListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideOkHttpClient());
  }

  private OkHttpClient provideOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private SpadeApi provideSpadeApi() {
    return SpadeModule_ProvideSpadeApiFactory.provideSpadeApi(provideRetrofit());
  }

  /**
   * This component stores none of these results, so each inject call runs the whole chain again:
   * SharedPreferences, then OkHttpClient with the logging interceptor, then Retrofit, then
   * SpadeApi, then SpadeService.
   */
  private SpadeService provideSpadeService() {
    return SpadeModule_ProvideSpadeServiceFactory.provideSpadeService(provideSpadeApi());
  }

  /**
   * inject works on whatever instance is passed, which need not be the one given to the builder.
   * The router and listeners always use the builder's interactor.
   */
  @Override
  public void inject(SchedulesInteractor interactor) {
    injectInteractor(interactor);
  }

  private static final class Builder implements SchedulesBuilder.Component.Builder {
    private ParentComponent parentComponent;

    private SchedulesInteractor interactor;

    private SchedulesView view;

    private Context context;

    @Override
    public SchedulesBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type, so all four setters must
      // be called before build.
      Preconditions.checkBuilderRequirement(interactor, SchedulesInteractor.class);
      Preconditions.checkBuilderRequirement(view, SchedulesView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new DaggerSchedulesBuilder_Component(parentComponent, interactor, view, context);
    }

    @Override
    public Builder setContext(Context context) {
      // Each setter rejects null at once with NullPointerException and returns the builder for
      // chaining. Calling a setter twice keeps the last value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setInteractor(SchedulesInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder setParentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder setView(SchedulesView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
