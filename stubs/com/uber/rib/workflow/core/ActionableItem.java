/**
 * Stand-in for RIBs 0.9 com.uber.rib.workflow.core.ActionableItem (not served): a RIB that workflow
 * steps act on. Its lifecycle tells a step when the item is active; an Interactor provides it.
 */
package com.uber.rib.workflow.core;

import com.uber.rib.core.InteractorEvent;

import io.reactivex.Observable;

public interface ActionableItem {

    Observable<InteractorEvent> lifecycle();
}
