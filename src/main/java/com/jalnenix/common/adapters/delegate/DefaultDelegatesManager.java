package com.jalnenix.common.adapters.delegate;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the delegates by their view type, in the order they were added. An item goes to the first
 * delegate that suits it.
 */
public class DefaultDelegatesManager implements AdapterDelegatesManager {

    @NonNull
    protected final Map<Integer, RecyclerViewAdapterDelegate> delegates = new LinkedHashMap<>();

    /**
     * A delegate with a view type already taken replaces the earlier one.
     */
    @NonNull
    public DefaultDelegatesManager addDelegate(@NonNull RecyclerViewAdapterDelegate delegate) {
        delegates.put(delegate.getViewType(), delegate);
        return this;
    }

    @Override
    public RecyclerViewAdapterDelegate getDelegateFor(int viewType) {
        RecyclerViewAdapterDelegate delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No delegate for view type " + viewType);
        }
        return delegate;
    }

    @Override
    public int getViewTypeFor(int position, Object item) {
        for (RecyclerViewAdapterDelegate delegate : delegates.values()) {
            if (delegate.suitFor(position, item)) {
                return delegate.getViewType();
            }
        }
        throw new IllegalArgumentException("No delegate for item at " + position + ": " + item);
    }
}
