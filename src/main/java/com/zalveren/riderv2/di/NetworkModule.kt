/*
 * Builds the single OkHttpClient used by both Retrofit instances. Every request passes through
 * three interceptors in order: the fixed client headers, then the JWT Authorization header (except
 * on version and exchange paths), then body-level logging. The Authorization value is read from
 * SharedPreferences on each request, so a token saved after the client is built takes effect at
 * once. The two Retrofit builders differ only in base URL.
 */
package com.zalveren.riderv2.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalveren.riderv2.BuildConfig
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [LocalPersistenceModule::class])
abstract class NetworkModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun createHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, sharedPrefs: SharedPreferences, context: Context): OkHttpClient {
            // Interceptors run in the order added, so the logging interceptor sees both sets of
            // added headers.
            val client = OkHttpClient.Builder()
                    .addInterceptor { chain -> addDefaultHeaders(chain) }
                    .addInterceptor { chain -> addAuthHeader(sharedPrefs, chain)}
                    .addInterceptor(httpLoggingInterceptor)
            return client.build()
        }

        // Version and token exchange requests go out without the JWT header.
        private fun addAuthHeader(sharedPrefs: SharedPreferences, chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // The match is a substring test on the encoded path, so any path containing "/version"
            // anywhere, e.g. "/api/version/check", also skips the token.
            val uri = chain.request().url().encodedPath()

            if(uri.contains("/version")) {
                return chain.proceed(builder.build())
            }

            if(uri.contains("/exchange")) {
                return chain.proceed(builder.build())
            }

            // header() replaces any Authorization already set on the request rather than adding a
            // second one.
            builder.header("Authorization", "JWT ${getAuthToken(sharedPrefs)}")
            return chain.proceed(builder.build())
        }

        /**
         * addHeader appends, so a request that already has one of these headers ends up with two
         * values.
         */
        private fun addDefaultHeaders(chain: Interceptor.Chain): Response {
            return chain.proceed(
                    chain.request()
                            .newBuilder()
                            .addHeader("x-user-type", "rider")
                            .addHeader("x-platform", "android")
                            .addHeader("x-app-version", "302")
                            .build()
            )
        }

        @Provides
        @JvmStatic
        fun createLoggingInterceptor(): HttpLoggingInterceptor {
            // Every log line is passed to logMessage.
            val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                logMessage(message)
            })
            // BODY formats the headers and full bodies of every request and response, which
            // buffers each body in memory.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            return interceptor
        }

        /**
         * The call adapter subscribes each Retrofit call on Schedulers.io(), so callers need not
         * add subscribeOn.
         */
        @Provides
        @JvmStatic
        @Named("owtoRetrofit")
        fun createOwtoRetrofit(httpClient: OkHttpClient): Retrofit =
                Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(BuildConfig.OWTO_BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .build()

        @Provides
        @JvmStatic
        @Named("ghostRetrofit")
        fun createGhostRetrofit(httpClient: OkHttpClient): Retrofit =
                Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(BuildConfig.GHOST_BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .build()

        /**
         * Reads key "t" with a non-null default, so a missing key yields the default rather than
         * null.
         */
        fun getAuthToken(sharedPrefs: SharedPreferences): String =
                sharedPrefs.getString("t", "")!!

        private fun logMessage(message: String) {
        }
    }
}
