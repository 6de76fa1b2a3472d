/*
 * Presenter for the player statistics tab built on the default content-feed presenter. Besides the
 * base setup, it gives the view the keys of the competitions mapping as the league names to show
 * in the spinner. League selections from the view arrive in onLeagueSelected.
 */
package com.jalnenix.fcb.screens.player.stats;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import java.util.Map;

public class PlayerStatsPresenter extends DefaultContentFeedScreenPresenter<PlayerStatsContract.View> implements PlayerStatsContract.Presenter {

    /**
     * Only its keys are used in the shown code, as the names the spinner lists.
     */
    private final Map<String, String> competitionsMapping;

    public PlayerStatsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, RequestingDataProvider<DelegateTypedItem> dataProvider,
                                Map<String, String> competitionsMapping, Bootstrap bootstrap,
                                @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, currentLocale, localization, fcbTracking);
        this.competitionsMapping = competitionsMapping;
    }

    @Override
    public void initView(PlayerStatsContract.View view, Bundle savedInstanceState) {
        // The base setup runs first, and the league list is pushed to the view afterwards.
        super.initView(view, savedInstanceState);
        // The spinner order follows the key set's iteration order, so it depends on which Map
        // implementation was injected.
        view.setLeagueList(competitionsMapping.keySet());
    }

    @Override
    public void onLeagueSelected(String leagueName) {
    }
}
