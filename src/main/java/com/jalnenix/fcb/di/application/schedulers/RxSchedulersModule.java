/*
 * Supplies RxJava schedulers for injection: three Scheduler bindings kept apart by the MainThread,
 * ComputationThread and IoThread qualifiers, plus a SchedulersHolder built from those three.
 */
package com.jalnenix.fcb.di.application.schedulers;

import androidx.annotation.NonNull;

import com.jalnenix.common.provider.SchedulersHolder;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@dagger.Module
public class RxSchedulersModule {

    /**
     * Provides the Android main thread scheduler
     *
     * @return Android main thread scheduler
     */
    @MainThread
    @Provides
    @Singleton
    @NonNull
    public Scheduler provideMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Provides the computation scheduler
     *
     * @return Computation scheduler
     */
    @ComputationThread
    @Provides
    @Singleton
    @NonNull
    public Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

    /**
     * Provides the IO Scheduler
     *
     * @return IO scheduler
     */
    @IoThread
    @Provides
    @Singleton
    @NonNull
    public Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    /**
     * Not marked Singleton, unlike the three scheduler bindings, so a new holder is built for each
     * request while the schedulers inside are shared.
     */
    @Provides
    @NonNull
    public SchedulersHolder provideSchedulers(@MainThread @NonNull final Scheduler mainScheduler,
                                              @ComputationThread @NonNull final Scheduler computationThread,
                                              @IoThread @NonNull final Scheduler ioScheduler) {
        // The holder receives the schedulers in main, io, computation order, which differs from
        // this method's parameter order; check the SchedulersHolder constructor before reordering
        // anything here.
        return new SchedulersHolder(mainScheduler, ioScheduler, computationThread);
    }
}
