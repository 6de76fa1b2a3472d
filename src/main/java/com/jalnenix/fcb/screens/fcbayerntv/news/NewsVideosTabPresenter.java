/*
 * Presenter for the news videos tab. It hands every dependency to BaseBayernTvPresenter, turns off
 * next-page loading, and remembers the last tracked title so that a refresh sends the same screen
 * event again.
 */
package com.jalnenix.fcb.screens.fcbayerntv.news;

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

public class NewsVideosTabPresenter extends BaseBayernTvPresenter {

    /**
     * Holds the title from the last trackMediaDradaTecNewsScreen call. It stays "" until that
     * call, so a refresh before then tracks an empty title.
     */
    private String trackingTitle = "";

    public NewsVideosTabPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                  PagedDataProvider<DelegateTypedItem> dataProvider,
                                  Bootstrap bootstrap,
                                  @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                  @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                  Locale currentLocale,
                                  Localization localization,
                                  FcbTracking fcbTracking) {
        // The two String URLs are passed on by position, matching the order of the superclass
        // constructor.
        super(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    @Override
    protected void onNextPageRequested() {
        // No paging: the feed is always shown on one page.
    }

    /**
     * The title is stored before tracking, so onRefresh repeats exactly the value sent here.
     */
    public void trackMediaDradaTecNewsScreen(String title) {
        trackingTitle = title;
        fcbTracking.trackMediaDradaTecNewsScreen(title);
    }

    /**
     * Reloads through the base presenter first, then repeats the screen event with the last title
     * given to trackMediaDradaTecNewsScreen.
     */
    @Override public void onRefresh() {
        super.onRefresh();
        fcbTracking.trackMediaDradaTecNewsScreen(trackingTitle);
    }
}
