/*
 * Base for providers that fetch their items with one Single request. Subclasses supply
 * requestNewItems and a bundle key. Every delivered batch goes to SimpleDataProvider, and a copy
 * of the resulting data is then stored in cachedItemsList, which subclasses can read or clear.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.SimpleDataProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public abstract class FcbSingleRequestDataProvider<T extends Parcelable> extends SimpleDataProvider<T> {

    @Nullable
    protected ArrayList<T> cachedItemsList;

    @Override
    protected void onItemsReceived(@NonNull List<T> items, int operation) {
        super.onItemsReceived(items, operation);
        // The copy is taken after the super call, so it reflects data as the base class left it.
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
    protected Single<List<T>> requestCachedItems() {
        return null;
    }

    @NonNull
    @Override
    protected abstract Single<List<T>> requestNewItems();
}
