/*
 * Shows a ListBasedRequestingDataProvider with extra items mixed in. Request, cancel,
 * loading-state and save/restore calls are passed through to the wrapped provider. Item count and
 * lookups go through an InsertStrategy, which works out the total from the wrapped items and the
 * insert count. The same strategy maps each overall position either to an item in the insert
 * provider or to an item in the wrapped list.
 */
package com.jalnenix.common.provider.wrapping;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalnenix.common.provider.DataProvider;
import com.jalnenix.common.provider.ListBasedRequestingDataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.wrapping.strategy.InsertStrategy;

import rx.Observable;

public class WrappingDataProvider<T extends Parcelable> implements RequestingDataProvider<T> {
  private ListBasedRequestingDataProvider wrappedDataProvider;
  private InsertStrategy insertStrategy;
  private DataProvider insertItemsDataProvider;

  public WrappingDataProvider(ListBasedRequestingDataProvider wrappedDataProvider,
      InsertStrategy insertStrategy, DataProvider insertItemsDataProvider) {
    this.wrappedDataProvider = wrappedDataProvider;
    this.insertStrategy = insertStrategy;
    this.insertItemsDataProvider = insertItemsDataProvider;
  }
  
  @Override
  public int getItemCount() {
    // Recomputed on each call from the wrapped provider's current list, so the count follows every
    // load without extra state here.
    return insertStrategy.calculateTotalItemsCount(wrappedDataProvider.getItems(), insertItemsDataProvider.getItemCount());
  }

  @Override
  public void cancelRequest() {
    wrappedDataProvider.cancelRequest();
  }

  @Override
  public void reloadRequest() {
    wrappedDataProvider.reloadRequest();
  }

  @Override
  public Observable<LoadingState> observeLoadingState() {
    return wrappedDataProvider.observeLoadingState();
  }

  @Override
  public void request() {
    wrappedDataProvider.request();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    wrappedDataProvider.onSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    wrappedDataProvider.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public T getItem(int position) {
    // The strategy decides from the overall position and the wrapped items whether this slot holds
    // an inserted item; both branches pass the wrapped item count so positions can be mapped
    // around the inserts.
    if (insertStrategy.checkInsertRequired(position, wrappedDataProvider.getItems())) {
      int wrappedDataItemPosition = insertStrategy.getWrappedDataItemPosition(position, wrappedDataProvider.getItemCount());
      wrappedDataProvider.getItem(wrappedDataItemPosition);
      int insertDataItemPosition = insertStrategy.getInsertDataItemPosition(position, wrappedDataProvider.getItemCount());
      // Unchecked cast: the insert provider's items are returned as T without a type check here.
      return (T) insertItemsDataProvider.getItem(insertDataItemPosition);
    } else {
      int wrappedDataItemPosition = insertStrategy.getWrappedDataItemPosition(position, wrappedDataProvider.getItemCount());
      return (T) wrappedDataProvider.getItem(wrappedDataItemPosition);
    }
  }
}
