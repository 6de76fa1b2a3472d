/*
 * Presenter for the lineup tab of match details. It relies on the base presenter for the shared
 * feed behaviour and adds the match id hand-off, the home/away team toggle and reload tracking.
 * initPresenter must run before any toggle so that the data provider knows which match to load.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup;

import android.os.Bundle;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.BaseMatchIdAwarePresenter;
import com.jalnenix.fcb.screens.matchdetails.lineup.provider.LineupDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultLineupPresenter extends BaseMatchIdAwarePresenter<LineupContract.View>
        implements LineupContract.Presenter
{

    public DefaultLineupPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                  @LineupContract.DataProvider LineupDataProvider dataProvider,
                                  Bootstrap bootstrap,
                                  @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                  @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                  Locale currentLocale,
                                  Localization localization,
                                  FcbTracking fcbTracking)
    {
        super(mainPresenter,
                dataProvider,
                bootstrap,
                socialPostsBoardUrl,
                miaSanMiaBoardUrl,
                currentLocale,
                localization,
                fcbTracking);
    }


    @Override
    public void initPresenter(Bundle savedInstanceState) {
        // The base call comes first; matchId, an inherited field, is read right after it and
        // handed to the provider.
        super.initPresenter(savedInstanceState);
        ((LineupDataProvider) getContentDataProvider()).setMatchId(matchId);
    }

    @Override
    public void onHomeTeamChecked(boolean homeTeamChecked) {
        // Guards that a view is attached before reacting to a selection.
        MvpHelper.checkViewProvided(view);
        LineupDataProvider dataProvider = (LineupDataProvider) getContentDataProvider();
        // Stores the chosen side and then reloads, so the list is rebuilt for that team.
        dataProvider.setIsUserSelectedHome(homeTeamChecked);
        dataProvider.reloadRequest();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh can arrive when no view is attached; tracking is then skipped.
        if (view != null) {
            view.trackReload();
        }
    }
}
