/*
 * Presenter for a paged TV-plus video tab that hands its provider and collaborators to
 * BaseBayernTvPresenter and adds screen tracking. trackMediaDradaTecTVPlusScreen records a title
 * and sends the TV-plus screen event; onRefresh lets the base class refresh first and then sends
 * the same event with the recorded title, so each refresh is reported as another view of the
 * screen.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.tvplus;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.old.BaseBayernTvPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class TVPlusVideosTabPresenter extends BaseBayernTvPresenter {

    /**
     * Stays empty until trackMediaDradaTecTVPlusScreen is called, so a refresh before that reports
     * an empty title.
     */
    private String trackingTitle = "";

    public TVPlusVideosTabPresenter( FlavorMainContract.FlavorMainPresenter mainPresenter, PagedDataProvider<DelegateTypedItem> tvPlusProvider,
                                     Bootstrap bootstrap, Locale locale, Localization localization, FcbTracking fcbTracking ){
        super( mainPresenter, tvPlusProvider, bootstrap, locale, localization, fcbTracking );
    }

    public void trackMediaDradaTecTVPlusScreen( String trackingTitle ) {
        // Kept so that later refreshes send this title without it being passed in again.
        this.trackingTitle = trackingTitle;
        fcbTracking.trackMediaDradaTecTVPlusScreen( this.trackingTitle );
    }

    @Override
    public void onRefresh() {
        // The base refresh must run before tracking; the title used is whichever was recorded
        // last.
        super.onRefresh();
        fcbTracking.trackMediaDradaTecTVPlusScreen( trackingTitle );
    }

    @Override
    protected void onNextPageRequested() {

    }

}
