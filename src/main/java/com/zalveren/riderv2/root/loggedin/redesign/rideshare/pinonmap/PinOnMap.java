/*
 * Immutable value holding one pick-up flag. Equality and hash depend only on that flag, so two
 * instances with the same flag are equal and hash to 1 for true and 0 for false.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap;

public final class PinOnMap {
    private final boolean pickUp;

    public PinOnMap(boolean isPickUp) {
        this.pickUp = isPickUp;
    }

    public final boolean getIsPickUp() {
        return pickUp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PinOnMap)) return false;
        PinOnMap pinOnMap = (PinOnMap) obj;
        return pickUp == pinOnMap.pickUp;
    }

    @Override
    public int hashCode() {
        return pickUp ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PinOnMap(isPickUp=" + pickUp + ')';
    }
}
