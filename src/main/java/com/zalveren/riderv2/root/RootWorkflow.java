/*
 * Base for deep-link workflows started from the root. The model comes either from an Intent,
 * through parseDeepLinkIntent, or is passed in directly. The final getSteps then hands that stored
 * model to the subclass's two-argument getSteps.
 */
package com.zalveren.riderv2.root;

import android.content.Intent;

import com.uber.rib.workflow.core.Step;
import com.uber.rib.workflow.core.Workflow;

import java.io.Serializable;

public abstract class RootWorkflow<TWorkflowReturnType, TDeepLinkModel extends RootWorkflowModel>
        extends Workflow<TWorkflowReturnType, RootActionableItem> implements Serializable {

    private final TDeepLinkModel deepLinkModel;

    public RootWorkflow(Intent intent) {
        super();
        // This runs inside the constructor, before subclass field initializers, so
        // parseDeepLinkIntent must not rely on subclass state.
        this.deepLinkModel = parseDeepLinkIntent(intent);
    }

    /**
     * Final, so the stored model always reaches the subclass's steps.
     */
    @Override
    protected final Step<TWorkflowReturnType, ?> getSteps(RootActionableItem rootActionableItem) {
        return getSteps(rootActionableItem, deepLinkModel);
    }

    public RootWorkflow(TDeepLinkModel deepLinkModel) {
        super();
        this.deepLinkModel = deepLinkModel;
    }

    public TDeepLinkModel getDeepLinkModel() {
        return deepLinkModel;
    }

    protected abstract TDeepLinkModel parseDeepLinkIntent(Intent intent);

    protected abstract Step<TWorkflowReturnType, ?> getSteps(
            RootActionableItem rootActionableItem, TDeepLinkModel deepLinkModel);
}
