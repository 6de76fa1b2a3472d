/*
 * Contract between the lineup screen's view and presenter, extending the match details contract.
 * Beyond the inherited feed operations, it adds reload tracking on the view and the home/away team
 * toggle on the presenter.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.functions.Action0;

public interface LineupContract extends MatchDetailsContract {

    String LINEUP_ARG = "LINEUP_ARG";

    /**
     * Runtime-retained marker placed on DefaultLineupPresenter's data-provider constructor
     * parameter to mark which provider binding it takes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface DataProvider {
    }

    interface View extends ContentFeedScreenContract.View {
        void trackReload();

        @Override
        void showError(int errorTextId, Action0 retryAction);

        @Override
        void showLoading(boolean show);

        @Override
        void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);

        @Override
        void showError(String message, Action0 retryAction);

        @Override
        void showNoItems();
    }

    interface Presenter extends ContentFeedScreenContract.Presenter<View> {

        @Override
        void initPresenter(Bundle intent);

        @Override
        void initView(View view, Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void release();

        /**
         * True selects the home team and false the away team; LineupFragment wires both calls from
         * its team-selection delegate.
         */
        void onHomeTeamChecked(boolean isHomeTeam);

        @Override
        void onRefresh();
    }
}
