/*
 * Dagger module that creates BookingApi from the owtoRetrofit instance and wraps it in
 * BookingRepositoryImpl. Requests therefore carry the default and JWT headers added by
 * NetworkModule's client.
 */
package com.zalveren.riderv2.di

import com.zalveren.riderv2.service.BookingApi
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.service.BookingRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class BookingModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideBookingApi(@Named("owtoRetrofit") retrofit: Retrofit): BookingApi =
                retrofit.create(BookingApi::class.java)

        /**
         * Unscoped, so each injection gets a new repository.
         */
        @Provides
        @JvmStatic
        fun provideBookingRepository(bookingApi: BookingApi): BookingRepository =
                BookingRepositoryImpl(bookingApi)
    }
}
