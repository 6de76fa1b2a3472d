/*
 * Maps items to view types, and view types back to delegates.
 */
package com.jalnenix.common.adapters.delegate;

public interface AdapterDelegatesManager {

    RecyclerViewAdapterDelegate getDelegateFor(int viewType);
    int getViewTypeFor(int position, Object item);

}
