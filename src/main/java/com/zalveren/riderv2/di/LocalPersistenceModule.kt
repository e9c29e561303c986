/*
 * Supplies local storage: a Realm opened with a configuration that deletes the database when the
 * schema changes, and the private SharedPreferences file the network and service modules read.
 */
package com.zalveren.riderv2.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration

@Module
abstract class LocalPersistenceModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideRealm(): Realm {
            // When a migration is needed, the stored data is deleted instead of migrated, so
            // cached Realm data must be recoverable from the server.
            val realmConfig = RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .build()
            // Unscoped, so every injection calls getInstance. A Realm instance belongs to the
            // thread that opened it.
            return Realm.getInstance(realmConfig)
        }

        /**
         * The same file holds the auth token "t" and notification settings.
         */
        @Provides
        @JvmStatic
        fun provideSharedPreferences(context: Context): SharedPreferences =
                context.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE)
    }
}
