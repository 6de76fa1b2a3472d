package com.jalnenix.common.adapters;

import android.view.View;

/**
 * Interface called when an item on a view is long-clicked
 */
public interface OnItemLongClickListener<T> {

    /**
     * Callback method to be invoked when an item in this adapter has been long-clicked.
     *
     * @param item - pojo object.
     * @param view - A view within the item that was clicked (this will be a view provided by the adapter)
     */
    void onItemLongClick(T item, View view);
}
