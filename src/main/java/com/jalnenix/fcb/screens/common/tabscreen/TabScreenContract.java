/*
 * Defines the bundle keys and the view, presenter and listener interfaces shared by tab container
 * screens. The view builds its tabs from a screen type plus optional arguments, and the presenter
 * follows the sponsored-screen lifecycle. ScreenChangesListener reports selection changes by tab
 * index and Screen.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;
import com.jalnenix.fcb.screens.common.Screen;

import rx.functions.Action0;

public interface TabScreenContract
{
	/**
	 * Bundle keys. DefaultTabScreenPresenter.initView requires the screen type, while mode and
	 * gravity are written only when given.
	 */
	String FRAGMENT_TYPE_ARG = "FRAGMENT_TYPE_ARG";

	String TAB_MODE_ARG = "TAB_MODE_ARG";

	String TAB_GRAVITY_ARG = "TAB_GRAVITY_ARG";

	interface View
			extends BaseFcbScreenContract.BaseToolbarScreenView, LoadingView, BaseFcbSponsoredScreenContract.View
	{
		void buildScreens(int fragmentType, @Nullable Bundle args);

		/**
		 * These overrides restate inherited methods with their nullability and resource
		 * annotations.
		 */
		@Override
		void showError(@StringRes int errorMessageRes, @Nullable Action0 retryAction);

		@Override
		void showError(@Nullable String errorMessage, @Nullable Action0 retryAction);

		@Override
		void showLoading(boolean pullToRefresh);

		@Override
		void showNoItems();
	}

	interface Presenter<T extends View>
			extends BaseFcbSponsoredScreenContract.Presenter<T>
	{
		@Override
		void initPresenter(@Nullable Bundle savedInstanceState);

		@Override
		void initView(@NonNull T view, @Nullable Bundle savedInstanceState);

		@Override
		void release();

		@Override
		void onSaveInstanceState(@NonNull Bundle state);
	}

	interface ScreenChangesListener
	{
		void onScreenSelected(int index, Screen screen);

		void onScreenUnselected(int index, Screen screen);

		void onScreenReselected(int index, Screen screen);
	}
}
