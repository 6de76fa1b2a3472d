/*
 * Defines the view and presenter contracts for the AR arena tab screen. The view joins the
 * sponsored-screen and tab-screen views and adds tab bar visibility, tab clearing and a hook to
 * re-apply the swipe-refresh enabled state. The presenter joins the matching presenter contracts
 * with the screen-change and swipe-refresh listeners, and reports whether swipe refresh is
 * allowed.
 */
package com.jalnenix.fcb.screens.ararena;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;

import rx.functions.Action0;

public interface ARArenaContract {

    interface ARArenaView extends BaseFcbSponsoredScreenContract.View, TabScreenContract.View {
        @Override
        void showLoading(boolean show);

        @Override
        void showError(int messageId, Action0 onRetryCallback);

        @Override
        void showError(String message, Action0 onRetryCallback);

        @Override
        void showNoItems();

        void showTabBar(boolean show);

        void clearTabs();

        void updateSwipeRefreshEnabledStatus();
    }

    interface ARArenaPresenter extends BaseFcbSponsoredScreenContract.Presenter<ARArenaView>, TabScreenContract.Presenter<ARArenaView>, TabScreenContract.ScreenChangesListener, SwipeRefreshLayout.OnRefreshListener {
        @Override
        void initPresenter(Bundle savedInstanceState);

        @Override
        void initView(ARArenaView view, Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void release();

        /**
         * Whether pull-to-refresh may be used on this screen.
         */
        boolean isSwipeRefreshEnabled();

        @Override
        void onRefresh();
    }
}
