/*
 * Adds to DataProviderDelegateAdapter a subscription to the RequestingDataProvider's loading state
 * and calls notifyDataSetChanged on the main thread whenever that state becomes IDLE.
 * setDataProvider subscribes at once, whether or not the adapter is attached. Attaching subscribes
 * again, and detaching drops the subscription.
 */
package com.jalnenix.common.adapters;

import com.jalnenix.common.adapters.delegate.AdapterDelegatesManager;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.provider.RequestingDataProvider;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class RequestingDataProviderDelegateAdapter<T extends Parcelable>
        extends DataProviderDelegateAdapter<RequestingDataProvider<T>, T> {

    @Nullable
    private Subscription dataProviderState;

    public RequestingDataProviderDelegateAdapter() {
    }

    public RequestingDataProviderDelegateAdapter(@NonNull AdapterDelegatesManager delegatesManager) {
        setDelegatesManager(delegatesManager);
    }

    public void setDataProvider(@Nullable RequestingDataProvider<T> dataProvider) {
        // The provider is stored first so that subscribeDataProvider reads the new one. No
        // notifyDataSetChanged is issued here, so the refresh comes from an IDLE emission.
        super.setDataProvider(dataProvider);
        unsubscribeDataProvider();
        subscribeDataProvider();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unsubscribeDataProvider();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Unsubscribing first stops a repeated attach from overwriting the field while an older
        // subscription still delivers updates.
        unsubscribeDataProvider();
        subscribeDataProvider();
    }

    private void subscribeDataProvider() {
        if (dataProvider != null) {
            dataProviderState = dataProvider.observeLoadingState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateLoadingState,
                               error -> Timber.e(error, "failed to observe provider loading state"));
        }
    }

    protected void updateLoadingState(@NonNull RequestingDataProvider.LoadingState loadingState) {
        // Other states are ignored here; subclasses override this method to handle them.
        if (loadingState == RequestingDataProvider.LoadingState.IDLE) {
            notifyDataSetChanged();
        }
    }

    private void unsubscribeDataProvider() {
        if (dataProviderState != null && !dataProviderState.isUnsubscribed()) {
            dataProviderState.unsubscribe();
            dataProviderState = null;
        }
    }

}
