/*
 * Picks the source for a request: an operation other than reload first tries requestCachedItems.
 * When that returns null, or on reload, it calls requestNewItems, passing true on reload so the
 * cache is skipped, and marks the state LOADING.
 */
package com.jalnenix.common.provider;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.R;

import java.util.List;

import rx.Observable;

public abstract class LiveDataProvider<T extends Parcelable> extends ListBasedRequestingDataProvider<T> {

  protected abstract Observable requestCachedItems();

  /**
   * @param ignoreCache if true request should ignore cached data
   */
  protected abstract Observable requestNewItems(boolean ignoreCache);

  @NonNull
  @Override
  protected Observable<List<T>> requestItems(int operation) {
    Observable observable = null;

    if (operation != R.id.operation_reload_items) {
      observable = requestCachedItems();
    }

    if (observable == null) {
      observable = requestNewItems(operation == R.id.operation_reload_items);
      // Only fresh loads are marked LOADING; the subscriber in requestInt sets IDLE or ERROR when
      // the result arrives.
      loadingState.onNext(LoadingState.LOADING);
    }

    return observable;
  }
}
