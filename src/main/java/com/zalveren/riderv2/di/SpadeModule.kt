/*
 * Dagger wiring: the Retrofit instance named owtoRetrofit yields a SpadeApi proxy, which
 * SpadeServiceImpl wraps; NetworkModule is included to supply that Retrofit.
 */
package com.zalveren.riderv2.di

import com.zalveren.riderv2.service.SpadeApi
import com.zalveren.riderv2.service.SpadeService
import com.zalveren.riderv2.service.SpadeServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class SpadeModule {
    @Module
    companion object {
        /**
         * JvmStatic lets Dagger call these providers as static methods.
         */
        @Provides
        @JvmStatic
        fun provideSpadeApi(@Named("owtoRetrofit") retrofit: Retrofit): SpadeApi = retrofit.create(SpadeApi::class.java)

        @Provides
        @JvmStatic
        fun provideSpadeService(spadeApi: SpadeApi): SpadeService = SpadeServiceImpl(spadeApi)
    }
}
