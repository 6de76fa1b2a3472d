/*
 * Drives the home screen. When the view attaches, it prepares the view, resets the tabs only if no
 * refresh is showing, and always rebuilds the tab screens and shows the tab bar. Releasing only
 * defers to the sponsored base presenter.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class HomescreenPresenter extends BaseFcbSponsoredPresenter<HomescreenContract.View> implements HomescreenContract.Presenter
{
	public HomescreenPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, BootstrapSponsorItem toolbarSponsor, FcbTracking fcbTracking)
	{
		super(mainPresenter, toolbarSponsor, fcbTracking);
	}

	@Override
	public void initView(HomescreenContract.View view, Bundle state)
	{
		super.initView(view, state);
		// view.init() is called before the view-provided check on the next line.
		view.init();
		MvpHelper.checkViewProvided(view);
		// When no refresh indicator is visible, the tabs are cleared and the tab bar hidden first.
		// Either way the steps below hide loading, rebuild the screens and show the tab bar again.
		if (!view.isRefreshIndicatorVisible())
		{
			view.clearTabs();
			view.showLoading(true);
			view.showTabBar(false);
		}
		view.showLoading(false);
		// Screens are built with a new, empty Bundle.
		view.buildScreens(4321, new Bundle());
		view.showTabBar(true);
		// Lets the view recalculate whether swipe-to-refresh is enabled once the tabs exist.
		view.updateSwipeRefreshEnabledStatus();
	}

	@Override
	public void release()
	{
		super.release();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
	}

	@Override
	public void onRefresh()
	{

	}
}
