/*
 * Drives the sidebar's content feed through the shared content-feed presenter, adding one change
 * to when the loading indicator is shown. The data provider's next-page callback sets a flag, and
 * once it is set the loading indicator stays off.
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

public class SocialPostsSidebarPresenter extends DefaultContentFeedScreenPresenter<SocialPostsSidebarContract.View> implements SocialPostsSidebarContract.Presenter
{
	/**
	 * Nothing here ever clears this flag, so after the first next-page request it stays true for
	 * the presenter's lifetime.
	 */
	private boolean isNextPageRequested = false;

	public SocialPostsSidebarPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
									   PagedDataProvider<DelegateTypedItem> dataProvider,
									   Bootstrap bootstrap,
									   @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
									   @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
									   Locale currentLocale,
									   Localization localization,
									   FcbTracking tracking)
	{
		super(mainPresenter, dataProvider, bootstrap, currentLocale, localization, tracking);
		// Registered in the constructor, so requests for later pages are caught from the first
		// load onward.
		dataProvider.setNextPageListener(() -> isNextPageRequested = true);
	}

	@Override
	protected void setupView(Bundle savedInstanceState)
	{
		// Checks that a view is attached before the base setup runs.
		MvpHelper.checkViewProvided(view);
		super.setupView(savedInstanceState);
	}

	@Override
	protected boolean isLoadingIndicatorNeeded()
	{
		// Before any next-page request this returns the base result. Afterwards it always returns
		// false, even when the base would ask for the indicator.
		return !isNextPageRequested && super.isLoadingIndicatorNeeded();
	}
}
