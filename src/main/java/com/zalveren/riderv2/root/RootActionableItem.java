package com.zalveren.riderv2.root;

import com.uber.rib.workflow.core.ActionableItem;
import com.uber.rib.workflow.core.Step;

/**
 * Workflow entry point exposing the root steps.
 */
public interface RootActionableItem extends ActionableItem {

    Step<Step.NoValue, RootActionableItem> proceedToNormalAppFlow();

    /**
     * Keeps the estimate that a deep link names, for the booking that follows.
     */
    Step<Step.NoValue, RootActionableItem> saveEstimateId(String estimateId);

}
