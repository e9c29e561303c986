/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker;

public abstract class PlacePickerSupport {
}
