/*
 * Shared presenter base for the TV screens built on the content-feed presenter. The constructor
 * registers a listener on the paged data provider; when the provider asks for the next page, the
 * listener records that and calls the subclass's onNextPageRequested. The recorded flag then hides
 * the loading indicator.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

/**
 * Base presenter for all bayern tv screens
 */
public abstract class BaseBayernTvPresenter extends DefaultContentFeedScreenPresenter<ContentFeedScreenContract.View> {

    /**
     * Set by the data provider's next-page callback and never cleared in this class, so it stays
     * true once any next page has been requested.
     */
    private boolean isNextPageRequested = false;
    protected final FcbTracking fcbTracking;

    public BaseBayernTvPresenter(FlavorMainContract.FlavorMainPresenter parent,
        PagedDataProvider<DelegateTypedItem> dataProvider,
        Bootstrap bootstrap,
        Locale lang,
        Localization localization,
        FcbTracking fcbTracking) {
        super(parent, dataProvider, bootstrap, lang, localization, fcbTracking);
        this.fcbTracking = fcbTracking;
        // The listener is attached to the provider passed in, which is also handed to the parent
        // constructor, so the parent and this class share the same provider.
        dataProvider.setNextPageListener(() -> {
            isNextPageRequested = true;
            onNextPageRequested();
        });
    }

    /**
     * Example: before any next-page request this returns the parent's answer; afterwards it
     * returns false even if the parent would show the indicator.
     */
    @Override protected boolean isLoadingIndicatorNeeded() {
        return !isNextPageRequested && super.isLoadingIndicatorNeeded();
    }

    /**
     * Called when user requested next page
     */
    protected abstract void onNextPageRequested();
}
