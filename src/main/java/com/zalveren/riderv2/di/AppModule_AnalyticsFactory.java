/*
 * Hands the given Android Context to AppModule to get a FirebaseAnalytics instance, which is
 * checked for null before it is returned.
 */
package com.zalveren.riderv2.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModule_AnalyticsFactory implements Factory<FirebaseAnalytics> {
  public static FirebaseAnalytics provideAnalytics(Context context) {
    // The module method is provideFirebaseAnalytics, while this wrapper is named provideAnalytics.
    return Preconditions.checkNotNull(AppModule.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
