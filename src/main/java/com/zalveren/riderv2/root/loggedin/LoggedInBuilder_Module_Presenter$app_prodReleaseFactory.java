/*
 * Dagger factory for the logged-in EmptyPresenter. get delegates to
 * LoggedInBuilder.Module.provideEmptyPresenter and throws if that returns null.
 */
package com.zalveren.riderv2.root.loggedin;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInBuilder_Module_Presenter$app_prodReleaseFactory implements Factory<EmptyPresenter> {
  /**
   * The factory holds no state, so one shared instance serves every create call.
   */
  private static final LoggedInBuilder_Module_Presenter$app_prodReleaseFactory INSTANCE = new LoggedInBuilder_Module_Presenter$app_prodReleaseFactory();

  public static LoggedInBuilder_Module_Presenter$app_prodReleaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter providePresenter() {
    return Preconditions.checkNotNull(
        LoggedInBuilder.Module.provideEmptyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyPresenter get() {
    return providePresenter();
  }
}
