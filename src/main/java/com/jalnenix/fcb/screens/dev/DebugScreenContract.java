/*
 * Contract of the developer settings screen. It lets the user switch the backend environment,
 * toggle the matchday-feed and tracking switches, and open deeplink web pages or a custom fan
 * shop. The view shows the environment list and restarts the app, and the presenter reacts to the
 * user's choices.
 */
package com.jalnenix.fcb.screens.dev;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import java.util.List;

import rx.functions.Action0;

public interface DebugScreenContract
{
	/**
	 * Web pages of test deeplinks opened by the two deeplink buttons. The presenter offers the
	 * match details page only on staging.
	 */
	String BASE_DEEPLINKS_WEB_PAGE_URL = "http://qa.app.example/assets/article-webview.html";
	String MATCH_DETAILS_DEEPLINKS_WEB_PAGE_URL = "http://qa.app.example/assets/match_details_deeplinks.html";

	interface View
			extends BaseFcbScreenContract.BaseToolbarScreenView
	{
		@Override
		void showError(@StringRes int errorMessageRes, @Nullable Action0 retryAction);

		@Override
		void showError(@Nullable String errorMessage, @Nullable Action0 retryAction);

		@Override
		void showLoading(boolean pullToRefresh);

		@Override
		void showNoItems();

		/**
		 * selectedEnvId is the index in availableEnvironments of the current environment.
		 */
		void updateAvailableEnvironments(@NonNull List<String> availableEnvironments, int selectedEnvId);

		/**
		 * Shows or hides the button that opens the match details deeplinks page.
		 */
		void showMatchDetailsDeeplinksButton(boolean show);

		/**
		 * Restarts the application
		 */
		void restartApplication();
	}

	interface Presenter
			extends FcbPresenter<View>
	{
		@Override
		void initPresenter(@Nullable Bundle savedInstanceState);

		@Override
		void initView(@NonNull View view, @Nullable Bundle savedInstanceState);

		@Override
		void release();

		@Override
		void onSaveInstanceState(@NonNull Bundle state);

		void onEnvironmentSelected(int index);

		void onMatchdayFeedSettingUpdated(boolean isUncoupled);

		boolean isMatchdayFeedUncoupled();

		void onDebugTrackingUpdated(boolean isEnabled);

		boolean isDebugTracking();

		void onTapCustomFanshop(@NonNull String article);

		void onTapBaseDeeplinksButton();

		void onTapMatchDetailsDeeplinksButton();
	}
}
