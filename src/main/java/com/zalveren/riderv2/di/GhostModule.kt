/*
 * Dagger module that builds GhostApi from the ghostRetrofit instance and wraps it in
 * GhostServiceImpl. That Retrofit has its own base URL but the same OkHttpClient, so the same
 * headers are added.
 */
package com.zalveren.riderv2.di

import com.zalveren.riderv2.service.GhostApi
import com.zalveren.riderv2.service.GhostService
import com.zalveren.riderv2.service.GhostServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class GhostModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideGhostApi(@Named("ghostRetrofit") retrofit: Retrofit): GhostApi =
                retrofit.create(GhostApi::class.java)

        @Provides
        @JvmStatic
        fun provideGhostService(ghostApi: GhostApi): GhostService =
                GhostServiceImpl(ghostApi)
    }
}
