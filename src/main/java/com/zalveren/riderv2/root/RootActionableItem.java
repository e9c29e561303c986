package com.zalveren.riderv2.root;

import com.uber.rib.workflow.core.ActionableItem;
import com.uber.rib.workflow.core.Step;

/**
 * Workflow entry point exposing the root steps.
 */
public interface RootActionableItem extends ActionableItem {

    Step getDefaultStep();

    /**
     * What happens with an unknown name depends on the implementing class.
     */
    Step getStepByName(String name);

}
