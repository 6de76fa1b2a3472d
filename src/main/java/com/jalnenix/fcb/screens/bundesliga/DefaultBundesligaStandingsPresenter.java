/*
 * Presents the Bundesliga standings feed by reusing the generic content feed presenter, and adds a
 * standings tracking event when the view is set up.
 */
package com.jalnenix.fcb.screens.bundesliga;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultBundesligaStandingsPresenter
        extends DefaultContentFeedScreenPresenter<ContentFeedScreenContract.View>
        implements BundesligaStandingsContract.Presenter {

    /**
     * The data provider is chosen by the standings DataProvider qualifier. The shared dependencies
     * go to the superclass constructor, and fcbTracking is later read from the superclass field.
     */
    public DefaultBundesligaStandingsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
            @BundesligaStandingsContract.DataProvider RequestingDataProvider<DelegateTypedItem> dataProvider,
            Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
            @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale,
            Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap,
                currentLocale, localization, fcbTracking);
    }

    @Override
    public void initView(ContentFeedScreenContract.View view, Bundle savedInstanceState) {
        // The base setup runs first, so the view is bound before tracking. The event fires on
        // every initView call, including when the screen is rebuilt from saved state.
        super.initView(view, savedInstanceState);
        fcbTracking.trackStandingsScreen();
    }

}
