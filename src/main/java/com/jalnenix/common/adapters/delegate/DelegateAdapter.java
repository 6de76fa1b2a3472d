/*
 * RecyclerView adapter that hands view type choice, holder creation and binding to an
 * AdapterDelegatesManager. The manager must be set before RecyclerView queries the adapter.
 * Subclasses supply items through getItem, and the view type returned for a position selects the
 * delegate that later creates and binds that holder.
 */
package com.jalnenix.common.adapters.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DelegateAdapter <T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setDelegatesManager is called; each of the three callbacks below throws
     * IllegalStateException while it is null.
     */
    @Nullable protected AdapterDelegatesManager delegatesManager;

    public void setDelegatesManager(@NonNull AdapterDelegatesManager delegatesManager) {
        this.delegatesManager = delegatesManager;
    }

    public abstract Object getItem(int position);

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegatesManager == null) throw new IllegalStateException("AdapterDelegatesManager is not set");
        return delegatesManager.getDelegateFor(viewType).onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (delegatesManager == null) throw new IllegalStateException("AdapterDelegatesManager is not set");
        // Binding uses the holder's own view type rather than recomputing it, so it reaches the
        // same delegate that created the holder.
        delegatesManager.getDelegateFor(holder.getItemViewType()).onBindViewHolder(holder, getItem(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        if (delegatesManager == null) throw new IllegalStateException("AdapterDelegatesManager is not set");
        return delegatesManager.getViewTypeFor(position, getItem(position));
    }

}
