/*
 * Declares the home screen's view and presenter. The presenter also serves as the swipe-refresh
 * listener.
 */
package com.jalnenix.fcb.screens.latest;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;

import rx.functions.Action0;

public interface HomescreenContract
{

	/**
	 * Extends the sponsored-screen and tab-screen views with loading, error, tab and refresh
	 * controls.
	 */
	interface View extends BaseFcbSponsoredScreenContract.View, TabScreenContract.View
	{
		void showLoading(boolean isLoading);

		void showNoItems();

		void showError(final String errorMessage, final Action0 onClickListener);

		void showError(int errorMessageResId, final Action0 onClickListener);

		void updateSwipeRefreshEnabledStatus();

		void clearTabs();

		void showTabBar(boolean show);
	}

	/**
	 * Implementing OnRefreshListener lets the presenter be registered directly on a
	 * SwipeRefreshLayout.
	 */
	interface Presenter extends BaseFcbSponsoredScreenContract.Presenter<View>, TabScreenContract.Presenter<View>, SwipeRefreshLayout.OnRefreshListener
	{
	}
}
