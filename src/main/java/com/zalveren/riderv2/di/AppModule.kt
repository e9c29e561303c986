/*
 * Supplies app-wide helpers: FirebaseAnalytics, a ContextProvider, a Gson and the RxJava
 * schedulers. Nothing here provides Context, so the component must bind one. No provider is
 * scoped, so Dagger calls these methods again for every injection.
 */
package com.zalveren.riderv2.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zalveren.commons.rx.SchedulerProvider
import com.zalveren.riderv2.utils.ContextProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
abstract class AppModule {
    @Module
    companion object {
        /**
         * FirebaseAnalytics.getInstance returns the shared per-process instance, so repeat
         * provisions do not create new trackers.
         */
        @Provides
        @JvmStatic
        fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context)

        @Provides
        @JvmStatic
        fun provideContextProvider(context: Context): ContextProvider =
                ContextProvider(context)

        /**
         * Each injection gets a new Gson with default settings. The Retrofit converters in
         * NetworkModule build their own.
         */
        @Provides
        @JvmStatic
        fun provideGson(): Gson =
                Gson()

        /**
         * Background work subscribes on Schedulers.io(), and results are observed on the Android
         * main thread.
         */
        @Provides
        @JvmStatic
        fun provideSchedulerProvider(): SchedulerProvider = object : SchedulerProvider {
            override fun ioScheduler(): Scheduler =
                Schedulers.io()

            override fun uiScheduler(): Scheduler =
                AndroidSchedulers.mainThread()
        }
    }
}
