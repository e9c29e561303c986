/*
 * Checks that booking places saved by one SessionStateService are read back by a fresh service
 * built by ServiceModule over the same shared preferences from LocalPersistenceModule. Clearing
 * through one instance must then be seen by every later instance too.
 */
package com.zalveren.riderv2.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalveren.riderv2.di.LocalPersistenceModule
import com.zalveren.riderv2.di.ServiceModule
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.NamedLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStateServiceTest {
    private val prefs = LocalPersistenceModule.provideSharedPreferences(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun savedPickupAndDropOffOutliveTheServiceAndClearingForgetsThem() {
        val pickup = NamedLocation("Rizal Park", Coord(14.5826, 120.9787))
        val dropOff = NamedLocation("Ayala Triangle", Coord(14.5567, 121.0233))
        ServiceModule.provideSessionStateService(prefs)
            .saveBookingState(pickup = pickup, dropOff = dropOff, seats = 2, promoCode = "RIDE10")

        // A new instance over the same preferences shows that the state came from storage and not
        // from memory held by the first service.
        val restarted = ServiceModule.provideSessionStateService(prefs)
        assertEquals(pickup, restarted.state.pickup)
        assertEquals(dropOff, restarted.state.dropOff)
        // Seats and a promo code were passed to saveBookingState, yet the fresh service reports no
        // promo code.
        assertNull("only the places are stored", restarted.getPromoCode())

        restarted.clearBookingState()
        assertNull(ServiceModule.provideSessionStateService(prefs).state.pickup)
        assertNull(ServiceModule.provideSessionStateService(prefs).state.dropOff)
    }
}
