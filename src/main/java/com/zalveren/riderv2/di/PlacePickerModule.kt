/*
 * Dagger module that creates PlacePickerApi from the owtoRetrofit instance. It binds the
 * PlacePickerService interface to PlacePickerRepositoryImpl, so injecting PlacePickerService
 * yields that repository.
 */
package com.zalveren.riderv2.di

import com.zalveren.riderv2.service.PlacePickerApi
import com.zalveren.riderv2.service.PlacePickerRepositoryImpl
import com.zalveren.riderv2.service.PlacePickerService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class PlacePickerModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePlacePickerApi(@Named("owtoRetrofit") retrofit: Retrofit): PlacePickerApi =
                retrofit.create(PlacePickerApi::class.java)

        /**
         * The return type is the service interface, so consumers cannot see the repository class.
         */
        @Provides
        @JvmStatic
        fun providePlacePickerService(placePickerApi: PlacePickerApi): PlacePickerService =
                PlacePickerRepositoryImpl(placePickerApi)
    }
}
