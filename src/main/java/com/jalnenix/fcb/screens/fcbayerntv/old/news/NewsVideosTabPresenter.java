/*
 * Presenter for a paged news-video tab that hands its provider and collaborators to
 * BaseBayernTvPresenter and adds screen tracking. trackMediaDradaTecNewsScreen stores a title and
 * sends the news-screen event, and onRefresh sends the same event again with that stored title
 * after the base refresh has run, so the screen is reported on every refresh as well as on the
 * explicit call.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.news;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.old.BaseBayernTvPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class NewsVideosTabPresenter extends BaseBayernTvPresenter {

    /**
     * Stays empty until trackMediaDradaTecNewsScreen is called, so an early refresh reports an
     * empty title.
     */
    private String trackingTitle = "";

    public NewsVideosTabPresenter( FlavorMainContract.FlavorMainPresenter mainPresenter, PagedDataProvider<DelegateTypedItem> newsProvider,
                                   Bootstrap bootstrap, Locale locale, Localization localization, FcbTracking fcbTracking ){
        super( mainPresenter, newsProvider, bootstrap, locale, localization, fcbTracking );
    }

    public void trackMediaDradaTecNewsScreen( String trackingTitle ) {
        // Saved before the event is sent, so the refresh path repeats this value.
        this.trackingTitle = trackingTitle;
        fcbTracking.trackMediaDradaTecNewsScreen( this.trackingTitle );
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first and the event follows; reordering would report the screen
        // before the refresh has started.
        super.onRefresh();
        fcbTracking.trackMediaDradaTecNewsScreen( trackingTitle );
    }

    @Override
    protected void onNextPageRequested() {

    }

}
