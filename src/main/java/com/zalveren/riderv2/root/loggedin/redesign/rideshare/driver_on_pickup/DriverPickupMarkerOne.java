/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup;

public abstract class DriverPickupMarkerOne {
}
