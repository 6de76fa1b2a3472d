/*
 * Maps a tab screen type to its list of tabs, each a DefaultScreen with a localized title and a
 * fragment class. Any type not handled here falls back to TabScreensFactory, which throws. The
 * menu id and title lookups only pass through to the base class. The schedule-and-standings type
 * turns two URLs from the incoming bundle into web-view tabs. The constructor keeps only the
 * localization.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.common.DefaultScreen;
import com.jalnenix.fcb.screens.common.Screen;
import com.jalnenix.fcb.screens.ararena.ar.ARFragment;
import com.jalnenix.fcb.screens.ararena.howto.HowToFragment;
import com.jalnenix.fcb.screens.latest.LatestScreenFragment;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleWebViewFragment;
import com.jalnenix.fcb.screens.web.WebViewFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public class FlavorTabScreenFactory
		extends TabScreensFactory
{
	/**
	 * Fragment type ids that callers pass to buildScreens. The FragmentType annotation lets lint
	 * flag other literal values at call sites.
	 */
	public static final int PLAYER_FRAGMENT = 1002;
	public static final int AR_ARENA_FRAGMENT = 1234;
	public static final int SCHEDULE_AND_STANDINGS_FRAGMENT = 1337;

	@IntDef({PLAYER_FRAGMENT, AR_ARENA_FRAGMENT, SCHEDULE_AND_STANDINGS_FRAGMENT})
	@Retention(RetentionPolicy.SOURCE)
	@interface FragmentType
	{
	}

	public FlavorTabScreenFactory(@NonNull Localization localization,
			@NonNull FlavorBootstrapFeeds bootstrapFeeds,
			@NonNull Locale bootstrapLocale)
	{
		super(localization);
	}

	@Override
	@CallSuper
	@IdRes
	@Nullable
	public Integer getTabFragmentMenuId(int fragmentType)
	{
		return super.getTabFragmentMenuId(fragmentType);
	}

	@Override
	@CallSuper
	@Nullable
	@StringRes
	public Integer getTabFragmentTitle(int fragmentType)
	{
		return super.getTabFragmentTitle(fragmentType);
	}

	@Override
	@CallSuper
	@NonNull
	public List<Screen> buildScreens(@FragmentType int fragmentType,
			@Nullable Bundle args)
	{
		switch (fragmentType)
		{
			case 4321:
				// The home screen's one tab: the latest feed (HomescreenPresenter builds this type).
				return Arrays.asList(new DefaultScreen(localization.getValue(R.string.screen_name_latest_key), LatestScreenFragment.class));
			case AR_ARENA_FRAGMENT:
				// The how-to tab comes first (tracked as the trophy intro); the AR tab gets the
				// arena's TARGET and ARTICLE_URL arguments for its deeplink.
				return Arrays.asList(new DefaultScreen(localization.getValue(R.string.ararena_tab_howto_key), HowToFragment.class),
						new DefaultScreen(localization.getValue(R.string.ararena_tab_ar_key), ARFragment.class, args));
			case SCHEDULE_AND_STANDINGS_FRAGMENT:
				// A missing bundle or key gives an empty string, so the tab is still built with an
				// empty URL rather than failing.
				String scheduleUrl = checkAndAssign(args, 0);
				String standingsUrl = checkAndAssign(args, 1);

				String title = localization.getValue(R.string.fixtures_title_key);
				Class<WebViewFragment> webViewFragmentClass = WebViewFragment.class;
				String title1 = localization.getValue(R.string.standings);
				// Standings is the first tab and the schedule the second, even though the schedule
				// URL is read first. The schedule tab uses ScheduleWebViewFragment. Both tabs get
				// a WebViewFragment argument bundle with a hidden toolbar, tab mode and
				// swipe-to-refresh.
				return Arrays.asList(new DefaultScreen(title1, webViewFragmentClass, new WebViewFragment.Builder(standingsUrl)
							.addTitle(title1)
							.hideToolbar(true)
							.setIsTab(true)
							.setAlternative()
							.enableSwipeToRefresh(true)
							.getArgs()),
						new DefaultScreen(title, ScheduleWebViewFragment.class, new WebViewFragment.Builder(scheduleUrl)
							.addTitle(title)
							.hideToolbar(true)
							.setIsTab(true)
							.enableSwipeToRefresh(true)
							.setAlternative()
							.getArgs())
				);
		}
		// Types not matched above, including INVALID_FRAGMENT, reach the base class, which throws
		// IllegalArgumentException.
		return super.buildScreens(fragmentType, args);
	}

	/**
	 * Reads URL_SCHEDULE for position 0 and URL_STANDINGS for position 1. Any other position, a
	 * null bundle or an absent key returns an empty string. For example, position 1 with only
	 * URL_SCHEDULE in the bundle falls through both checks and yields an empty string.
	 */
	private String checkAndAssign(Bundle args, int position)
	{
		if (args == null)
		{
			return "";
		}
		if (args.containsKey("URL_SCHEDULE") && position == 0)
		{
			return args.getString("URL_SCHEDULE");
		}
		if (args.containsKey("URL_STANDINGS") && position == 1)
		{
			return args.getString("URL_STANDINGS");
		}

		return "";
	}
}
