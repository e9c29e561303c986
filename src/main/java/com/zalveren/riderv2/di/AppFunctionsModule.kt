/*
 * Dagger module that creates AppFunctionsApi from the owtoRetrofit instance and hands it to
 * AppFunctionsRepositoryImpl. The API client therefore shares the OkHttpClient, headers and auth
 * handling set up in NetworkModule.
 */
package com.zalveren.riderv2.di

import com.zalveren.riderv2.service.AppFunctionsApi
import com.zalveren.riderv2.service.AppFunctionsRepository
import com.zalveren.riderv2.service.AppFunctionsRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class AppFunctionsModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideAppFunctionsApi(@Named("owtoRetrofit")retrofit: Retrofit):AppFunctionsApi =
            retrofit.create(AppFunctionsApi::class.java)

        /**
         * The repository depends only on the API, with no local storage.
         */
        @Provides
        @JvmStatic
        fun provideAppFunctionsRepository(api: AppFunctionsApi): AppFunctionsRepository =
            AppFunctionsRepositoryImpl(api)
    }
}
