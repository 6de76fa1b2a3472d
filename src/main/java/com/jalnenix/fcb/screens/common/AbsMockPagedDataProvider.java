/*
 * Serves fixed-size pages from an in-memory list that the subclass returns from getMockedData,
 * wrapping each page in an already-completed Single. A single endReached flag is set by
 * requestPage once a page reaches or passes the end of the list, and shouldLoadNext reads it so
 * that no further pages are asked for.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import rx.Single;

public abstract class AbsMockPagedDataProvider<T extends Parcelable> extends FcbPagedDataProvider<T> {

    private final int PAGE_SIZE = 10;
    private boolean endReached = false;

    @Override
    protected boolean shouldLoadNext() {
        return !endReached;
    }

    @Override
    protected int getPageSize() {
        return PAGE_SIZE;
    }

    @NonNull
    @Override
    protected Single<List<T>> requestPage(int pageNumber) {
        // Example with 25 mocked items: page 2 starts at 20, its end of 30 is clamped to 25, and
        // endReached is set; with exactly 20 items, page 1 ends at 20 and sets the flag, so no
        // empty page 2 is requested.
        int pageStart = pageNumber * PAGE_SIZE;
        if (pageStart >= getMockedData().size()) {
            endReached = true;
            return Single.just(Collections.emptyList());
        } else {
            int pageEnd = pageStart + PAGE_SIZE;
            if (pageEnd >= getMockedData().size()) {
                endReached = true;
                pageEnd = getMockedData().size();
            }

            return Single.just(getMockedData().subList(pageStart, pageEnd));
        }
    }

    @Override
    protected void onItemsReceived(@NonNull List<T> items, int receivedPageNumber) {
        super.onItemsReceived(items, receivedPageNumber);
    }

    @NonNull
    protected abstract List<T> getMockedData();

}
