/*
 * Dagger factory that builds a ChatRouter from providers of the chat component, the ChatView and
 * the ChatInteractor. Each get reads all three and hands them to ChatBuilder.Module.provideRouter,
 * throwing when that returns null.
 */
package com.zalveren.riderv2.root.loggedin.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatBuilder_Module_Router$app_prodReleaseFactory implements Factory<ChatRouter> {
  private final Provider<ChatBuilder.Component> componentProvider;

  private final Provider<ChatView> viewProvider;

  private final Provider<ChatInteractor> interactorProvider;

  public ChatBuilder_Module_Router$app_prodReleaseFactory(
      Provider<ChatBuilder.Component> componentProvider,
      Provider<ChatView> viewProvider,
      Provider<ChatInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Returns a new factory on each call; the chat component wraps it in DoubleCheck so only one
   * router is built.
   */
  public static ChatBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<ChatBuilder.Component> componentProvider,
      Provider<ChatView> viewProvider,
      Provider<ChatInteractor> interactorProvider) {
    return new ChatBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module method becomes a
   * NullPointerException with this message.
   */
  public static ChatRouter provideRouter(
      ChatBuilder.Component component, ChatView view, ChatInteractor interactor) {
    return Preconditions.checkNotNull(
        ChatBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRouter get() {
    // Here the order is component, view, interactor, unlike the logged-in router factory, and it
    // must match ChatBuilder.Module.provideRouter.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
