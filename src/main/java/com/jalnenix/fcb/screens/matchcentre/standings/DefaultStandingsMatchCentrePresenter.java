/*
 * Shows a standings feed for one competition season and opens the match details screen when a
 * fixture is tapped. When initView gets a saved-state bundle that holds both a competition id and
 * a season id, it first passes them, with the legend flag, to the data provider. Only after that
 * does the superclass set up the view, so the provider already holds its ids when that setup runs.
 * Loading, refresh and saving come from the content feed presenter superclass.
 */
package com.jalnenix.fcb.screens.matchcentre.standings;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.compose.matchdetail.webradio.StartBehavior;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.screens.matchcentre.common.FixturesStandingsContract;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultStandingsMatchCentrePresenter extends DefaultContentFeedScreenPresenter<FixturesStandingsContract.View> implements StandingsMatchCentreContract.Presenter {

    private final Localization localization;
    private final Bootstrap bootstrap;

    public DefaultStandingsMatchCentrePresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, StandingsMatchCentreContract.DataProvider dataProvider, Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialBoardUrl, @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale locale, Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, locale, localization, fcbTracking);
        this.localization = localization;
        this.bootstrap = bootstrap;
    }

    @Override
    public void initView(FixturesStandingsContract.View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String competitionId = savedInstanceState.getString("MATCH_CENTER_COMPETITION_ID_ARG");
            String seasonId = savedInstanceState.getString("MATCH_CENTER_SEASON_ID_ARG");
            // getBoolean returns false when the bundle has no entry under this key.
            boolean useStandingsLegend = savedInstanceState.getBoolean("MATCH_CENTER_USE_STANDNGS_LEGEND_ARG", false);
            // Both ids must be non-empty. If either is missing or empty, initDataProvider is
            // skipped and the provider keeps whatever ids it had. For
            // StandingsMatchCentreDataProvider, an uninitialised provider has null ids, so its
            // requestNewItems throws IllegalStateException.
            if(!TextUtils.isEmpty(competitionId) && !TextUtils.isEmpty(seasonId)) {
                ((StandingsMatchCentreContract.DataProvider) getContentDataProvider()).initDataProvider(competitionId, seasonId, useStandingsLegend);
            }
        }
        super.initView(view, savedInstanceState);
    }

    @Override
    public void onFixtureClicked(String matchId, String competitionId) {
        // The match details screen opens with MatchPriority.Unknown and
        // StartBehavior.ManualInteraction, for every fixture tapped here.
        getRouter().showMatchDetailsScreen(matchId, MatchPriority.Unknown, StartBehavior.ManualInteraction);
    }
}
