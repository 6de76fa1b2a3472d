/*
 * Presenter for a paged live-video tab that hands its provider and collaborators to
 * BaseBayernTvPresenter and adds live-media tracking. trackMediaLive stores a title and sends the
 * event; each onRefresh runs the base refresh first and then sends the event again with the last
 * stored title, which is empty until trackMediaLive has been called.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.livetv;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.old.BaseBayernTvPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class LiveVideosTabPresenter extends BaseBayernTvPresenter {

    private String trackingTitle = "";

    public LiveVideosTabPresenter( FlavorMainContract.FlavorMainPresenter mainPresenter, PagedDataProvider<DelegateTypedItem> liveVideosProvider,
                                   Bootstrap bootstrap, Locale locale, Localization localization, FcbTracking fcbTracking ) {
        super( mainPresenter, liveVideosProvider, bootstrap, locale, localization, fcbTracking );
    }

    public void trackMediaLive( String trackingTitle ) {
        // Saved first so every later refresh repeats the same title.
        this.trackingTitle = trackingTitle;
        fcbTracking.trackMediaLive( this.trackingTitle );
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        fcbTracking.trackMediaLive( trackingTitle );
    }

    @Override
    protected void onNextPageRequested() {

    }

}
