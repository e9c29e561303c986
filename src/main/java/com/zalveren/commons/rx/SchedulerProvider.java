/*
 * Supplies an I/O scheduler and a UI scheduler. The default schedulerTransformer hands both to a
 * new StreamTransformer, I/O first, through the static helper in DefaultImpls.
 */
package com.zalveren.commons.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler ioScheduler();

    Scheduler uiScheduler();

    default <T> StreamTransformer<T> schedulerTransformer() {
        return DefaultImpls.schedulerTransformer(this);
    }

    public abstract class DefaultImpls {
        public static <T> StreamTransformer<T> schedulerTransformer(SchedulerProvider provider){
            return new StreamTransformer<>(provider.ioScheduler(), provider.uiScheduler());
        }
    }
}
