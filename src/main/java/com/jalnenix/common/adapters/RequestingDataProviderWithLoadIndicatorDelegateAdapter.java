/*
 * Adds a trailing loading-indicator row to RequestingDataProviderDelegateAdapter while the
 * provider is a PagedDataProvider in the LOADING state. The reserved TYPE_LOADING view type marks
 * that row. It is inflated from getLoadIndicatorLayoutId and never bound, and every other type is
 * passed on to the delegates. A constructor flag decides whether the indicator may show while the
 * provider still has no items.
 */
package com.jalnenix.common.adapters;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;

public abstract class RequestingDataProviderWithLoadIndicatorDelegateAdapter<T extends Parcelable>
        extends RequestingDataProviderDelegateAdapter<T> {

    private static final int TYPE_LOADING = R.id.adapter_loading_view_type;

    @NonNull
    private RequestingDataProvider.LoadingState loadingState = RequestingDataProvider.LoadingState.IDLE;

    /**
     * When false, the indicator stays hidden while the provider is empty, which covers the load of
     * the first page.
     */
    private final boolean isInitialLoadingIndicationEnabled;

    public RequestingDataProviderWithLoadIndicatorDelegateAdapter(boolean isInitialLoadingIndicationEnabled) {
        this.isInitialLoadingIndicationEnabled = isInitialLoadingIndicationEnabled;
    }

    public RequestingDataProviderWithLoadIndicatorDelegateAdapter() {
        // By default, the indicator shows even on an empty list.
        this(true);
    }

    @Override
    protected void updateLoadingState(@NonNull RequestingDataProvider.LoadingState loadingState) {
        // Only three changes are acted on: LOADING to IDLE, any other state to LOADING, and
        // LOADING to ERROR. Any other change, such as LOADING to LOADING or ERROR to IDLE, keeps
        // the stored state and does not refresh.
        if (this.loadingState == RequestingDataProvider.LoadingState.LOADING
            && loadingState == RequestingDataProvider.LoadingState.IDLE) {
            this.loadingState = loadingState;
            notifyDataSetChanged();
        } else if (this.loadingState != RequestingDataProvider.LoadingState.LOADING
                   && loadingState == RequestingDataProvider.LoadingState.LOADING) {
            notifyDataSetChanged();
            this.loadingState = loadingState;
        }
        else if (this.loadingState == RequestingDataProvider.LoadingState.LOADING
                        && loadingState == RequestingDataProvider.LoadingState.ERROR) {
            notifyDataSetChanged();
            // Storing ERROR makes hasLoadingIndicator false, which removes the row. A later
            // LOADING goes through the second branch.
            this.loadingState = loadingState;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_LOADING) {
            super.onBindViewHolder(holder, position);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(getLoadIndicatorLayoutId(), parent, false);
            return new LoadingViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    @Override
    @CallSuper
    public final int getItemViewType(int position) {
        // Example: a paged provider with 20 items and state LOADING gives a count of 21, and
        // position 20 is TYPE_LOADING.
        if (hasLoadingIndicator() && position == super.getItemCount()) {
            return TYPE_LOADING;
        } else {
            int itemViewType = super.getItemViewType(position);
            // A delegate returning the reserved id would be treated as the indicator row, so it is
            // rejected.
            if (itemViewType == TYPE_LOADING) {
                throw new IllegalStateException(
                        "Item view type -1 used by "
                        + RequestingDataProviderWithLoadIndicatorDelegateAdapter.class.getSimpleName()
                        + ". You can not use this type id.");
            }
            return itemViewType;
        }
    }

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        boolean hasLoadingIndicator = hasLoadingIndicator();

        if (hasLoadingIndicator) {
            itemCount++;
        }

        return itemCount;
    }

    private boolean hasLoadingIndicator() {
        // Example: with the flag false, an empty provider that is LOADING shows no row and the
        // count is 0. After a first page of 10 items, the next LOADING puts the indicator at
        // position 10.
        return dataProvider instanceof PagedDataProvider
               && (isInitialLoadingIndicationEnabled || super.getItemCount() != 0)
               && loadingState == RequestingDataProvider.LoadingState.LOADING;
    }

    @LayoutRes
    protected int getLoadIndicatorLayoutId() {
        return R.layout.reuse_item_loading_indicator;
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
