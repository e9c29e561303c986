/*
 * Builds the GhostService from a GhostApi through GhostModule, so a GhostApi, such as one from
 * GhostModule_ProvideApiFactory, has to exist first.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.GhostApi;
import com.zalveren.riderv2.service.GhostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GhostModule_ProvideGhostServiceFactory implements Factory<GhostService> {
  public static GhostService provideGhostService(GhostApi api) {
    // A null service is rejected with NullPointerException.
    return Preconditions.checkNotNull(GhostModule.provideGhostService(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
