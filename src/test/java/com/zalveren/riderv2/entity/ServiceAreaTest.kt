/*
 * Checks ServiceArea.isWithinAllowedArea on two fixed coordinates under Robolectric, which
 * supplies the application context the check needs: the first point must be accepted and the
 * second rejected.
 */
package com.zalveren.riderv2.entity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceAreaTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pointsInsideTheServedRegionAreAllowedAndOthersAreNot() {
        assertTrue(ServiceArea.isWithinAllowedArea(LatLng(14.5826, 120.9787), context))
        assertFalse(ServiceArea.isWithinAllowedArea(LatLng(10.3157, 123.8854), context))
    }
}
