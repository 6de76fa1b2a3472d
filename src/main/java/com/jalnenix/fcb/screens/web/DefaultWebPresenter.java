/*
 * Holds a web page's URL and optional title, read from a Bundle when the view is attached. It
 * hands both to the view to load, writes them back when state is saved, and routes a close request
 * to the view.
 */
package com.jalnenix.fcb.screens.web;

import android.os.Bundle;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.mvp.SimplePresenter;
import com.jalnenix.fcb.screens.web.WebContract.WebPagePresenter;
import com.jalnenix.fcb.screens.web.WebContract.WebPageView;

import static com.jalnenix.fcb.screens.web.WebContract.TITLE_ARG;
import static com.jalnenix.fcb.screens.web.WebContract.URL_ARG;

public class DefaultWebPresenter extends SimplePresenter<WebPageView> implements WebPagePresenter
{
	private String title;
	private String url;

	@Override
	public void initView(WebPageView view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);

		// Fails fast: the caller must pass either saved state or launch extras, and a missing
		// Bundle or URL throws. A missing title just stays null.
		if (savedInstanceState == null)
		{
			throw new IllegalArgumentException("state is null");
		}

		title = savedInstanceState.getString(TITLE_ARG);
		url = savedInstanceState.getString(URL_ARG);

		if (url == null)
		{
			throw new IllegalArgumentException("URL is null");
		}

		MvpHelper.checkViewProvided(view);
		view.loadURL(url, title);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putString(TITLE_ARG, title);
		outState.putString(URL_ARG, url);
	}

	@Override
	public void onCloseScreen()
	{
		MvpHelper.checkViewProvided(view);
		view.closeScreen();
	}
}
