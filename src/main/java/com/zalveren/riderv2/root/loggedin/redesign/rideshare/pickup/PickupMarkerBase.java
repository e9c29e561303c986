/*
 * Empty abstract base type that declares no members and holds no state.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

public abstract class PickupMarkerBase {
}
