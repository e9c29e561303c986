/*
 * Gives every RxJava stream type, Completable included, one reusable threading rule through
 * compose(). Each apply wraps the upstream with subscribeOn and then observeOn, using the two
 * schedulers fixed at construction. Since the class implements all five transformer interfaces,
 * one instance works with compose() on any of them. It holds no other state, so one instance can
 * be shared.
 */
package com.zalveren.commons.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * Subscribes a stream on one scheduler (io) and delivers its results on another (ui).
 */
public class StreamTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, FlowableTransformer<T, T>, CompletableTransformer {

    private final Scheduler subscribeOn;
    private final Scheduler observeOn;

    public StreamTransformer(Scheduler subscribeOn, Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The subscription, and so the upstream's work, starts on subscribeOn's scheduler.
        // Emissions and terminal events reach downstream on observeOn's scheduler.
        return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
    }
}
