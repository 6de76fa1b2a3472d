/*
 * Defines the contract for the match statistics screen: the view receives a data provider for stat
 * rows, and the presenter handles the player index button. The integer constants name the stat row
 * types.
 */
package com.jalnenix.fcb.screens.matchdetails.stats;

import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsContract;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;

public interface MatchStatsContract extends MatchDetailsContract {
	/**
	 * Values run from 0 to 11 without gaps; code that switches on them relies on each value being
	 * distinct.
	 */
	int POSSESSION_AND_SHOTS_TYPE = 0;
	int SHOTS_TYPE = 1;
	int POSSESSION_TYPE = 2;
	int DUELS_TYPE = 3;
	int CORNERS_TYPE = 4;
	int CROSSES_TYPE = 5;
	int OFFSIDES_TYPE = 6;
	int GOAL_ATTEMPTS_TYPE = 7;
	int TACKLES_WON_TYPE = 8;
	int FOULS_WON_TYPE = 9;
	int BALL_CONTACT_TYPE = 10;
	int SHOTS_BY_PLAYER_TYPE = 11;

	interface MatchStatsView extends LoadingView, BaseFcbScreenContract.BaseToolbarScreenView {
		void setDataProvider(RequestingDataProvider<MatchStatsRowData> dataProvider);
	}

	interface MatchStatsPresenter extends FcbPresenter<MatchStatsView> {
		void onAudiPlayerIndexViewButtonClicked(MatchSummary matchSummary);
	}
}
