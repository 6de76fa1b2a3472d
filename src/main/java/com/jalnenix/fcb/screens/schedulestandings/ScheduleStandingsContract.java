/*
 * Defines how the schedule and standings presenter and its view talk to each other: the presenter
 * receives lifecycle, spinner, refresh and tab-change callbacks, and the view exposes the tab bar,
 * spinner, loading and error controls that the presenter drives.
 */
package com.jalnenix.fcb.screens.schedulestandings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;

import java.util.Collection;

import rx.functions.Action0;

public interface ScheduleStandingsContract
{
	/**
	 * Bundle key under which the presenter saves the selected division key and from which initView
	 * restores it.
	 */
	String SCHEDULE_STANDINGS_SPINNER_SELECTED_ITEM_ARG = "SCHEDULE_STANDINGS_SPINNER_SELECTED_ITEM_ARG";

	interface ScheduleStandingsPresenter
			extends BaseFcbSponsoredScreenContract.Presenter<ScheduleStandingsView>, TabScreenContract.Presenter<ScheduleStandingsView>, SwipeRefreshLayout.OnRefreshListener,
			TabScreenContract.ScreenChangesListener
	{
        @Override
        void initPresenter(@Nullable Bundle arguments);

        @Override
        void initView(@NonNull ScheduleStandingsView view, @Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

		/**
		 * correctSpinner syncs the stored selection to a spinner item without loading;
		 * onCompletionSelected loads data for a newly chosen item.
		 */
		void correctSpinner(String divisionKey);
        void onCompletionSelected(String selectedDivisionName);
		boolean isSwipeRefreshEnabled();
        @Override
        void onRefresh();
		@Override
		void release();
	}

	interface ScheduleStandingsView extends BaseFcbSponsoredScreenContract.View, TabScreenContract.View
	{
		@Override
		void showNoItems();
		void showTabBar(boolean show);
		void clearTabs();
		void updateSwipeRefreshEnabledStatus();
		/**
		 * selectedIndex may be null; the fragment then passes Integer.MIN_VALUE to the spinner.
		 */
		void setSpinnerValues(@NonNull Collection<String> gameNames, @Nullable Integer selectedIndex);
		@Override
		void showLoading(boolean show);
		@Override
		void showError(@StringRes int stringId, @Nullable Action0 retryAction);
		@Override
		void showError(@Nullable String message, @Nullable Action0 retryAction);
	}
}
