/*
 * Dagger component for the chat scope. Its builder takes the parent component, the ChatInteractor,
 * the ChatView, an Android Context, a booking id and a caller string. initialize wires a memoized
 * router from this component, the view and the interactor. inject gives the interactor the view as
 * presenter, a BookingRepository, an AccountRepository, the parent's PublishRelay and the two
 * strings. The repositories are assembled anew on every inject call through a chain of module
 * methods: SharedPreferences and a logging interceptor feed an OkHttpClient, which feeds Retrofit,
 * then each API, then each repository.
 */
package com.zalveren.riderv2.root.loggedin.chat;

import android.content.Context;
import android.content.SharedPreferences;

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

public final class DaggerChatBuilder_Component implements ChatBuilder.Component {
  private final ChatBuilder.ParentComponent parentComponent;

  private final String value;

  private final String label;

  /**
   * Used to read SharedPreferences and to build the HTTP client for each repository chain.
   */
  private final Context context;

  private Provider<ChatView> viewProvider;

  /**
   * A raw Provider, so each use casts its result to ChatInteractor.ChatPresenter; if the view does
   * not implement that type, the cast throws ClassCastException.
   */
  private Provider presenterProvider;

  private Provider<ChatBuilder.Component> componentProvider;

  private Provider<ChatInteractor> interactorProvider;

  private Provider<ChatRouter> routerProvider;

  private DaggerChatBuilder_Component(
      ChatBuilder.ParentComponent parentComponentParam,
      ChatInteractor interactorParam,
      ChatView viewParam,
      Context contextParam,
      String valueParam,
      String labelParam) {
    this.parentComponent = parentComponentParam;
    this.value = valueParam;
    this.label = labelParam;
    this.context = contextParam;
    initialize(parentComponentParam, interactorParam, viewParam, contextParam, valueParam, labelParam);
  }

  public static ChatBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ChatBuilder.ParentComponent parentComponentParam,
      final ChatInteractor interactorParam,
      final ChatView viewParam,
      final Context contextParam,
      final String valueParam,
      final String labelParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenterProvider = DoubleCheck.provider(viewProvider);
    this.componentProvider = InstanceFactory.create((ChatBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The router and the presenter both draw on viewProvider, so they share the one view instance.
    this.routerProvider =
        DoubleCheck.provider(
            ChatBuilder_Module_Router$app_prodReleaseFactory.create(
                componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public ChatRouter router() {
    return routerProvider.get();
  }

  @Override
  public void inject(ChatInteractor interactor) {
    injectChatInteractor(interactor);
  }

  /**
   * Nothing is cached here: each call runs the whole chain again through retrofit().
   */
  private AccountApi accountApi() {
    return AccountModule_ProvideAccountApiFactory.provideAccountApi(retrofit());
  }

  private AccountRepository accountRepository() {
    // The account repository also takes a Realm from the local persistence module; the booking
    // repository does not.
    return AccountModule_ProvideAccountRepository$app_prodReleaseFactory.provideAccountRepository(accountApi(), LocalPersistenceModule_ProvideRealmFactory.provideRealm());
  }

  private BookingApi bookingApi() {
    return BookingModule_ProvideBookingApiFactory.provideBookingApi(retrofit());
  }

  private BookingRepository bookingRepository() {
    return BookingModule_ProvideBookingRepository$app_prodReleaseFactory.provideBookingRepository(bookingApi());
  }

  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
  }

  private OkHttpClient okHttpClient() {
    // The client is built from a logging interceptor, the shared preferences and the context, each
    // obtained on this call.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), sharedPreferences(), context);
  }

  private SharedPreferences sharedPreferences() {
    return LocalPersistenceModule_SharedPreferencesFactory.provideSharedPreferences(context);
  }

  private ChatInteractor injectChatInteractor(ChatInteractor instance) {
    // The same presenter object goes into both the base Interactor field and the chat interactor's
    // own field, because DoubleCheck returns one instance on both get calls.
    Interactor_MembersInjector.injectPresenter(instance, (ChatInteractor.ChatPresenter) presenterProvider.get());
    ChatInteractor_MembersInjector.injectPresenter(instance, (ChatInteractor.ChatPresenter) presenterProvider.get());
    // The booking and account repositories each call retrofit() separately, so one injection runs
    // the network chain twice.
    ChatInteractor_MembersInjector.injectBookingRepository(instance, bookingRepository());
    ChatInteractor_MembersInjector.injectAccountRepository(instance, accountRepository());
    // A null relay from the parent throws here instead of reaching the interactor.
    ChatInteractor_MembersInjector.injectPublishRelay(
        instance,
        Preconditions.checkNotNull(
            parentComponent.publishRelay(),
            "Cannot return null from a non-@Nullable component method"));
    // Label (the caller) and value (the booking id) are the exact strings given to the builder,
    // stored without change.
    ChatInteractor_MembersInjector.injectLabel(instance, label);
    ChatInteractor_MembersInjector.injectValue(instance, value);
    return instance;
  }

  private static final class Builder implements ChatBuilder.Component.Builder {
    private ChatBuilder.ParentComponent parentComponentParam;

    private ChatInteractor interactorParam;

    private ChatView viewParam;

    private Context contextParam;

    private String valueParam;

    private String labelParam;

    @Override
    public ChatBuilder.Component build() {
      // If any of the six values is left unset, build throws an IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(interactorParam, ChatInteractor.class);
      Preconditions.checkBuilderRequirement(viewParam, ChatView.class);
      Preconditions.checkBuilderRequirement(contextParam, Context.class);
      Preconditions.checkBuilderRequirement(valueParam, String.class);
      Preconditions.checkBuilderRequirement(labelParam, String.class);
      Preconditions.checkBuilderRequirement(parentComponentParam, ChatBuilder.ParentComponent.class);
      // Argument order follows the constructor: parent, interactor, view, context, value, label.
      return new DaggerChatBuilder_Component(
          parentComponentParam, interactorParam, viewParam, contextParam, valueParam, labelParam);
    }

    @Override
    public Builder bookingId(String value) {
      // A null throws here at set time; an empty string is accepted and passed on unchanged.
      this.valueParam = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder caller(String label) {
      // A null throws here at set time; an empty string is accepted and passed on unchanged.
      this.labelParam = Preconditions.checkNotNull(label);
      return this;
    }

    @Override
    public Builder context(Context context) {
      // The context is kept for the life of the component, because every inject call uses it
      // again.
      this.contextParam = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder interactor(ChatInteractor interactor) {
      this.interactorParam = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ChatBuilder.ParentComponent parentComponent) {
      this.parentComponentParam = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ChatView view) {
      this.viewParam = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
