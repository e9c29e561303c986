/*
 * Holds the rider's in-progress booking choices in memory and hands them out as one State
 * snapshot. Pickup and dropoff are written synchronously to SharedPreferences, and reads fall back
 * to those keys when the in-memory field is null, so they survive a process restart while the
 * other fields do not. saveBookingState and clearBookingState overwrite every field at once.
 * Passing null for a location removes its stored keys.
 */
package com.zalveren.riderv2.service

import android.content.SharedPreferences

import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.Location
import com.zalveren.riderv2.entity.NamedLocation

import java.util.Date

class SessionStateServiceImpl(private val prefs: SharedPreferences) : SessionStateService {
    private var estimate: Estimate? = null
    private var pickupLocation: Location? = null
    private var dropoffLocation: Location? = null
    private var seats: Int? = null
    private var promoCode: String? = null
    private var modeOfPayment: String? = null
    private var cardId: String? = null
    private var maskedPan: String? = null
    private var noteToDriver: String? = null
    private var scheduleDate: Date? = null
    private var bookingType: String? = null

    /**
     * Every field is overwritten, so a null argument clears that value rather than keeping the old
     * one.
     */
    override fun saveBookingState(
            estimate: Estimate?,
            pickup: Location?,
            dropOff: Location?,
            seats: Int?,
            promoCode: String?,
            modeOfPayment: String?,
            cardId: String?,
            maskedPan: String?,
            noteToDriver: String?,
            bookingType: String?,
            scheduleDate: Date?,
    ) {
        this.estimate = estimate
        persistPickup(pickup)
        persistDropoff(dropOff)
        this.seats = seats
        this.promoCode = promoCode
        this.modeOfPayment = modeOfPayment
        this.cardId = cardId
        this.maskedPan = maskedPan
        this.noteToDriver = noteToDriver
        this.bookingType = bookingType
        this.scheduleDate = scheduleDate
    }

    override fun clearBookingState() {
        estimate = null
        persistPickup(null)
        persistDropoff(null)
        seats = null
        promoCode = null
        modeOfPayment = null
        cardId = null
        maskedPan = null
        noteToDriver = null
        bookingType = null
        scheduleDate = null
    }

    /**
     * A new State is built on each read. Pickup and dropOff come from the getters, so they can
     * come from preferences.
     */
    override val state: State
        get() = State(
                estimate = estimate,
                pickup = getPickupLocation(),
                dropOff = getDropoffLocation(),
                seats = seats,
                promoCode = promoCode,
                modeOfPayment = modeOfPayment,
                cardId = cardId,
                maskedPan = maskedPan,
                noteToDriver = noteToDriver,
                bookingType = bookingType,
                scheduleDate = scheduleDate,
        )

    fun getPickupLocation(): Location? {
        return pickupLocation ?: run {
            // The coordinate string decides presence: a stored coordinate with no name gives an
            // empty name, and a missing coordinate gives null whatever the name.
            val loc = prefs.getString("last_pickup_location", null)
            if (loc != null) {
                val name = prefs.getString("last_pickup_location_name", "")!!
                // Coord.fromString reads back the text that persistPickup stored from
                // it.loc.toString().
                NamedLocation(name, Coord.fromString(loc))
            } else {
                null
            }
        }
    }

    private fun persistPickup(location: Location?) {
        // commit() returns a non-null Boolean, so the elvis branch runs only when location is null
        // and removes both keys. Otherwise both keys are written.
        location?.let {
            prefs.edit()
                    .putString("last_pickup_location_name", it.name)
                    .putString("last_pickup_location", it.loc.toString())
        }?.commit() ?: prefs.edit()
                .remove("last_pickup_location_name")
                .remove("last_pickup_location")
                .commit()
    }

    fun getDropoffLocation(): Location? {
        return dropoffLocation ?: run {
            // Mirrors getPickupLocation but uses the dropoff keys.
            val loc = prefs.getString("last_dropoff_location", null)
            if (loc != null) {
                val name = prefs.getString("last_dropoff_location_name", "")!!
                NamedLocation(name, Coord.fromString(loc))
            } else {
                null
            }
        }
    }

    fun getEstimate(): Estimate? {
        return estimate
    }

    fun getSeats(): Int? {
        return seats
    }

    override fun getPromoCode(): String? {
        return promoCode
    }

    fun getModeOfPayment(): String? {
        return modeOfPayment
    }

    fun getCardId(): String? {
        return cardId
    }

    fun getMaskedPan(): String? {
        return maskedPan
    }

    fun getNoteToDriver(): String? {
        return noteToDriver
    }

    fun getBookingType(): String? {
        return bookingType
    }

    override fun getScheduleDate(): Date? {
        return scheduleDate
    }

    /**
     * Uses the same write-or-remove pattern as persistPickup, on the dropoff keys.
     */
    private fun persistDropoff(location: Location?) {
        location?.let {
            prefs.edit()
                    .putString("last_dropoff_location_name", it.name)
                    .putString("last_dropoff_location", it.loc.toString())
        }?.commit() ?: prefs.edit()
                .remove("last_dropoff_location_name")
                .remove("last_dropoff_location")
                .commit()
    }
}
