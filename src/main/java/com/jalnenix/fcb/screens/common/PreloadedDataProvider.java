/*
 * Provider whose items are handed in by the caller rather than fetched: setDataItemList stores a
 * list, and requestNewItems emits it as one Single result.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import rx.Single;

public class PreloadedDataProvider<T extends Parcelable> extends FcbSingleRequestDataProvider<T> {

    @NonNull
    private List<T> dataItemList = Collections.emptyList();

    @NonNull
    private String cachedItemsBundleArg;

    public PreloadedDataProvider(@NonNull String cachedItemsBundleArg) {
        this.cachedItemsBundleArg = cachedItemsBundleArg;
    }

    public void setDataItemList(@NonNull List<T> dataItemList) {
        // Collections.unmodifiableList gives a read-only view, so later changes to the caller's
        // list still show through; the stored cachedItemsList copy is dropped because it no longer
        // matches the new list.
        this.dataItemList = Collections.unmodifiableList(dataItemList);
        if(cachedItemsList != null) {
            cachedItemsList = null;
        }
    }

    @NonNull
    @Override
    protected Single<List<T>> requestNewItems() {
        // Emits the list held when this method is called; before any setDataItemList call that
        // list is empty.
        return Single.just(dataItemList);
    }

    @NonNull
    @Override
    protected String getCachedItemsBundleKey() {
        return cachedItemsBundleArg;
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle bundle) {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
    }
}
