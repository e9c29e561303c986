/*
 * Turns an AppFunctionsApi into the AppFunctionsRepository through AppFunctionsModule, and that
 * API is the only input the repository needs here.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.AppFunctionsApi;
import com.zalveren.riderv2.service.AppFunctionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppFunctionsModule_ProvideAppFunctionsRepository$app_prodReleaseFactory implements Factory<AppFunctionsRepository> {
  public static AppFunctionsRepository provideAppFunctionsRepository(AppFunctionsApi api) {
    // A null repository stops here with a NullPointerException that carries the message on the
    // next line.
    return Preconditions.checkNotNull(AppFunctionsModule.provideAppFunctionsRepository(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
