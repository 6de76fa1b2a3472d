/*
 * Presenter for the Mia San Mia sidebar, reusing the content-feed presenter for loading and view
 * setup. It registers a listener on the paged data provider. Once a next page has been requested,
 * the listener makes the presenter stop asking for the loading indicator.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class MiaSanMiaSidebarPresenter extends DefaultContentFeedScreenPresenter<MiaSanMiaSidebarContract.View> implements MiaSanMiaSidebarContract.Presenter {

    /**
     * Set by the provider's next-page listener and never cleared here, so after the first
     * next-page request it stays true for the presenter's lifetime.
     */
    private boolean isNextPageRequested = false;

    public MiaSanMiaSidebarPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                     PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
                                     @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                     @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale locale,
                                     Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, locale, localization, fcbTracking);
        // Registered in the constructor, so the flag tracks next-page requests from the very first
        // one.
        dataProvider.setNextPageListener(() -> isNextPageRequested = true);
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // The view is checked through MvpHelper before any base setup work runs.
        MvpHelper.checkViewProvided(view);
        super.setupView(savedInstanceState);
    }

    @Override
    protected boolean isLoadingIndicatorNeeded() {
        // Example: on the initial load the flag is false and the base rule decides; after a next
        // page is requested, this returns false whatever the base says.
        return !isNextPageRequested && super.isLoadingIndicatorNeeded();
    }
}
