/*
 * Presenter for the match-day tab. It extends the match-id-aware base presenter, passes the match
 * id on to its MatchdayDataProvider during initialization, and asks the view to track each
 * pull-to-refresh.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday;

import android.os.Bundle;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.BaseMatchIdAwarePresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

/**
 * Matchday details screen logic
 */
public class MatchdayPresenter extends BaseMatchIdAwarePresenter<MatchdayContract.View> implements MatchdayContract.Presenter {

    public MatchdayPresenter(FlavorMainContract.FlavorMainPresenter flavorMainPresenter,
            @MatchdayContract.DataProvider MatchdayDataProvider dataProvider, Bootstrap bootstrap,
            Locale locale, Localization localization, FcbTracking fcbTracking) {
        // The two null arguments leave those base-presenter dependencies unset for this screen.
        super(flavorMainPresenter, dataProvider, bootstrap, null, null, locale, localization, fcbTracking);
    }

    @Override
    public void initPresenter(Bundle arguments) {
        // super runs first, and matchId is read only after it returns; the provider throws
        // IllegalStateException on request if the id is still null.
        super.initPresenter(arguments);
        ((MatchdayDataProvider) getContentDataProvider()).setMatchId(matchId);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The view can be null when no view is attached; then only the data refresh runs, with no
        // tracking.
        if (view != null) {
            view.trackReload();
        }
    }
}
