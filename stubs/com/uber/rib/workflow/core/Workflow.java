/**
 * Stand-in for RIBs 0.9 com.uber.rib.workflow.core.Workflow (not served): a chain of Steps started
 * on a root actionable item. createSingle waits until that item is active, then runs the steps and
 * emits the last step's value, or absent when a step ended the chain.
 */
package com.uber.rib.workflow.core;

import com.uber.rib.core.Optional;

import io.reactivex.Single;

public abstract class Workflow<T, A extends ActionableItem> {

    public Single<Optional<T>> createSingle(A rootActionableItem) {
        return Step.whenActive(rootActionableItem).flatMap(item -> getSteps(item).valueSingle());
    }

    protected abstract Step<T, ?> getSteps(A rootActionableItem);
}
