package com.jalnenix.common.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Fetches a value again and again: after each value, the interval function gives the seconds to
 * the next fetch (a negative interval ends polling). A failed fetch is tried again after the retry
 * delay. Subscribers share one polling stream and get the last value at once.
 */
public abstract class PollingRepository<T> {

    @NonNull
    private final Func1<T, Integer> pollingIntervalFunction;
    private final long retryDelaySeconds;

    @NonNull
    private final PublishSubject<Integer> refreshSubject = PublishSubject.create();
    @Nullable
    private Observable<T> pollingObservable;

    protected PollingRepository(@NonNull Func1<T, Integer> pollingIntervalFunction, long retryDelaySeconds) {
        this.pollingIntervalFunction = pollingIntervalFunction;
        this.retryDelaySeconds = retryDelaySeconds;
    }

    /**
     * @param request  one fetch
     * @param delay    seconds before the first fetch
     * @param clear    drops the running stream and starts a new one
     * @param refresh  makes the running stream fetch now
     */
    @NonNull
    protected synchronized Observable<T> startPolling(@NonNull Func0<Single<T>> request, int delay, boolean clear, boolean refresh) {
        if (clear || pollingObservable == null) {
            pollingObservable = refreshSubject
                    .startWith(delay)
                    .switchMap(firstDelay -> poll(request, firstDelay))
                    .replay(1)
                    .refCount();
        } else if (refresh) {
            refreshSubject.onNext(0);
        }
        return pollingObservable;
    }

    @NonNull
    private Observable<T> poll(@NonNull Func0<Single<T>> request, long delaySeconds) {
        Observable<T> fetch = Observable.defer(() -> request.call().toObservable())
                .retryWhen(errors -> errors.flatMap(error -> Observable.timer(retryDelaySeconds, TimeUnit.SECONDS)));
        Observable<T> delayed = delaySeconds > 0
                ? Observable.timer(delaySeconds, TimeUnit.SECONDS).flatMap(tick -> fetch)
                : fetch;
        return delayed.concatMap(value -> {
            Integer next = pollingIntervalFunction.call(value);
            Observable<T> current = Observable.just(value);
            if (next == null || next < 0) {
                return current;
            }
            return current.concatWith(poll(request, next));
        });
    }
}
