/*
 * Drives a tab container screen. After the base sponsored-presenter setup, it initialises the view
 * and reads the tab screen type from the bundle passed to initView. It then asks the view to build
 * its tabs for that type, passing the same bundle as arguments. onSaveInstanceState writes the
 * type back under the same key, so a re-created screen gets it again.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultTabScreenPresenter<T extends TabScreenContract.View>
        extends BaseFcbSponsoredPresenter<T>
        implements TabScreenContract.Presenter<T>
{
	/**
	 * Holds INVALID_FRAGMENT (-1) until initView reads the real type.
	 */
	private int tabScreenType = TabScreensFactory.INVALID_FRAGMENT;

	public DefaultTabScreenPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
			@Nullable BootstrapSponsorItem currentSponsoredItem,
			@NonNull FcbTracking tracking)
	{
		super(mainPresenter, currentSponsoredItem, tracking);
	}

	@Override
	public void initView(@NonNull T view, @Nullable Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);

		view.init();
		// A null bundle is rejected only after view.init() has already run, because the type
		// cannot be read without it.
		if (savedInstanceState == null)
			throw new IllegalStateException("Fragment type arg is not provided");

		tabScreenType = savedInstanceState.getInt(TabScreenContract.FRAGMENT_TYPE_ARG,
				TabScreensFactory.INVALID_FRAGMENT);
		initScreens(savedInstanceState);
	}

	private void initScreens(@Nullable Bundle args)
	{
		MvpHelper.checkViewProvided(view);

		view.buildScreens(tabScreenType, args);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle state)
	{
		state.putInt(TabScreenContract.FRAGMENT_TYPE_ARG, tabScreenType);
	}
}
