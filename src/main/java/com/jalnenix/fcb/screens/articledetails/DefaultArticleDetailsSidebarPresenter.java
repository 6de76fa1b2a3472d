/*
 * Presenter for the article details sidebar, built on the shared content feed presenter. It
 * registers a next-page listener on the data provider, so the loading indicator is suppressed once
 * a further page has been requested.
 */
package com.jalnenix.fcb.screens.articledetails;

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

public class DefaultArticleDetailsSidebarPresenter extends DefaultContentFeedScreenPresenter<ArticleDetailsSidebarContract.View> implements ArticleDetailsSidebarContract.Presenter {
    private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    /**
     * Set to true by the next-page listener and never reset here, so after the first next-page
     * request the indicator stays off for this presenter's lifetime.
     */
    private boolean isNextPageRequested = false;

    public DefaultArticleDetailsSidebarPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                 PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
                                                 @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                                 @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale,
                                                 Localization localization, FcbTracking fcbTracking) {
        super(mainPresenter, dataProvider, bootstrap, currentLocale,
                localization, fcbTracking);
        this.mainPresenter = mainPresenter;
        dataProvider.setNextPageListener(() -> isNextPageRequested = true);
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Checks that a view is attached before the base feed setup uses it.
        MvpHelper.checkViewProvided(view);
        super.setupView(savedInstanceState);
    }

    @Override
    protected boolean isLoadingIndicatorNeeded() {
        // Shows the indicator only when no next page has been requested and the base presenter
        // also wants it. Once the provider has reported a next-page request, this returns false
        // regardless of the base result.
        return !isNextPageRequested && super.isLoadingIndicatorNeeded();
    }
}
