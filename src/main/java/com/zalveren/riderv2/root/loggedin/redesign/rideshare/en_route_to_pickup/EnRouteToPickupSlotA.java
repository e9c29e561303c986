/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup;

public abstract class EnRouteToPickupSlotA {}
