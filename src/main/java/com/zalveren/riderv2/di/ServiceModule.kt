/*
 * Provides the session-state service over SharedPreferences and builds OwtoService over the Realm
 * and the default Firestore instance. Building OwtoService also syncs the FCM topic subscription
 * with the stored preference as a side effect.
 */
package com.zalveren.riderv2.di

import android.content.SharedPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.zalveren.riderv2.service.OwtoService
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.service.SessionStateServiceImpl
import dagger.Module
import dagger.Provides
import io.realm.Realm

@Module(includes = [LocalPersistenceModule::class])
abstract class ServiceModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideSessionStateService(prefs: SharedPreferences): SessionStateService =
                SessionStateServiceImpl(prefs)

        @Provides
        @JvmStatic
        fun provideOwtoService(realm: Realm, prefs: SharedPreferences): OwtoService {
            // A preference that has never been set counts as on, so new installs subscribe to
            // "jam".
            if (prefs.getBoolean("is_non_important_notifications_on", true)) {
                // Because the provider is unscoped, this subscribe or unsubscribe call runs again
                // every time OwtoService is injected.
                FirebaseMessaging.getInstance().subscribeToTopic("jam")
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("jam")
            }
            // Uses the default Firebase app's Firestore, so Firebase must be initialized before
            // this runs.
            val db = FirebaseFirestore.getInstance()
            return OwtoService(realm, db)
        }
    }
}
