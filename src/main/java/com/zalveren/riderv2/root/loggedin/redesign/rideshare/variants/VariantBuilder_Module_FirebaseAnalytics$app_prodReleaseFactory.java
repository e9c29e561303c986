/*
 * Supplies FirebaseAnalytics for the variant component: get reads the Context from the held
 * provider and passes it to the module's provideFirebaseAnalytics. The component wraps this
 * factory in DoubleCheck, so in practice get runs once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory implements Factory<FirebaseAnalytics> {
  private final Provider contextProvider;

  public VariantBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics((Context) contextProvider.get());
  }

  public static VariantBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory create(
      Provider contextProvider) {
    return new VariantBuilder_Module_FirebaseAnalytics$app_prodReleaseFactory(contextProvider);
  }

  /**
   * A null result from the module throws with the given message rather than reaching the
   * interactor.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNull(VariantBuilder.Module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
