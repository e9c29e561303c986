/**
 * Stand-in for RIBs 0.9 com.uber.rib.core.Interactor (not served): a RIB's business logic. Its
 * Router makes it active (didBecomeActive) and inactive (willResignActive). As an AutoDispose 0.x
 * LifecycleScopeProvider it ends subscriptions scoped to it (ObservableScoper(this), ...) when it
 * becomes inactive.
 */
package com.uber.rib.core;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.autodispose.LifecycleEndedException;
import com.uber.autodispose.LifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public abstract class Interactor<P, R> implements LifecycleScopeProvider<InteractorEvent> {

    private static final Function<InteractorEvent, InteractorEvent> SCOPE_END = event -> {
        if (event == InteractorEvent.ACTIVE) {
            return InteractorEvent.INACTIVE;
        }
        throw new LifecycleEndedException("The interactor is inactive");
    };

    private final BehaviorRelay<InteractorEvent> events = BehaviorRelay.create();

    /** Set by Interactor_MembersInjector; subclasses keep their own typed presenter. */
    P presenter;

    private R router;

    protected void didBecomeActive(Bundle savedInstanceState) {
    }

    protected void willResignActive() {
    }

    /** Whether this RIB handled the back press; by default it did not. */
    public boolean handleBackPress() {
        return false;
    }

    /** Saves this RIB's state into the activity's bundle; by default there is none. */
    protected void onSaveInstanceState(Bundle outState) {
    }

    public R getRouter() {
        if (router == null) {
            throw new IllegalStateException("The interactor has no router yet");
        }
        return router;
    }

    void setRouter(R router) {
        if (this.router != null) {
            throw new IllegalStateException("The interactor already has a router");
        }
        this.router = router;
    }

    void dispatchAttach(Bundle savedInstanceState) {
        events.accept(InteractorEvent.ACTIVE);
        didBecomeActive(savedInstanceState);
    }

    void dispatchDetach() {
        willResignActive();
        events.accept(InteractorEvent.INACTIVE);
    }

    @Override
    public Observable<InteractorEvent> lifecycle() {
        return events.hide();
    }

    @Override
    public Function<InteractorEvent, InteractorEvent> correspondingEvents() {
        return SCOPE_END;
    }

    @Override
    public InteractorEvent peekLifecycle() {
        return events.getValue();
    }
}
