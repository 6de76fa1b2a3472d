/*
 * Adds page-by-page loading to SimpleDataProvider. requestNext starts an operation_load_next
 * request when the subclass's shouldLoadNext allows it and notifies an optional listener. That
 * operation fetches requestNextPage and appends its items to the current list. Every other
 * operation falls back to the inherited replace-all loading.
 */
package com.jalnenix.common.provider;

import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;

import java.util.List;

import rx.Observable;
import rx.Single;

public abstract class PagedDataProvider<T extends Parcelable> extends SimpleDataProvider<T> {
  @Nullable private NextPageListener nextPageListener;

  public void setNextPageListener(@Nullable NextPageListener nextPageListener) {
    this.nextPageListener = nextPageListener;
  }

  @NonNull
  @Override
  public T getItem(int position) {
    return super.getItem(position);
  }

  /**
   * Request next items page.
   */
  public void requestNext() {
    // requestInt ignores the call while another request is subscribed, but the listener is still
    // notified in that case.
    if (shouldLoadNext()) {
      requestInt(R.id.operation_load_next);

      if (nextPageListener != null) {
        nextPageListener.onNextPage();
      }
    }
  }

  protected abstract boolean shouldLoadNext();

  @Override
  protected void onItemsReceived(List<T> items, @IdRes int operation) {

    if (operation == R.id.operation_load_next) {
      // Appends in place, so earlier getItems views also show the new page.
      data.addAll(items);
    } else {
      super.onItemsReceived(items, operation);
    }
  }

  @NonNull
  @Override
  protected Observable<List<T>> requestItems(@IdRes int operation) {

    if (operation == R.id.operation_load_next) {
      // Next-page loads are always marked LOADING, whatever the cache holds.
      loadingState.onNext(LoadingState.LOADING);
      return requestNextPage().toObservable();
    } else {
      return super.requestItems(operation);
    }
  }

  protected abstract Single requestNextPage();

  public interface NextPageListener {
    void onNextPage();
  }
}
