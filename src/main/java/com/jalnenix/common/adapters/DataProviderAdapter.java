/*
 * A RecyclerView adapter that takes its item count and items from a RequestingDataProvider and
 * refreshes the list when the provider's loading state becomes IDLE. The loading-state
 * subscription exists only while the adapter is attached to a RecyclerView. The
 * attachedToRecyclerView flag and the dataProviderState field let setDataProvider and the attach
 * and detach callbacks agree on when to subscribe. Binding goes from the framework's
 * onBindViewHolder, through getItem, to the abstract typed onBindViewHolder.
 */
package com.jalnenix.common.adapters;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.provider.RequestingDataProvider;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public abstract class DataProviderAdapter<VH extends RecyclerView.ViewHolder, T extends Parcelable>
        extends RecyclerView.Adapter<VH> {

    private RequestingDataProvider<?> dataProvider;

    private Subscription dataProviderState;

    private boolean attachedToRecyclerView;

    public void setDataProvider(RequestingDataProvider<?> dataProvider) {
        // The old subscription is dropped first, so state changes from the replaced provider no
        // longer refresh this adapter.
        unsubscribeDataProvider();
        this.dataProvider = dataProvider;
        // When not attached, subscribing is left to onAttachedToRecyclerView.
        if (attachedToRecyclerView) {
            subscribeDataProvider();
        }
        // Refreshes right away because the count and items now come from the new provider, or are
        // zero when it is null.
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedToRecyclerView = false;
        unsubscribeDataProvider();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedToRecyclerView = true;
        subscribeDataProvider();
    }

    private void subscribeDataProvider() {
        if (dataProvider != null) {
            // Emissions are moved to the Android main thread so the notify calls run there.
            dataProviderState = dataProvider.observeLoadingState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateLoadingState,
                               error -> Timber.e(error, "failed to observe provider loading state"));
        }
    }

    protected void updateLoadingState(RequestingDataProvider.LoadingState loadingState) {
        // Only IDLE triggers a refresh here; subclasses override this to react to other states.
        if (loadingState == RequestingDataProvider.LoadingState.IDLE) {
            notifyDataSetChanged();
        }
    }

    private void unsubscribeDataProvider() {
        // The null and isUnsubscribed checks make repeated calls harmless.
        if (dataProviderState != null && !dataProviderState.isUnsubscribed()) {
            dataProviderState.unsubscribe();
            dataProviderState = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        onBindViewHolder(holder, item);
    }

    public T getItem(int position) {
        if (dataProvider == null) {
            throw new IllegalStateException("Data Provider is not set");
        }
        // This cast is unchecked because the provider's element type is a wildcard, so items of
        // another type fail only where they are used as T.
        return (T) dataProvider.getItem(position);
    }

    @Override
    public int getItemCount() {
        if (dataProvider == null) {
            return 0;
        } else {
            return dataProvider.getItemCount();
        }
    }

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item);
}
