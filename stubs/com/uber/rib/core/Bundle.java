/** Stand-in for RIBs 0.9 com.uber.rib.core.Bundle (not served): saved state handed to a RIB, wrapping an android.os.Bundle. */
package com.uber.rib.core;

public class Bundle {

    private final android.os.Bundle wrapped;

    public Bundle(android.os.Bundle wrapped) {
        this.wrapped = wrapped;
    }

    public android.os.Bundle getWrappedBundle() {
        return wrapped;
    }
}
