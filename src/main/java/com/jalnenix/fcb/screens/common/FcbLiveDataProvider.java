/*
 * Base for providers of Parcelable items that arrive through an Observable stream. Subclasses
 * supply requestNewItems, which takes a flag for loading only the next page, and a bundle key.
 * Each batch is passed to the base class first, and a copy of the resulting data is then kept in a
 * private list.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.LiveDataProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class FcbLiveDataProvider<T extends Parcelable> extends LiveDataProvider<T> {

    @Nullable
    private ArrayList<T> cachedItemsList;

    @Override
    protected void onItemsReceived(@NonNull List<T> items, int operation) {
        super.onItemsReceived(items, operation);
        // The copy is taken after the super call, so it holds data as the base class left it, and
        // later changes to data do not reach it.
        cachedItemsList = new ArrayList<>(data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle bundle) {
    }

    @NonNull
    protected abstract String getCachedItemsBundleKey();

    @Nullable
    @Override
    protected Observable<List<T>> requestCachedItems() {
        return null;
    }

    @NonNull
    @Override
    protected abstract Observable<List<T>> requestNewItems(boolean nextPageOnly);
}
