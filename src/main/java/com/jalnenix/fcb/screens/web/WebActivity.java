/*
 * Hosts a single web page screen. The static start methods pack the URL, title, cookies, toolbar
 * flags and menu item id into intent extras. On creation the activity hands a Bundle to the
 * injected presenter, which calls back loadURL to build a WebViewFragment. Back presses go first
 * to the fragment in the container, and the Up button closes the screen through the presenter.
 */
package com.jalnenix.fcb.screens.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalnenix.common.fragment.BaseFragment;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.web.WebContract.WebPagePresenter;
import com.jalnenix.fcb.screens.web.WebContract.WebPageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static com.jalnenix.fcb.screens.web.WebContract.COOKIE_ARG;
import static com.jalnenix.fcb.screens.web.WebContract.MENU_ITEM_ID_ARG;
import static com.jalnenix.fcb.screens.web.WebContract.TITLE_ARG;
import static com.jalnenix.fcb.screens.web.WebContract.TOOLBAR_LOGO_VISIBILITY_ARG;
import static com.jalnenix.fcb.screens.web.WebContract.TOOLBAR_PRESENTED_BY_VISIBILITY_ARG;
import static com.jalnenix.fcb.screens.web.WebContract.URL_ARG;

public class WebActivity extends FcbActivity implements WebPageView
{
	private WebPagePresenter presenter;

	public static void start(Activity activity,
	                         Uri uri,
	                         String screenTitle,
	                         boolean isShowToolbarLogo,
	                         boolean isShowToolbarPresentedBy,
	                         Integer menuItemId)
	{
		start(activity, uri, screenTitle, null, isShowToolbarLogo, isShowToolbarPresentedBy, menuItemId);
	}

	public static void start(Activity activity,
	                         Uri uri,
	                         String screenTitle,
	                         List<String> cookieList,
	                         boolean isShowToolbarLogo,
	                         boolean isShowToolbarPresentedBy,
	                         Integer menuItemId)
	{
		// Optional values are put only when present, so the receiver sees a missing key rather
		// than null: the title when non-null, cookies when the list is non-empty (copied into the
		// ArrayList the extra requires), and the menu id when non-null.
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra(URL_ARG, uri.toString());
		if (screenTitle != null)
		{
			intent.putExtra(TITLE_ARG, screenTitle);
		}
		if (cookieList != null && !cookieList.isEmpty())
		{
			intent.putStringArrayListExtra(COOKIE_ARG, new ArrayList<>(cookieList));
		}
		intent.putExtra(TOOLBAR_LOGO_VISIBILITY_ARG, isShowToolbarLogo);
		intent.putExtra(TOOLBAR_PRESENTED_BY_VISIBILITY_ARG, isShowToolbarPresentedBy);
		if (menuItemId != null)
		{
			intent.putExtra(MENU_ITEM_ID_ARG, menuItemId);
		}
		activity.startActivity(intent);
	}

	@Inject
	public void setWebPagePresenter(WebPagePresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	protected void inject()
	{
		super.inject();
		getActivityComponent().inject(this);
	}

	@Override
	protected void onSafeCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_webview);

		// Saved state is used only when it holds URL_ARG, which the presenter writes in
		// onSaveInstanceState; otherwise the launch extras are used. Either way the presenter
		// throws if the chosen Bundle is null or lacks a URL.
		presenter.initView(
			this,
			savedInstanceState != null && savedInstanceState.containsKey(URL_ARG) ? savedInstanceState : getIntent() != null ? getIntent().getExtras() : null);
	}

	@Override
	public void onBackPressed()
	{
		if (!dispatchBackPressToFragment())
		{
			super.onBackPressed();
		}
	}

	protected boolean dispatchBackPressToFragment()
	{
		// Returns true only when a BaseFragment in the container consumed the press; otherwise the
		// default back handling runs.
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_web_view_container);
		if (fragment == null || !(fragment instanceof BaseFragment))
		{
			return false;
		}

		return ((BaseFragment) fragment).onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				// Goes through the presenter, which calls closeScreen back on this view.
				presenter.onCloseScreen();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void closeScreen()
	{
		supportFinishAfterTransition();
	}

	@Override
	public void loadURL(String url, String title)
	{
		// -1 is the default for an absent menu id and is mapped back to null, so a real id of -1
		// counts as absent. Cookies, menu id and toolbar flags always come from the launch intent,
		// even after recreation, because the presenter restores only the URL and title.
		Integer menuItemId = getIntent().getIntExtra(MENU_ITEM_ID_ARG, -1);
		menuItemId = menuItemId == -1 ? null : menuItemId;
		WebViewFragment fragment = new WebViewFragment.Builder(url)
			.addTitle(title)
			.addCookies(getIntent().getStringArrayListExtra(COOKIE_ARG))
			.addMenuItemRes(menuItemId)
			.displayToolbarLogo(getIntent().getBooleanExtra(TOOLBAR_LOGO_VISIBILITY_ARG, false))
			.displayPresentedLogo(getIntent().getBooleanExtra(TOOLBAR_PRESENTED_BY_VISIBILITY_ARG, false))
			.build();

		// replace removes any fragment already in the container, so calling loadURL again after
		// recreation still leaves one page fragment, tagged with its class name.
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction
			.replace(R.id.activity_web_view_container, fragment, fragment.getClass().getName());
		fragmentTransaction.commit();
	}

	@Override
	protected int getRouterContainerId()
	{
		return R.id.activity_web_view_container;
	}
}
