/*
 * Wraps BookingModule's repository provider, and the BookingApi passed in is the only dependency
 * of the returned BookingRepository.
 */
package com.zalveren.riderv2.di;

import com.zalveren.riderv2.service.BookingApi;
import com.zalveren.riderv2.service.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BookingModule_ProvideBookingRepository$app_prodReleaseFactory implements Factory<BookingRepository> {
  public static BookingRepository provideBookingRepository(BookingApi api) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(BookingModule.provideBookingRepository(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
