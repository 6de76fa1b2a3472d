/*
 * Runs at most one list request at a time with RxJava 1. request and reloadRequest pass an
 * operation id to requestInt, which creates one subscriber, waits on the shared loadingState
 * subject for a state other than LOADING, and then subscribes to the subclass's requestItems on
 * the Android main thread. Results and errors go to the abstract hooks, after which loadingState
 * returns to IDLE or ERROR. cancelRequest unsubscribes and resets the state to IDLE, and
 * observeLoadingState exposes the subject read-only.
 */
package com.jalnenix.common.provider;

import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.jalnenix.fcb.R;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.SafeSubscriber;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

public abstract class AbsRequestingDataProvider<T extends Parcelable> implements RequestingDataProvider<T> {

  @Nullable private Subscriber<List<T>> subscriber;
  /**
   * BehaviorSubject replays the latest state to each new subscriber and starts at IDLE, and
   * toSerialized lets onNext be called from different threads.
   */
  @NonNull protected final SerializedSubject<LoadingState, LoadingState> loadingState =
      BehaviorSubject.create(LoadingState.IDLE).toSerialized();
  @Nullable private Subscription requestSubscription;

  @UiThread
  @Override
  public void request() {
    requestInt(R.id.operation_load_items);
  }

  /**
   * Start request from the beginning. Doesn't mind if some request is in progress.
   */
  @UiThread
  @Override
  public void reloadRequest() {
    cancelRequest();
    requestInt(R.id.operation_reload_items);
  }

  @UiThread
  protected void requestInt(@IdRes int operation) {
    // A subscriber that is still subscribed means a request is under way, so the call returns;
    // SafeSubscriber unsubscribes itself after a terminal event, so a finished request no longer
    // blocks the next one.
    if (subscriber != null && !subscriber.isUnsubscribed()) {
      return;
    }

    subscriber = new SafeSubscriber<>(new Subscriber<List<T>>() {
      @Override
      public void onCompleted() {
        // Not this implementation issue.
      }

      @Override
      public void onError(Throwable e) {
        onErrorReceived(e, operation);
        loadingState.onNext(LoadingState.ERROR);
      }

      @Override
      public void onNext(List<T> items) {
        onItemsReceived(items, operation);
        loadingState.onNext(LoadingState.IDLE);
      }
    });

    // The replayed current state passes the filter at once unless it is LOADING, in which case the
    // request waits; first means requestItems is called once.
    requestSubscription = loadingState
        .filter((state) -> state != LoadingState.LOADING)
        .first()
        .flatMap((s) -> requestItems(operation))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  @UiThread
  @Override
  public void cancelRequest() {
    // The state is reset to IDLE only when there was an active subscription to cancel.
    if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
      requestSubscription.unsubscribe();
      loadingState.onNext(LoadingState.IDLE);
    }
  }

  protected abstract Observable requestItems(int operation);

  protected abstract void onErrorReceived(Throwable e, @IdRes int operation);

  protected abstract void onItemsReceived(List<T> items, @IdRes int operation);

  @NonNull
  @Override
  public Observable<LoadingState> observeLoadingState() {
    return loadingState.asObservable();
  }
}
