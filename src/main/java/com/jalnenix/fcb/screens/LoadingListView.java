/*
 * View contract for screens that load a list: on top of LoadingView's loading, empty and error
 * states it takes errors as string resources and receives items as DelegateTypedItem lists.
 */
package com.jalnenix.fcb.screens;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.fcb.model.DelegateTypedItem;

import java.util.List;

import rx.functions.Action0;

public interface LoadingListView extends LoadingView
{
    @Override
    void showLoading(boolean bool);

    @Override
    void showNoItems();

    @Override
    void showError(@Nullable String message, @Nullable Action0 retryClickListener);

    /**
     * Resource-id overload of showError; retryClickListener may be null.
     */
    void showError(@StringRes int message, @Nullable Action0 retryClickListener);

    void setData(@NonNull List<DelegateTypedItem> items);
}
