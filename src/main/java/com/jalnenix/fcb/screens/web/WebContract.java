/*
 * Declares the view and presenter roles for the web page screen, plus the Bundle keys shared by
 * WebActivity, its presenter and page loading.
 */
package com.jalnenix.fcb.screens.web;

import android.os.Bundle;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

public interface WebContract
{
	/**
	 * URL_ARG and TITLE_ARG serve both as intent extra names and as saved-state keys, so renaming
	 * one affects launching and restoring alike.
	 */
	String URL_ARG = "URL_ARG";
	String TITLE_ARG = "TITLE_ARG";
	String TOOLBAR_LOGO_VISIBILITY_ARG = "TOOLBAR_LOGO_VISIBILITY_ARG";
	String TOOLBAR_PRESENTED_BY_VISIBILITY_ARG = "TOOLBAR_PRESENTED_BY_VISIBILITY_ARG";
	String MENU_ITEM_ID_ARG = "MENU_ITEM_ID_ARG";
	String COOKIE_ARG = "COOKIE_ARG";

	interface WebPageView extends BaseView
	{
		void closeScreen();

		void loadURL(String url, String title);
	}

	interface WebPagePresenter extends BasePresenter<WebPageView>
	{
		@Override
		void initPresenter(Bundle savedInstanceState);

		@Override
		void initView(WebPageView view, Bundle savedInstanceState);

		void onCloseScreen();

		@Override
		void onSaveInstanceState(Bundle outState);

		@Override
		void release();
	}
}
