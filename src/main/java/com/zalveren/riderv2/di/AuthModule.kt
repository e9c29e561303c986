/*
 * Dagger module that creates AuthApi from the owtoRetrofit instance. It builds AuthRepositoryImpl
 * over that API, the Realm and SharedPreferences, all of which come from NetworkModule and the
 * LocalPersistenceModule it includes.
 */
package com.zalveren.riderv2.di

import android.content.SharedPreferences
import com.zalveren.riderv2.service.AuthApi
import com.zalveren.riderv2.service.AuthRepository
import com.zalveren.riderv2.service.AuthRepositoryImpl
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class AuthModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideAuthApi(@Named("owtoRetrofit")retrofit: Retrofit): AuthApi =
                retrofit.create(AuthApi::class.java)

        /**
         * Shares the same preferences file that NetworkModule reads the "t" token from.
         */
        @Provides
        @JvmStatic
        fun provideAuthRepository(api: AuthApi, realm: Realm, sharedPrefs: SharedPreferences): AuthRepository =
                AuthRepositoryImpl(api, realm, sharedPrefs)
    }
}
