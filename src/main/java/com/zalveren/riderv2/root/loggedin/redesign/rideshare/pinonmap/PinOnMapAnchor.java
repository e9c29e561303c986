/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap;

public abstract class PinOnMapAnchor {}
