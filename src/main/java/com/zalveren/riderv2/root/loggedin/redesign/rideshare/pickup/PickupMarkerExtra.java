/*
 * Empty abstract type with no members, fields or behaviour of its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

public abstract class PickupMarkerExtra {
}
