/*
 * Builds the SpadeService from a SpadeApi through SpadeModule, so the API must be available before
 * the service.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.SpadeApi;
import com.zalveren.riderv2.service.SpadeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SpadeModule_ProvideSpadeServiceFactory implements Factory<SpadeService> {
  public static SpadeService provideSpadeService(SpadeApi api) {
    // A null service throws NullPointerException with the message below.
    return Preconditions.checkNotNull(SpadeModule.provideSpadeService(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
