/*
 * Adds page counting and duplicate filtering on top of PagedDataProvider. requestNewItems restarts
 * at page 0, requestNextPage asks the subclass's requestPage for page nextPageIndex, and
 * onItemsReceived advances that index as pages arrive. Every incoming batch is de-duplicated, and
 * next-page batches also lose items already in data. After each batch a copy of data is kept in
 * cachedItemsList for subclasses.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Single;

public abstract class FcbPagedDataProvider<T extends Parcelable> extends PagedDataProvider<T> {

    /**
     * Page that the next requestNextPage call will fetch; volatile, so an increment made on one
     * thread is seen by a request issued from another.
     */
    private volatile int nextPageIndex = 0;

    @Nullable
    protected ArrayList<T> cachedItemsList;

    protected abstract int getPageSize();

    @Override
    @NonNull
    protected Single<List<T>> requestNewItems() {
        // Resetting first makes a fresh load start at page 0; when that page arrives,
        // onItemsReceived moves the index to 1.
        nextPageIndex = 0;
        return requestNextPage();
    }

    @Override
    @NonNull
    protected Single<List<T>> requestNextPage() {
        return requestPage(nextPageIndex);
    }

    protected abstract Single<List<T>> requestPage(final int pageIndex);

    @NonNull
    protected abstract String getItemsArgumentKey();

    @NonNull
    protected abstract String getCurrentPageArgumentKey();

    @Override
    protected void onItemsReceived(@NonNull List<T> items, int operation) {
        // Repeats inside the batch are dropped by equals, keeping the first occurrence, so [a, b,
        // a] becomes [a, b].
        items = removeDuplicates(items);
        // For a next-page load the index advances even if filtering leaves nothing; for example,
        // page [a, b] with data already holding b passes on [a] and moves from page 1 to 2.
        if (operation == R.id.operation_load_next) {
            items = removeExistingItems(items);
            super.onItemsReceived(items, operation);
            nextPageIndex++;
        } else {
            // Only an initial load or reload moves the index, and only from 0 to 1, so the next
            // requestNextPage does not fetch page 0 again; any other operation leaves the index
            // unchanged.
            if ((operation == R.id.operation_load_items || operation == R.id.operation_reload_items) && nextPageIndex == 0) {
                nextPageIndex++;
            }
            super.onItemsReceived(items, operation);
        }
        cachedItemsList = new ArrayList<>(data);
    }

    @NonNull
    private List<T> removeDuplicates(@NonNull List<T> originalList) {
        ArrayList<T> list = new ArrayList<>();
        for (T t : originalList) {
            if (!list.contains(t)) {
                list.add(t);
            }
        }
        return list;
    }

    @NonNull
    private List<T> removeExistingItems(@NonNull List<T> pageItems) {
        List<T> list = new ArrayList<>();
        list.addAll(pageItems);
        if (!data.isEmpty()) {
            // Removal goes through the iterator because calling list.remove while iterating would
            // throw ConcurrentModificationException.
            for (Iterator<T> i = list.iterator(); i.hasNext(); ) {
                T item = i.next();
                if (data.contains(item)) {
                    i.remove();
                }
            }
        }
        return list;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle bundle) {
    }

    @Nullable
    @Override
    protected Single<List<T>> requestCachedItems() {
        return null;
    }
}
