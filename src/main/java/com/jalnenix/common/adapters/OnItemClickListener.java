package com.jalnenix.common.adapters;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item of an adapter has been clicked.
 */
public interface OnItemClickListener<T> {
    /**
     * Callback method to be invoked when an item in this adapter has been clicked.
     *
     * @param item - pojo object.
     * @param view - A view within the item that was clicked (this will be a view provided by the adapter)
     */
    void onItemClick(T item, View view);
}
