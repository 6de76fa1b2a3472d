/*
 * Besides the view and presenter, holds the bundle keys that the match details screens share. The
 * view adds two toolbar methods to the tab screen contract: one fills the toolbar from a match
 * summary and one switches its layout. The presenter adds tab tracking.
 */
package com.jalnenix.fcb.screens.matchdetails;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;

import rx.functions.Action0;

/**
 * Defines the View and Presenter for the parent {@link MatchDetailsParentFragment}.
 */
public interface MatchDetailsContract {
    /**
     * MatchDetailArgsBuilder stores the match id under this key, and BaseMatchIdAwarePresenter
     * reads and saves it under the same key.
     */
    String MATCH_ID_ARG = "MATCH_ID_ARG";
    String TAB_INFO_ARG = "TAB_INFO_ARG";
    String SCREEN_TYPE_ARG = "SCREEN_TYPE_ARG";

    interface View extends TabScreenContract.View {
        @Override
        void showNoItems();

        @Override
        void showLoading(boolean loading);

        @Override
        void showError(int messageResId, Action0 retryAction);

        @Override
        void showError(String message, Action0 retryAction);

        void bindToolbarData(MatchSummary matchSummary);

        /**
         * In MatchDetailsParentFragment, true shows the matchup title and false shows the score
         * container instead.
         */
        void showToolbarVariant(boolean fullToolbar);
    }

    interface Presenter extends TabScreenContract.Presenter<View>, TabScreenContract.ScreenChangesListener {
        @Override
        void initPresenter(Bundle savedInstanceState);

        @Override
        void initView(View view, Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(final Bundle outState);

        @Override
        void release();

        void trackMatchdetailsTab(Class tabClass);
    }
}
