/** Stand-in for RIBs 0.9 com.uber.rib.core.InteractorEvent (not served): the two states an Interactor's lifecycle emits. */
package com.uber.rib.core;

public enum InteractorEvent {
    ACTIVE,
    INACTIVE
}
