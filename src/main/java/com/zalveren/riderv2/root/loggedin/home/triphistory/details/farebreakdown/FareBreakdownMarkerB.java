/*
 * Declares an empty abstract class, so it holds no state and cannot be instantiated directly.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown;

public abstract class FareBreakdownMarkerB {
}
