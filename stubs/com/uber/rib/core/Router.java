/**
 * Stand-in for RIBs 0.9 com.uber.rib.core.Router (not served): holds a RIB's interactor and
 * component, injects the interactor through the component, and attaches and detaches child RIBs.
 * Attaching a router makes its interactor active and attaches the children it already has;
 * detaching detaches and drops its children first, then makes its interactor inactive.
 */
package com.uber.rib.core;

import java.util.ArrayList;
import java.util.List;

public class Router<I extends Interactor, C extends InteractorBaseComponent> {

    private final I interactor;
    private final List<Router<?, ?>> children = new ArrayList<>();
    private boolean attached;

    @SuppressWarnings("unchecked")
    public Router(I interactor, C component) {
        this.interactor = interactor;
        component.inject(interactor);
        interactor.setRouter(this);
    }

    public I getInteractor() {
        return interactor;
    }

    /** Adds a child; it is attached now if this router is attached, else when this router is. */
    protected void attachChild(Router<?, ?> child) {
        if (children.contains(child)) {
            throw new IllegalStateException("The child router is attached already: " + child);
        }
        children.add(child);
        // RIBs' own Router attaches a child at once, whatever its own state; this stub waits until
        // this router is attached.
        if (attached) {
            child.dispatchAttach(null);
        }
    }

    /** Removes a child and detaches it; a router that is not a child is left alone. */
    protected void detachChild(Router<?, ?> child) {
        if (children.remove(child)) {
            child.dispatchDetach();
        }
    }

    /** Whether the interactor handled a back press; the activity finishes when it did not. */
    public boolean handleBackPress() {
        return interactor.handleBackPress();
    }

    /** Lets the interactor, then each child, save its state into the activity's bundle. */
    public void saveInstanceState(Bundle outState) {
        interactor.onSaveInstanceState(outState);
        // Each child writes into the same bundle here; RIBs' Router gives each child its own
        // bundle under its tag.
        for (Router<?, ?> child : children) {
            child.saveInstanceState(outState);
        }
    }

    /** Makes the interactor active, then attaches the children. The root router's creator calls this. */
    public void dispatchAttach(Bundle savedInstanceState) {
        if (attached) {
            return;
        }
        attached = true;
        interactor.dispatchAttach(savedInstanceState);
        for (Router<?, ?> child : new ArrayList<>(children)) {
            if (!child.attached && children.contains(child)) {
                child.dispatchAttach(null);
            }
        }
    }

    /** Detaches and drops the children, latest first, then makes the interactor inactive. */
    public void dispatchDetach() {
        if (!attached) {
            return;
        }
        while (!children.isEmpty()) {
            children.remove(children.size() - 1).dispatchDetach();
        }
        interactor.dispatchDetach();
        attached = false;
    }
}
