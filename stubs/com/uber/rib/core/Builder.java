/**
 * Stand-in for RIBs 0.9 com.uber.rib.core.Builder (not served): builds a RIB's router from the
 * parent's dependency. Typed Builder<R, D> (router, dependency), as the project's LoggedInBuilder
 * extends it.
 */
package com.uber.rib.core;

public abstract class Builder<R, D> {

    private final D dependency;

    public Builder(D dependency) {
        this.dependency = dependency;
    }

    protected D getDependency() {
        return dependency;
    }
}
