/*
 * Presenter for the all-videos tab that reuses the Bayern TV base presenter and adds screen
 * tracking. The title passed to trackMediaAllScreen is kept and reported again on every refresh.
 */
package com.jalnenix.fcb.screens.fcbayerntv.allvideos;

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

public class AllVideosTabPresenter extends BaseBayernTvPresenter
{
	/**
	 * Stays empty until trackMediaAllScreen is called, so a refresh before that reports an empty
	 * title.
	 */
	private String trackingTitle = "";

	public AllVideosTabPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, PagedDataProvider<DelegateTypedItem> provider,
	                             Bootstrap bootstrap, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
	                             @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, Locale currentLocale,
	                             Localization localization, FcbTracking fcbTracking)
	{
		super(mainPresenter, provider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * Empty override: a next-page request causes no work in this presenter.
	 */
	@Override protected void onNextPageRequested()
	{
	}

	public void trackMediaAllScreen(String title)
	{
		// Stored before tracking so that later refreshes can repeat the same title.
		trackingTitle = title;
		fcbTracking.trackMediaAllScreen(trackingTitle);
	}

	@Override public void onRefresh()
	{
		// Lets the base presenter refresh first, then re-reports the screen with the last stored
		// title.
		super.onRefresh();
		fcbTracking.trackMediaAllScreen(trackingTitle);
	}
}
