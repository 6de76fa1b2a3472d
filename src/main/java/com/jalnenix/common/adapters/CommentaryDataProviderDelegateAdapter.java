package com.jalnenix.common.adapters;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalnenix.common.adapters.delegate.AdapterDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;

/**
 * Adapter of the live ticker. New entries arrive on top: when a load only added items, they are
 * inserted at the start, so the list keeps its place instead of redrawing everything.
 */
public class CommentaryDataProviderDelegateAdapter<T extends Parcelable> extends RequestingDataProviderDelegateAdapter<T> {

    private int shownItemCount;

    public CommentaryDataProviderDelegateAdapter(@NonNull AdapterDelegatesManager delegatesManager) {
        super(delegatesManager);
    }

    @Override
    protected void updateLoadingState(@NonNull RequestingDataProvider.LoadingState loadingState) {
        if (loadingState != RequestingDataProvider.LoadingState.IDLE) {
            return;
        }
        int count = getItemCount();
        if (shownItemCount > 0 && count > shownItemCount) {
            notifyItemRangeInserted(0, count - shownItemCount);
            notifyItemRangeChanged(count - shownItemCount, shownItemCount);
        } else {
            notifyDataSetChanged();
        }
        shownItemCount = count;
    }
}
