/*
 * Base presenter for paged video feeds that extends the default content-feed presenter by
 * listening for next-page requests on its data provider. When a request fires, it sets a flag and
 * calls the subclass hook onNextPageRequested. Once the flag is set, the loading indicator is
 * suppressed.
 */
package com.jalnenix.fcb.screens.fcbayerntv;

import com.jalnenix.common.provider.PagedDataProvider;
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

public abstract class BaseBayernTvPresenter extends DefaultContentFeedScreenPresenter<ContentFeedScreenContract.View> {

    protected final FcbTracking fcbTracking;
    /**
     * Set true on the first next-page request and never reset in this class, so from then on
     * isLoadingIndicatorNeeded always returns false.
     */
    private boolean isNextPageRequested = false;

    public BaseBayernTvPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
            PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
            @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
            @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale,
            Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, currentLocale, localization, fcbTracking);
        this.fcbTracking = fcbTracking;
        dataProvider.setNextPageListener(() -> {
            isNextPageRequested = true;
            onNextPageRequested();
        });

    }

    @Override
    protected boolean isLoadingIndicatorNeeded() {
        // Example: before any next page, this returns whatever the superclass decides; after one,
        // it returns false regardless.
        return !isNextPageRequested && super.isLoadingIndicatorNeeded();
    }

    protected abstract void onNextPageRequested();

}
