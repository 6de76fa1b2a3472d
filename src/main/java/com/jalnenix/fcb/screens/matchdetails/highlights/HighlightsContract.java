/*
 * Defines the view and presenter contracts for the match highlights tab on top of the shared
 * content-feed contract, plus the bundle key under which the presenter stores the game state. The
 * presenter tells the view which empty-state variant to show and asks it to report reloads.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import rx.functions.Action0;

public interface HighlightsContract {
    /**
     * Bundle key for a GameState ordinal stored as an int; the presenter reads it with -1 as the
     * absent default.
     */
    public static final String GAME_STATUS_ARG = "GAME_STATUS_ARG";

    public interface View extends ContentFeedScreenContract.View, LoadingView {
        @Override
        void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);

        /**
         * Selects which of the empty-state views is visible when the feed has nothing to show.
         */
        void setNoItemsType(HighlightsNoItemsType noItemsType);

        @Override
        void showError(int messageRes, Action0 retryAction);

        @Override
        void showError(String message, Action0 retryAction);

        @Override
        void showLoading(boolean loading);

        @Override
        void showNoItems();

        /**
         * Invoked by the presenter on each refresh so the reload can be reported.
         */
        void trackReload();
    }

    public interface Presenter extends ContentFeedScreenContract.Presenter<View> {

        @Override
        void initPresenter(Bundle state);

        @Override
        void initView(View view, Bundle state);

        @Override
        void onSaveInstanceState(Bundle state);

        @Override
        void onRefresh();

        @Override
        void release();
    }
}
