package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Estimate;
import com.zalveren.riderv2.entity.Location;

import java.util.Date;

/**
 * Holds the in-progress booking choices in memory for the current session.
 */
public interface SessionStateService {
    State getState();

    void saveBookingState(Estimate estimate, Location pickup, Location dropOff, Integer seats, String promoCode, String modeOfPayment, String cardId, String maskedPan, String notes, String bookingType, Date scheduleDate);

    void clearBookingState();

    String getPromoCode();

    Date getScheduleDate();

    /**
     * Kotlin default-argument bridge; mask bit n corresponds to the nth parameter, starting from
     * estimate at bit 0.
     */
    abstract class DefaultImpls {
        // each set bit in mask replaces the matching argument with its default (null)
        public static void saveBookingState(SessionStateService service, Estimate estimate, Location pickup, Location dropOff, Integer seats, String promoCode, String modeOfPayment, String cardId, String maskedPan, String notes, String bookingType, Date scheduleDate, int mask, Object handler) {
            // A non-null handler means a super call, which this path cannot support.
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveBookingState");
            } else {
                if((mask & 1) != 0) {
                    estimate = null;
                }

                if((mask & 2) != 0) {
                    pickup = null;
                }

                if((mask & 4) != 0) {
                    dropOff = null;
                }

                if((mask & 8) != 0) {
                    seats = null;
                }

                if((mask & 16) != 0) {
                    promoCode = null;
                }

                if((mask & 32) != 0) {
                    modeOfPayment = null;
                }

                if((mask & 64) != 0) {
                    cardId = null;
                }

                if((mask & 128) != 0) {
                    maskedPan = null;
                }

                if((mask & 256) != 0) {
                    notes = null;
                }

                if((mask & 512) != 0) {
                    bookingType = null;
                }

                // For example, mask 1040 (16 + 1024) clears promoCode and scheduleDate and keeps
                // every other argument.
                if((mask & 1024) != 0) {
                    scheduleDate = null;
                }

                service.saveBookingState(estimate, pickup, dropOff, seats, promoCode, modeOfPayment, cardId, maskedPan, notes, bookingType, scheduleDate);
            }
        }
    }
}
