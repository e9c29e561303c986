/**
 * Stand-in for RIBs 0.9 com.uber.rib.workflow.core.Step (not served): one step of a Workflow, a
 * Single that emits the step's value and the actionable item for the next step, or nothing (absent)
 * to end the workflow. onStep chains the next step, which runs once that item is active.
 */
package com.uber.rib.workflow.core;

import com.uber.rib.core.InteractorEvent;
import com.uber.rib.core.Optional;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

public class Step<T, A extends ActionableItem> {

    private final Single<Optional<Data<T, A>>> dataSingle;

    private Step(Single<Optional<Data<T, A>>> dataSingle) {
        this.dataSingle = dataSingle;
    }

    public static <T, A extends ActionableItem> Step<T, A> from(Single<Data<T, A>> dataSingle) {
        return new Step<>(dataSingle.map(Optional::of));
    }

    public static <T, A extends ActionableItem> Step<T, A> fromOptional(Single<Optional<Data<T, A>>> dataSingle) {
        return new Step<>(dataSingle);
    }

    /** The next step, made from this step's value and item once the item is active; absent stays absent. */
    public <T2, A2 extends ActionableItem> Step<T2, A2> onStep(BiFunction<T, A, Step<T2, A2>> nextStep) {
        return new Step<>(dataSingle.flatMap(data -> {
            if (!data.isPresent()) {
                return Single.just(Optional.<Data<T2, A2>>absent());
            }
            A item = data.get().actionableItem;
            return whenActive(item).flatMap(active -> nextStep.apply(data.get().value, item).dataSingle);
        }));
    }

    /** The step's value, or absent when the step ended the workflow. */
    Single<Optional<T>> valueSingle() {
        return dataSingle.map(data -> data.isPresent() ? Optional.of(data.get().value) : Optional.<T>absent());
    }

    /** Emits the item once it is (or becomes) active. */
    static <A extends ActionableItem> Single<A> whenActive(A item) {
        return item.lifecycle().filter(event -> event == InteractorEvent.ACTIVE).firstOrError().map(event -> item);
    }

    /** What a step emits: its value and the actionable item the next step acts on. */
    public static class Data<T, A extends ActionableItem> {

        private final T value;
        private final A actionableItem;

        public Data(T value, A actionableItem) {
            this.value = value;
            this.actionableItem = actionableItem;
        }

        public static <A extends ActionableItem> Data<NoValue, A> toActionableItem(A actionableItem) {
            return new Data<>(NoValue.INSTANCE, actionableItem);
        }

        public T getValue() {
            return value;
        }
    }

    /** The value of a step that only moves to an actionable item. */
    public static final class NoValue {

        static final NoValue INSTANCE = new NoValue();

        private NoValue() {
        }
    }
}
