/*
 * Defines the presenter–view contract for the article details screen. The presenter takes
 * page-load progress, URL-loading decisions, and play, share, full-screen image and deeplink
 * actions. The view renders the screen data, toggles web content and shows loading, empty and
 * error states. The shared constants are the argument keys and two web-page display settings.
 */
package com.jalnenix.fcb.screens.articledetails;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;

import rx.functions.Action0;

public interface ArticleDetailsContract {

	/**
	 * Bundle keys for the screen's arguments; ArticleDetailsFragment.newInstance writes the id and
	 * the from value under these keys.
	 */
	String ARTICLE_ID_ARG = "ARTICLE_ID_ARG";
	String ARTICLE_DATA_ARG = "ARTICLE_DATA_ARG";
	String ARTICLE_FROM_ARG = "ARTICLE_FROM_ARG";
	long SHOW_WEB_PAGE_AFTER_DELIMETER_DELAY = 10000;
	int SHOW_WEB_PAGE_CONTENT_DELIMETER_PERCENTS = 50;

	interface Presenter extends BaseFcbSponsoredScreenContract.Presenter<View> {

		@Override
		void initView(View view, Bundle args);

		@Override
		void initPresenter(Bundle args);

		@Override
		void onSaveInstanceState(Bundle outState);

		@Override
		void release();

		void onProgressChanged(int newProgress);

		/**
		 * Takes the URL about to be loaded and returns a boolean answer for it.
		 */
		boolean overrideUrlLoading(String url);

		void onPlayVideoClicked(Context context, String kalturaId);

		void shareArticleUrl(Context context, String url);

		void openFullscreenImage(FcbImage fcbImage);

		void navigateDeeplink(Uri uri);
	}

	interface View extends BaseFcbSponsoredScreenContract.View, LoadingView {

		@Override
		void init();

		void displayArticleDetails(ArticleDetailsScreenData screenData, String sizeType);

		String getTrackingTitle();

		void showWebContent(boolean displayContent);

		@Override
		void showNoItems();

		@Override
		void showLoading(boolean isLoading);

		/**
		 * Both overloads carry a retry action; one takes a message resource id, the other a
		 * ready-made message string.
		 */
		@Override
		void showError(int errorId, Action0 retry);

		@Override
		void showError(String error, Action0 retry);
	}
}
