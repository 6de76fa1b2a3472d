/*
 * Contract for the player statistics screen, extending the content-feed contract. The view adds
 * setLeagueList and the loading view, and the presenter adds onLeagueSelected. The presenter fills
 * the league list, and the view reports the user's choice back through onLeagueSelected.
 */
package com.jalnenix.fcb.screens.player.stats;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

import rx.functions.Action0;

public interface PlayerStatsContract {

    /**
     * Runtime-retained annotation with no members, usable to mark the statistics data provider.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface PlayerStatsProvider {
    }

    interface View extends ContentFeedScreenContract.View, LoadingView {

        /**
         * Receives the league names to offer in the league picker.
         */
        void setLeagueList(Collection<String> leagues);

        @Override
        void showLoading(boolean pullToRefresh);

        @Override
        void showNoItems();

        @Override
        void showError(String errorMessage, Action0 onRetry);

        @Override
        void showError(@StringRes int errorMessage, Action0 onRetry);

        @Override
        void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);
    }

    interface Presenter extends ContentFeedScreenContract.Presenter<View> {

        /**
         * Called with the league name the user picks in the view.
         */
        void onLeagueSelected(String leagueName);

        @Override
        void onRefresh();

        @Override
        void initPresenter(Bundle savedInstanceState);

        @Override
        void initView(View view, @Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void release();
    }
}
