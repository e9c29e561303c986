/*
 * Builds the object graph for the profile screen. The Builder gathers the parent component,
 * interactor, view and context, rejects nulls and missing values, then constructs the component.
 * Initialize wires a cached presenter, which is the view itself, and a router created once per
 * component from the component, view and interactor. Each inject call fills the interactor's
 * presenter, repository and listener. It builds a fresh HTTP client, Retrofit, API and repository
 * chain each time and asks the parent for a non-null profile listener.
 */
package com.zalveren.riderv2.root.loggedin.home.profile;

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

public final class DaggerProfileBuilder_Component implements ProfileBuilder.Component {
  private Provider<ProfileInteractor> interactorProvider;

  private Provider<ProfileView> viewProvider;

  /**
   * Raw provider over the view. injectInteractor casts its result to the profile presenter
   * interface, so the view must implement it or a ClassCastException follows.
   */
  private Provider presenterProvider;

  private Provider<ProfileBuilder.Component> componentProvider;

  private Provider<ProfileRouter> routerProvider;

  private DaggerProfileBuilder_Component(ProfileBuilder.ParentComponent parentComponentParam, ProfileInteractor interactorParam, ProfileView viewParam, Context contextParam) {
    initialize(parentComponentParam, interactorParam, viewParam, contextParam);


  }

    public static ProfileBuilder.Component.Builder builder() {
      return new Builder();
    }
  @SuppressWarnings("unchecked")
  private void initialize(final ProfileBuilder.ParentComponent parentComponentParam, final ProfileInteractor interactorParam, final ProfileView viewParam, final Context contextParam) {
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    // Registers this component as a provider so the router factory receives this very instance as
    // its first argument.
    this.componentProvider = InstanceFactory.create((ProfileBuilder.Component) this);
    // Cached, so router returns the same router on every call for this component.
    this.routerProvider = DoubleCheck.provider(ProfileBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // Stored after the providers are set up; the account chain methods read context later, when
    // injectInteractor runs.
    this.parentComponent = parentComponentParam;
    this.context = contextParam;
  }


  private AccountApi provideAccountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofit());
  }

  /**
   * Creates a new repository on every call from a fresh API and the Realm from the persistence
   * module.
   */
  private AccountRepository provideAccountRepository() {
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(provideAccountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private Retrofit provideRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(provideHttpClient());
  }

  private OkHttpClient provideHttpClient() {
    // The client is built from the logging interceptor, shared preferences and the stored context,
    // each of which is created anew on every call.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), provideSharedPreferences(), context);
  }

  private SharedPreferences provideSharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  /**
   * The repository is set between the two presenter calls, and both calls receive the same cached
   * view. If the parent returns a null listener, this throws NullPointerException with the given
   * message.
   */
  private ProfileInteractor injectInteractor(ProfileInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, (ProfileInteractor.ProfilePresenter) presenterProvider.get());
    ProfileInteractor_MembersInjector.injectRepository(instance, provideAccountRepository());
    ProfileInteractor_MembersInjector.injectPresenter(instance, (ProfileInteractor.ProfilePresenter) presenterProvider.get());
    ProfileInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.getProfileListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProfileBuilder.ParentComponent parentComponent;

  private Context context;

  @Override
  public void inject(ProfileInteractor interactor) {
    injectInteractor(interactor);
  }

  @Override
  public ProfileRouter router() {
    return routerProvider.get();
  }

  /**
   * Each bind method rejects null at once, and build throws IllegalStateException naming any of
   * the four inputs left unset.
   */
  private static final class Builder implements ProfileBuilder.Component.Builder {
    private ProfileBuilder.ParentComponent parentComponent;

    private ProfileInteractor interactor;

    private ProfileView view;

    private Context context;

    @Override
    public Builder bindParent(ProfileBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder bindInteractor(ProfileInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder bindView(ProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ProfileBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ProfileInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProfileView.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProfileBuilder.ParentComponent.class);
      return new DaggerProfileBuilder_Component(parentComponent, interactor, view, context);
    }
  }
}
