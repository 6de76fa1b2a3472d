/*
 * Presenter for a match's standings tab built on the match-id-aware feed presenter, passing all
 * constructor arguments up unchanged. After the base has processed the arguments, it gives the
 * inherited matchId to its standings data provider, and each refresh also asks an attached view to
 * record a reload.
 */
package com.jalnenix.fcb.screens.matchdetails.standings;

import android.os.Bundle;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.BaseMatchIdAwarePresenter;
import com.jalnenix.fcb.screens.matchdetails.standings.provider.MatchDetailsStandingsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultMatchDetailsStandingsPresenter extends BaseMatchIdAwarePresenter<MatchDetailsStandingsContract.View>
        implements MatchDetailsStandingsContract.Presenter
{
public DefaultMatchDetailsStandingsPresenter( FlavorMainContract.FlavorMainPresenter flavorMainPresenter,
                                              MatchDetailsStandingsDataProvider contentProvider,
                                              Bootstrap bootstrap,
                                              @TagboardSocialPostsBoardUrl String tagboardSocialPostsBorarUrl,
                                              @TagboardMiaSanMiaBoardUrl String tagboardMiaSanMiaBorarUrl,
                                              Locale currentLocale, Localization localization, FcbTracking fcbTracking )
{
    super( flavorMainPresenter, contentProvider, bootstrap, tagboardSocialPostsBorarUrl, tagboardMiaSanMiaBorarUrl,
           currentLocale, localization, fcbTracking );
}

@Override
public void initPresenter( Bundle arguments )
{
    // The base call comes first so matchId holds whatever that call stored before the provider
    // receives it; the cast throws ClassCastException unless getContentDataProvider returns a
    // MatchDetailsStandingsDataProvider.
    super.initPresenter( arguments );
    ( ( MatchDetailsStandingsDataProvider ) getContentDataProvider() ).setMatchId( matchId );
}

@Override
public void onRefresh()
{
    super.onRefresh();
    // The null check skips tracking when no view is set.
    if( view != null )
    {
        view.trackReload();
    }
}
}
