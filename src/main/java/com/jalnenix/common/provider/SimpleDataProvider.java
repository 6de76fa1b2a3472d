/*
 * Picks the source for a request as a Single. An operation other than reload uses
 * requestCachedItems if that returns non-null. Otherwise it uses requestNewItems and sets
 * loadingState to LOADING. The chosen Single is converted to an Observable for the base class.
 */
package com.jalnenix.common.provider;

import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.jalnenix.fcb.R;

import java.util.List;

import rx.Observable;
import rx.Single;

public abstract class SimpleDataProvider<T extends Parcelable> extends ListBasedRequestingDataProvider<T> {

  protected abstract Single requestCachedItems();

  protected abstract Single requestNewItems();

  @NonNull
  @Override
  protected Observable<List<T>> requestItems(@IdRes int operation) {
    Single single = null;

    if (operation != R.id.operation_reload_items) {
      single = requestCachedItems();
    }

    if (single == null) {
      single = requestNewItems();
      loadingState.onNext(LoadingState.LOADING);
    }

    return single.toObservable();
  }
}
