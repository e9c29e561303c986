/*
 * Exposes BookingModule's BookingApi provider as a static call over a Retrofit instance supplied
 * by the caller.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.BookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class BookingModule_ProvideBookingApiFactory implements Factory<BookingApi> {
  public static BookingApi provideBookingApi(Retrofit retrofit) {
    // A null API throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(BookingModule.provideBookingApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
