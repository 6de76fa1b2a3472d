/*
 * Presenter for the DFB Pokal fixtures and standings screen that adds no behaviour of its own. It
 * passes every dependency to BaseFixturesStandingsPresenter, and the inherited methods satisfy all
 * of DfbPokalContract.Presenter, so any change to how the screen behaves belongs in the base
 * class.
 */
package com.jalnenix.fcb.screens.matchcentre.dfbpokal;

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

public class DefaultDfbPokalPresenter extends BaseFixturesStandingsPresenter implements DfbPokalContract.Presenter
{
    /**
     * The two board URLs are both plain Strings, so their qualifier annotations are what lets the
     * injector tell them apart.
     */
    public DefaultDfbPokalPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                    RequestingDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
                                    @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                    @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale,
                                    Localization localization, FcbTracking fcbTracking)
    {
        super(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization,
                fcbTracking);
    }

}
