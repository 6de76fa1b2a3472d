/*
 * Presenter for a paged video tab that hands its provider and collaborators to
 * BaseBayernTvPresenter and adds screen tracking on top. trackMediaAllScreen stores a title and
 * sends the tracking event; onRefresh runs the base refresh and then sends the event again with
 * the stored title, so a refresh before any track call reports an empty string.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.allvideos;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.old.BaseBayernTvPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class AllVideosTabPresenter extends BaseBayernTvPresenter {

    private String trackingTitle = "";

    public AllVideosTabPresenter( FlavorMainContract.FlavorMainPresenter mainPresenter, PagedDataProvider<DelegateTypedItem> videosProvider,
                                  Bootstrap bootstrap, Locale locale, Localization localization, FcbTracking fcbTracking ){
        super( mainPresenter, videosProvider, bootstrap, locale, localization, fcbTracking );
    }

    public void trackMediaAllScreen( String trackingTitle ) {
        // Stored before the event is sent so later refreshes repeat this exact title.
        this.trackingTitle = trackingTitle;
        fcbTracking.trackMediaAllScreen( this.trackingTitle );
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        fcbTracking.trackMediaAllScreen( trackingTitle );
    }

    @Override
    protected void onNextPageRequested() {

    }

}
