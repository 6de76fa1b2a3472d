/*
 * Shared presenter for fixtures-and-standings tabs. It builds on the content-feed presenter for
 * data loading and view binding. It turns a fixture click into navigation to the match details
 * screen.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.compose.matchdetail.webradio.StartBehavior;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public abstract class BaseFixturesStandingsPresenter extends DefaultContentFeedScreenPresenter<FixturesStandingsContract.View>
        implements FixturesStandingsContract.Presenter {

    /**
     * Private copy of the bootstrap that is also handed to the superclass.
     */
    private final Bootstrap bootstrap;

    public BaseFixturesStandingsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                          RequestingDataProvider<DelegateTypedItem> dataProvider,
                                          Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                          @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale,
                                          Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, currentLocale,
                localization, fcbTracking);
        // Assigned after super(...) returns, since Java requires the superclass constructor call
        // to come first.
        this.bootstrap = bootstrap;
    }

    /**
     * Overrides only to delegate; all view setup is the superclass's.
     */
    @Override
    public void initView(FixturesStandingsContract.View view, Bundle initialViewState) {
        super.initView(view, initialViewState);
    }

    /**
     * Opens match details through the router for the clicked match. It always passes
     * MatchPriority.Unknown and StartBehavior.ManualInteraction, whichever match it is.
     */
    @Override
    public void onFixtureClicked(String matchId, String competitionId) {
        // Sends the clicked match id; competitionId is unused.
        getRouter().showMatchDetailsScreen(matchId, MatchPriority.Unknown, StartBehavior.ManualInteraction);
    }
}
