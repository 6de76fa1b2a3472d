/*
 * Base for paged providers of delegate items, some of which carry their own inner data provider.
 * It fixes the Bundle keys and a page size of 10, and stops paging through dataEndReached, which
 * subclasses set. Saving writes the end flag plus the state of each inner provider into the same
 * Bundle; restoring reads the flag, rebuilds any missing inner provider through
 * createDataProviderForDelegate, restores it and starts its request.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DataProviderHolder;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import java.util.List;

import rx.Single;

public abstract class BaseFcbDelegatesDataProvider extends FcbPagedDataProvider<DelegateTypedItem> {

    /**
     * These keys are shared by every subclass, so two such providers saving into one Bundle would
     * overwrite each other's page and items.
     */
    protected static final String BUNDLE_CURRENT_PAGE_KEY = "FCB_DELEGATES_DATA_PROVIDER_CURRENT_PAGE_NUMBER";
    protected static final String BUNDLE_ITEMS_KEY = "FCB_DELEGATES_DATA_PROVIDER_ITEMS";

    protected static final String BUNDLE_DATA_END_REACHED_KEY = "FCB_DELEGATES_DATA_PROVIDER_DATA_END_REACHED_KEY";
    protected static final int PAGE_SIZE = 10;

    @NonNull protected final FlavorDahoamRepository dahoamRepository;

    /**
     * Starts false, so paging goes on until a subclass or a restored Bundle sets it.
     */
    protected boolean dataEndReached;

    public BaseFcbDelegatesDataProvider(@NonNull FlavorDahoamRepository dahoamRepository) {
        this.dahoamRepository = dahoamRepository;
    }

    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> createDataProviderForDelegate(@NonNull DataProviderDelegateItem delegateItem) {
        // Default for providers whose items hold no inner provider; reaching it means a restored
        // item needed a provider that this class cannot create.
        throw new UnsupportedOperationException(String.format("%s doesn't support inner data providers", getClass().getSimpleName()));
    }

    @Override
    @NonNull
    protected String getItemsArgumentKey() {
        return BUNDLE_ITEMS_KEY;
    }

    @Override
    @NonNull
    protected String getCurrentPageArgumentKey() {
        return BUNDLE_CURRENT_PAGE_KEY;
    }

    @Override
    protected int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    @NonNull
    protected abstract Single<List<DelegateTypedItem>> requestPage(int pageNumber);

    @Override
    protected boolean shouldLoadNext() {
        return !dataEndReached;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLE_DATA_END_REACHED_KEY, dataEndReached);

        // Inner providers write into the same outState as the outer one, so each must use its own
        // keys; an item whose provider is still null saves nothing.
        for (DelegateTypedItem delegateTypedItem : data) {
            if (delegateTypedItem instanceof DataProviderHolder) {
                DataProviderHolder dataProviderHolder = (DataProviderHolder) delegateTypedItem;
                SaveStateDataProvider dataProvider = dataProviderHolder.getDataProvider();
                if (dataProvider != null) {
                    ((RequestingDataProvider) dataProvider).onSaveInstanceState(outState);
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // With no Bundle the flag keeps its current value, so a fresh start still pages from the
        // beginning.
        if (savedInstanceState != null) {
            dataEndReached = savedInstanceState.getBoolean(BUNDLE_DATA_END_REACHED_KEY);
        }

        if (cachedItemsList != null) {
            for (DelegateTypedItem delegateTypedItem : cachedItemsList) {
                if (delegateTypedItem instanceof DataProviderDelegateItem) {
                    DataProviderDelegateItem delegateItem = (DataProviderDelegateItem) delegateTypedItem;
                    SaveStateDataProvider dataProvider = delegateItem.getDataProvider();
                    // An inner provider is created only if the restored item has none, and is
                    // stored back on the item so later saves find it.
                    if (dataProvider == null) {
                        dataProvider = createDataProviderForDelegate(delegateItem);
                        ((DataProviderHolder) delegateTypedItem).setDataProvider(dataProvider);
                    }
                    // Each inner provider restores its own state from the shared Bundle before its
                    // request starts, so the request can continue from the restored page.
                    dataProvider.onRestoreInstanceState(savedInstanceState);
                    if (dataProvider instanceof RequestingDataProvider) {
                        ((RequestingDataProvider) dataProvider).request();
                    }
                }
            }
        }

    }

}
