package com.jalnenix.fcb.di.application.connection;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Handling process will follow that way:
 * <ol>
 * <li>Any connection failure calls addRetryingObject()</li>
 * <li>The handler displays the "no connection" UI and switches to the pending retry state</li>
 * <li>Listeners wait for retry actions via observeRetryAttempts() and call removeRetryingObject() once their call succeeds</li>
 * <li>dismiss() cancels pending retries and hides the "no connection" UI</li>
 * </ol>
 */
public interface RetryHandler {

    /**
     * Values emitted by observeRetryState(). Pending retry is 0, so an int field left at its
     * default would read as pending.
     */
    int STATE_PENDING_RETRY = 0;
    int STATE_IDLE = 1;
    int STATE_RETRYING = 2;

    /**
     * The object is only an identity key. Removing the same object ends its wait.
     */
    void addRetryingObject(@NonNull Object object);

    void removeRetryingObject(@NonNull Object object);

    @NonNull
    Observable<Object> observeRetryAttempts();

    @NonNull
    Observable<Integer> observeRetryState();

    void retry();

    void dismiss();
}
