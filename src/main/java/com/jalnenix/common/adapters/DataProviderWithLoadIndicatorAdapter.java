/*
 * Extends DataProviderAdapter to add one extra row that shows a loading indicator while the
 * provider is LOADING. The view type R.id.adapter_loading_view_type marks that row.
 * getItemViewType returns it for the position just past the provider's items. onCreateViewHolder
 * inflates the indicator layout for it, and onBindViewHolder skips it. All other rows go to the
 * subclass through onCreateLoadedViewHolder, onBindLoadedViewHolder and getLoadedItemViewType.
 */
package com.jalnenix.common.adapters;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;

public abstract class DataProviderWithLoadIndicatorAdapter<VH extends RecyclerView.ViewHolder, T extends Parcelable>
        extends DataProviderAdapter<RecyclerView.ViewHolder, T> {

    /**
     * Holds the last state received. It stays null until the first emission, and null counts as no
     * indicator.
     */
    private RequestingDataProvider.LoadingState loadingState;

    @Override
    protected void updateLoadingState(RequestingDataProvider.LoadingState loadingState) {
        // Unlike the base class, every state change refreshes, because the row count can change by
        // one.
        this.loadingState = loadingState;
        notifyDataSetChanged();
    }

    @Override
    protected final void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        // base method should not be called in favor of onBindLoadedViewHolder(RecyclerView.ViewHolder,int)
    }

    protected void onBindLoadedViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        onBindLoadedViewHolder(holder, item);
    }

    protected abstract void onBindLoadedViewHolder(RecyclerView.ViewHolder holder, T item);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indicator rows have nothing to bind.
        if (holder.getItemViewType() != R.id.adapter_loading_view_type) {
            onBindLoadedViewHolder(holder, position);
        }
    }

    protected int getLoadIndicatorLayoutId() {
        return R.layout.reuse_item_loading_indicator;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.id.adapter_loading_view_type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLoadIndicatorLayoutId(), parent, false);
            return new LoadingViewHolder(view);
        } else {
            return onCreateLoadedViewHolder(parent, viewType);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateLoadedViewHolder(ViewGroup parent, int viewType);


    @Override
    public final int getItemViewType(int position) {
        // super.getItemCount is the provider's count, so the indicator is the last row. Example:
        // with 5 items while LOADING, getItemCount gives 6 and position 5 is the indicator.
        if (hasLoadingIndicator() && position == super.getItemCount()) {
            return R.id.adapter_loading_view_type;
        } else {
            int itemViewType = getLoadedItemViewType(position);
            // The loading type is reserved, since a loaded row using it would be created and
            // skipped as an indicator.
            if (itemViewType == R.id.adapter_loading_view_type) {
                throw new IllegalStateException("Item view type -1 used by "
                                                        + DataProviderWithLoadIndicatorAdapter.class.getSimpleName()
                                                        + ". You can not use this type id.");
            }
            return itemViewType;
        }
    }

    protected int getLoadedItemViewType(int position) {
        // By default, all loaded rows share view type 0.
        return 0;
    }

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        boolean hasLoadingIndicator = hasLoadingIndicator();

        if (hasLoadingIndicator) {
            // Adds one row for the indicator.
            itemCount++;
        }

        return itemCount;
    }

    private boolean hasLoadingIndicator() {
        return loadingState == RequestingDataProvider.LoadingState.LOADING;
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
