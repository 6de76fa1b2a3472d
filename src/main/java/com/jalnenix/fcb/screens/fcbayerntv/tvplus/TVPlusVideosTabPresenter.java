/*
 * Presenter for the TV plus videos tab. It passes every dependency to BaseBayernTvPresenter and
 * turns off next-page loading. It also keeps the last tracked title so that each refresh re-sends
 * the TV plus screen event.
 */
package com.jalnenix.fcb.screens.fcbayerntv.tvplus;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.BaseBayernTvPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class TVPlusVideosTabPresenter extends BaseBayernTvPresenter {

    /**
     * Stays "" until trackMediaDradaTecTVPlusScreen is called, so an earlier refresh tracks an
     * empty title.
     */
    private String trackingTitle = "";

    public TVPlusVideosTabPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                    PagedDataProvider<DelegateTypedItem> dataProvider,
                                    Bootstrap bootstrap,
                                    @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                    @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                    Locale currentLocale,
                                    Localization localization,
                                    FcbTracking fcbTracking) {
        // The constructor arguments go to the superclass in the same order. The two URLs are told
        // apart only by position.
        super(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    @Override
    protected void onNextPageRequested() {
        // No paging: the feed is always shown on one page.
    }

    /**
     * The title is saved before the event is sent, and onRefresh reuses it later.
     */
    public void trackMediaDradaTecTVPlusScreen(String title) {
        trackingTitle = title;
        fcbTracking.trackMediaDradaTecTVPlusScreen(title);
    }

    /**
     * Runs the base refresh first, then tracks the screen again with the saved title.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        fcbTracking.trackMediaDradaTecTVPlusScreen(trackingTitle);
    }
}
