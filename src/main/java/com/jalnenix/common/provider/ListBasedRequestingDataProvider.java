/*
 * Keeps loaded items in a copy-on-write list that is replaced on each result, logs errors, and
 * serves reads straight from that list.
 */
package com.jalnenix.common.provider;

import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;

import timber.log.Timber;

public abstract class ListBasedRequestingDataProvider<T extends Parcelable> extends AbsRequestingDataProvider<T> {

  /**
   * Replaced on each full load, so a list returned earlier by getItems keeps the old contents;
   * PagedDataProvider appends to it in place instead.
   */
  @NonNull protected CopyOnWriteArrayList<T> data = new CopyOnWriteArrayList<>();

  @NonNull
  public List<T> getItems() {
    return Collections.unmodifiableList(data);
  }

  @NonNull
  @Override
  public T getItem(int position) {
    // Throws IndexOutOfBoundsException for positions outside 0 to getItemCount() - 1.
    return data.get(position);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  protected abstract Observable requestItems(int operation);

  @Override
  protected void onItemsReceived(List<T> items, @IdRes int operation) {
    data = new CopyOnWriteArrayList<>(items);
  }

  @Override
  protected void onErrorReceived(@NonNull Throwable e, @IdRes int operation) {
    Timber.e(e, "loading subscription failed");
  }
}
