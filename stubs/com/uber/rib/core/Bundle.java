/**
 * Stand-in for RIBs 0.9 com.uber.rib.core.Bundle (not served): saved state handed to a RIB. No RIB reads the
 * android.os.Bundle it wraps, so it is not kept.
 */
package com.uber.rib.core;

public class Bundle {

    public Bundle(android.os.Bundle wrapped) {
    }
}
