/*
 * Presents the match statistics screen. initView works out the match id, passes it to the stats
 * data provider, and then lets the base presenter continue. setupView gives that provider to the
 * view. onSaveInstanceState stores the id so a recreated screen can restore it. The player index
 * handler records a tracking event and opens the player index page for the current locale when the
 * bootstrap feeds supply a path.
 */
package com.jalnenix.fcb.screens.matchdetails.stats;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseDataProviderPresenter;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsDataProvider;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultMatchStatsPresenter extends BaseDataProviderPresenter<MatchStatsContract.MatchStatsView, MatchStatsRowData>
		implements MatchStatsContract.MatchStatsPresenter {

	private final MatchStatsDataProvider dataProvider;
	private final Locale currentLocale;
	private final FlavorBootstrapFeeds bootstrapFeeds;

	/**
	 * In the code here, it is set only from saved state; initView throws if it is still null at
	 * that point.
	 */
	private String matchId;

	public DefaultMatchStatsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
	                                  MatchStatsDataProvider dataProvider,
	                                  Locale currentLocale,
	                                  FlavorBootstrapFeeds bootstrapFeeds, FcbTracking fcbTracking) {
		super(mainPresenter, fcbTracking);
		this.dataProvider = dataProvider;
		this.currentLocale = currentLocale;
		this.bootstrapFeeds = bootstrapFeeds;
	}

	@Override
	protected RequestingDataProvider<MatchStatsRowData> getContentDataProvider() {
		return dataProvider;
	}

	@Override
	public void initView(MatchStatsContract.MatchStatsView view, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			final String matchId = savedInstanceState.getString("MATCH_ID_ARG");
			// If the saved bundle has no id, equalsIgnoreCase gets null and returns false, so
			// matchId becomes null and the check below throws. A case-only difference, such as
			// "M1" against "m1", keeps the current id.
			if ((this.matchId == null) || !this.matchId.equalsIgnoreCase(matchId)) {
				this.matchId = matchId;
			}
		}

		if (matchId == null) {
			throw new IllegalArgumentException("matchId is null");
		}

		// Set before super.initView, so the provider already has the match id when the base
		// presenter continues.
		dataProvider.setMatchId(matchId);

		super.initView(view, savedInstanceState);
	}

	@Override
	protected void setupView(Bundle savedInstanceState) {
		if (view != null) {
			view.setDataProvider(dataProvider);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// This key must match the one read back in initView.
		bundle.putString("MATCH_ID_ARG", matchId);
	}

	@Override
	public void onAudiPlayerIndexViewButtonClicked(MatchSummary matchSummary) {
		fcbTracking.trackAudiPlayerIndexClick(matchSummary);
		// Without a configured path the click is only tracked and no page opens.
		if (bootstrapFeeds.getAudiPlayerIndexPath() != null) {
			getRouter().openWebPage(bootstrapFeeds.getAudiPlayerIndexPath().getUrl(currentLocale.getPath()), null, null);
		}
	}
}
