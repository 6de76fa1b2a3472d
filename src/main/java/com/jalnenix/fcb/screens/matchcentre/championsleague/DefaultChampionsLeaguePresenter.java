/*
 * Champions League presenter that adds no behaviour of its own. It takes the eight dependencies of
 * the shared fixtures-standings presenter and passes them straight on. Fixture-click routing, view
 * binding and data loading therefore all come from BaseFixturesStandingsPresenter and its parents.
 */
package com.jalnenix.fcb.screens.matchcentre.championsleague;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchcentre.common.BaseFixturesStandingsPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultChampionsLeaguePresenter extends BaseFixturesStandingsPresenter implements ChampionsLeagueContract.Presenter {
    /**
     * Both board URLs are plain Strings and are told apart only by their qualifier annotations.
     * Swapping the annotations on these parameters would swap the injected values.
     */
    public DefaultChampionsLeaguePresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                           RequestingDataProvider<DelegateTypedItem> dataProvider,
                                           Bootstrap bootstrap,
                                           @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                           @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                           Locale currentLocale, Localization localization,
                                           FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale,
                localization, fcbTracking);
    }
}
