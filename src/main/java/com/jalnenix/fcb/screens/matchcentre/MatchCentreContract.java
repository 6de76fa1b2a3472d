/*
 * Declares the match centre view and presenter pair, plus the Bundle keys used between them. The
 * presenter also serves as the swipe-refresh listener, so pull-to-refresh calls reach it directly.
 */
package com.jalnenix.fcb.screens.matchcentre;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;

import java.util.Collection;

public interface MatchCentreContract
{
	interface MatchCenterView extends
			BaseFcbSponsoredScreenContract.View,
			TabScreenContract.View
	{
		/**
		 * spinnerPosition is nullable; the fragment passes Integer.MIN_VALUE to the spinner when
		 * it is null.
		 */
		void setSpinnerValues(Collection<String> competitions, Integer spinnerPosition);

		/**
		 * Shows or hides a tab bar.
		 *
		 * @param isVisible is shown or not
		 */
		void showTabBar(boolean isVisible);

		/**
		 * Clears all tabs.
		 */
		void clearTabs();

		/**
		 * The view re-reads the enabled state, through its ViewHolder, from the presenter's
		 * isSwipeRefreshEnabled.
		 */
		void updateSwipeRefreshEnabledStatus();
	}

	interface MatchCenterPresenter extends
			BaseFcbSponsoredScreenContract.Presenter<MatchCenterView>,
			TabScreenContract.Presenter<MatchCenterView>,
			SwipeRefreshLayout.OnRefreshListener
	{
		/**
		 * Receives the spinner's item text, a localized competition name; the current selection is
		 * ignored.
		 */
		void onCompetitionSelected(String selectedCompetition);

		boolean isSwipeRefreshEnabled();

		void trackMatchCenterScreen();
	}

	/**
	 * The presenter saves and restores the selected competition's localized name under this key.
	 * The name, id, season and legend keys go in the arguments Bundle passed to buildScreens.
	 */
	String MATCH_CENTER_SPINNER_SELECTED_ITEM_ARG = "MATCH_CENTER_SPINNER_SELECTED_ITEM_ARG";
	String MATCH_CENTER_USE_STANDNGS_LEGEND_ARG   = "MATCH_CENTER_USE_STANDNGS_LEGEND_ARG";
	String MATCH_CENTER_SELECTED_COMPETITION_ARG  = "MATCH_CENTER_SELECTED_COMPETITION_ARG";
	String MATCH_CENTER_COMPETITION_NAME_ARG      = "MATCH_CENTER_COMPETITION_NAME_ARG";
	String MATCH_CENTER_COMPETITION_ID_ARG        = "MATCH_CENTER_COMPETITION_ID_ARG";
	String MATCH_CENTER_SEASON_ID_ARG             = "MATCH_CENTER_SEASON_ID_ARG";
	String MATCH_CENTER_FIXTURES_ITEMS_ARG        = "MATCH_CENTER_FIXTURES_ITEMS_ARG";
	String MATCH_CENTER_STANDINGS_ITEMS_ARG       = "MATCH_CENTER_STANDINGS_ITEMS_ARG";
	String MATCH_CENTER_TAB_INDEX_ARG             = "MATCH_CENTER_TAB_INDEX_ARG";
}
