/*
 * Base presenter for screens whose content comes from a RequestingDataProvider, turning its
 * LOADING, ERROR and IDLE states into loading, error, empty or content views. initView wires the
 * steps in a fixed order: subscribe to state changes, restore provider state, let the subclass
 * build its view, then start the request. Saving state and release are passed on to the same
 * provider that getContentDataProvider returns.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public abstract class BaseDataProviderPresenter<ViewType extends LoadingView, DataType>
        extends BaseFcbPresenter<ViewType> {

    public BaseDataProviderPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull FcbTracking fcbTracking) {
        super(mainPresenter, fcbTracking);
    }

    @CallSuper
    @UiThread
    protected void onLoadingStateLoading() {
        // The view may already be detached when a state arrives, so every handler checks it for
        // null before touching it.
        if (view != null && isLoadingIndicatorNeeded()) {
            view.showLoading(true);
        }
    }

    @CallSuper
    @UiThread
    protected void onLoadingStateError() {
        if (view != null) {
            // An error only replaces the screen when nothing has been loaded yet; if earlier pages
            // are shown, the loading indicator is hidden and the existing items stay visible.
            if (getContentDataProvider().getItemCount() == 0) {
                view.showError(null, null);
            } else {
                view.showLoading(false);
            }
        }
    }

    /**
     * Presence of this method tells us if some additional actions requires for indication of loading state.
     *
     * @return false is loading indicator should be displayed by each descendant itself, without support of base class
     */
    protected boolean isLoadingIndicatorNeeded() {
        return true;
    }

    @CallSuper
    @UiThread
    protected void onLoadingStateIdle() {
        if (view != null) {
            // An idle provider with zero items means the request finished empty, so the empty view
            // is shown instead of the list.
            if (getContentDataProvider().getItemCount() == 0) {
                view.showNoItems();
            } else {
                view.showLoading(false);
            }
        }
    }

    @Override
    @CallSuper
    public void initView(@NonNull ViewType view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        final RequestingDataProvider<DataType> dataProvider = getContentDataProvider();
        // Subscribing before restore and request ensures the state changes those two calls cause
        // are seen; the results are moved to the main thread because the handlers touch the view.
        dataProvider
                .observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> {
                            if (state == RequestingDataProvider.LoadingState.LOADING) {
                                onLoadingStateLoading();
                            } else if (state == RequestingDataProvider.LoadingState.ERROR) {
                                onLoadingStateError();
                            } else if (state == RequestingDataProvider.LoadingState.IDLE) {
                                onLoadingStateIdle();
                            }
                        },
                        e -> Timber.e(e, "Error during observing data provider loading " + "state."));

        // Restoring before setupView lets the subclass build its view around already-restored
        // items, and request comes last so it sees the restored page and end state.
        dataProvider.onRestoreInstanceState(savedInstanceState);
        setupView(savedInstanceState);
        dataProvider.request();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the provider's state is saved here; subclasses that keep their own state must add
        // to this and call super.
        getContentDataProvider().onSaveInstanceState(outState);
    }

    @Override
    public void release() {
        super.release();
        // Cancelling the in-flight request on release keeps a late result from reaching a
        // presenter that is no longer in use.
        getContentDataProvider().cancelRequest();
    }

    protected abstract void setupView(@Nullable Bundle savedInstanceState);

    @NonNull
    protected abstract RequestingDataProvider<DataType> getContentDataProvider();

}
