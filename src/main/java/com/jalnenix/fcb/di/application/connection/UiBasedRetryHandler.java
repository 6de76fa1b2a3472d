/*
 * Tracks objects whose connection attempts failed, moving through idle, pending-retry and retrying
 * states, and shows or hides the no-connection dialog through the application's router.
 * addRetryingObject registers a failure, retry() emits one value to attempt subscribers, and
 * removeRetryingObject returns to idle once no object is pending. State changes are published on a
 * separate subject. All four mutating methods are synchronized on the instance.
 */
package com.jalnenix.fcb.di.application.connection;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationNotInitializedException;
import com.jalnenix.fcb.di.application.router.RouterNotInitializedException;

import java.util.HashSet;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Retry handler bound to UI
 */
public class UiBasedRetryHandler implements RetryHandler {

    @NonNull
    private final FcbApplication fcbApplication;
    @NonNull
    private PublishSubject<Object> retrySubject;
    @NonNull
    private final PublishSubject<Integer> connectionRecoveredSubject;
    @NonNull
    private HashSet<Object> pendingRetrySingles;
    /**
     * Starts idle, so the first failure is the one that shows the dialog.
     */
    private int currentState = STATE_IDLE;

    public UiBasedRetryHandler(@NonNull FcbApplication fcbApplication) {
        this.fcbApplication = fcbApplication;
        this.retrySubject = PublishSubject.create();
        this.connectionRecoveredSubject = PublishSubject.create();
        this.pendingRetrySingles = new HashSet<>();
    }

    @Override
    public synchronized void addRetryingObject(@NonNull Object retryingObject) {
        switch (currentState) {
            case STATE_PENDING_RETRY:
                pendingRetrySingles.add(retryingObject);
                break;
            case STATE_IDLE:
                // Localization may not exist yet. The dialog is then requested with a null
                // localization.
                Localization localization = null;
                try {
                    localization = fcbApplication.getLocalizationComponent()
                                                 .getLocalization();
                } catch (LocalizationNotInitializedException ignored) {
                }
                try {
                    fcbApplication.getRouterComponent()
                                  .getRouter()
                                  .showNoConnectionDialog(localization);
                    // pending state is set only once the dialog could be shown
                    currentState = STATE_PENDING_RETRY;
                } catch (RouterNotInitializedException e) {
                    /* no router yet, so no dialog is shown */
                }
                // Added even when no router was available. The state then stays idle, so the next
                // failure tries to show the dialog again.
                pendingRetrySingles.add(retryingObject);
                break;
            case STATE_RETRYING:
                // A failure during a retry goes back to pending. The object is recorded so it is
                // awaited as well.
                pendingRetrySingles.add(retryingObject);
                currentState = STATE_PENDING_RETRY;
                // A subscriber to observeRetryState sees 2 from retry() and then 0 here.
                connectionRecoveredSubject.onNext(currentState);
                break;
        }
    }

    @Override
    public synchronized void removeRetryingObject(@NonNull Object retryingObject) {
        // If the set is already empty, this still resets to idle, emits 1 and hides the dialog,
        // whether or not the object was ever added.
        pendingRetrySingles.remove(retryingObject);
        if (pendingRetrySingles.isEmpty()) {
            currentState = STATE_IDLE;
            connectionRecoveredSubject.onNext(currentState);
            try {
                fcbApplication.getRouterComponent()
                              .getRouter()
                              .hideNoConnectionDialog();
            } catch (RouterNotInitializedException ignored) {
            }
        }
    }

    @NonNull
    @Override
    public Observable<Object> observeRetryAttempts() {
        // Because of take(1), each subscription completes after one attempt, so listeners must
        // subscribe again for the next one. The field is read at call time, which means
        // subscribers taken before dismiss() stay on the old subject and receive its error.
        return retrySubject.take(1);
    }

    @NonNull
    @Override
    public Observable<Integer> observeRetryState() {
        // distinctUntilChanged drops repeated states such as two idle emissions in a row. Nothing
        // is replayed, so a late subscriber sees only later changes.
        return connectionRecoveredSubject.asObservable()
                                         .distinctUntilChanged();
    }

    @Override
    public synchronized void retry() {
        // A second retry() while already retrying emits nothing.
        if (currentState != STATE_RETRYING) {
            currentState = STATE_RETRYING;
            connectionRecoveredSubject.onNext(STATE_RETRYING);
            retrySubject.onNext(new Object());
        }
    }

    @Override
    public synchronized void dismiss() {
        // Ends current attempt subscriptions with an error before the subject is replaced. No
        // state value is emitted here.
        retrySubject.onError(new Throwable("Retry dismissed"));
        currentState = STATE_IDLE;
        retrySubject = PublishSubject.create();
        pendingRetrySingles = new HashSet<>();
        try {
            fcbApplication.getRouterComponent()
                          .getRouter()
                          .hideNoConnectionDialog();
        } catch (RouterNotInitializedException ignored) {
        }
    }
}
