/*
 * Drives the schedule and standings screen. initView fills divisionMap with the divisions whose
 * schedule feed has a URL for the current locale, gives the view their localized labels, and
 * restores a saved choice. A spinner selection reaches onCompletionSelected, which maps the label
 * back to its key, looks up that division's schedule and standings URLs, and has the view rebuild
 * its tabs with them. onScreenSelected records the tab in currentTab for the next rebuild and
 * tracks page views for the feeds whose URL the tab's screen uses. curSelectedDivisionName holds
 * the division key shared by these paths and persisted by onSaveInstanceState.
 */
package com.jalnenix.fcb.screens.schedulestandings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapScheduleStandings;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.bootstrap.LocaleDependedUrl;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.screens.common.Screen;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingKt;

import de.dradatec.miasanmia.tools.ContentId;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class DefaultScheduleStandingsPresenter extends BaseFcbSponsoredPresenter<ScheduleStandingsContract.ScheduleStandingsView>
        implements ScheduleStandingsContract.ScheduleStandingsPresenter
{
	@NonNull
	private final Localization localization;
	@NonNull
	private final Locale currentLocale;
	@NonNull
	private final Bootstrap bootstrap;
	@NonNull
	private final Context context;

	/**
	 * Maps each available division's key, read from context resources, to its label from
	 * localization. The LinkedHashMap keeps insertion order, so spinner positions match the order
	 * in which keys are iterated here.
	 */
	@NonNull
	private final Map<String, String> divisionMap = new LinkedHashMap<>();
    /**
     * Key of the selected division; onCompletionSelected compares against it to skip reloading an
     * unchanged choice.
     */
    @NonNull
    private String curSelectedDivisionName = "";
	/**
	 * Index of the last selected tab, set in onScreenSelected and handed to rebuilt screens as
	 * CURRENT_TAB so that switching division keeps the same tab.
	 */
	private int currentTab = 0;

	@NonNull
	private final CompositeSubscription subscriptions = new CompositeSubscription();

	public DefaultScheduleStandingsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter flavorMainPresenter,
		@NonNull Localization localization,
		@NonNull Locale currentLocale,
		@NonNull Bootstrap bootstrap,
		@NonNull Context context,
		@Nullable BootstrapSponsorItem sponsorItem,
		@NonNull FcbTracking tracking)
	{
        super(flavorMainPresenter, sponsorItem, tracking);
		this.localization = localization;
		this.currentLocale = currentLocale;
		this.bootstrap = bootstrap;
		this.context = context;
	}

	@Override
	public void initView(@NonNull ScheduleStandingsContract.ScheduleStandingsView view, @Nullable Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		view.init();

		// A division is listed only when its schedule feed has an exact URL for the current locale
		// path; its standings URL is not checked here.
		BootstrapScheduleStandings scheduleStandings = bootstrap.getFeeds().getScheduleStandings();
		if (scheduleStandings.getProfessionals().getSchedule().getExactUrl(currentLocale.getPath()).length() > 0)
		{
			divisionMap.put(context.getString(R.string.professionals), localization.getValue(R.string.professionals));
		}
		if (scheduleStandings.getAmateurs().getSchedule().getExactUrl(currentLocale.getPath()).length() > 0)
		{
			divisionMap.put(context.getString(R.string.amateurs), localization.getValue(R.string.amateurs));
		}
		if (scheduleStandings.getU19().getSchedule().getExactUrl(currentLocale.getPath()).length() > 0)
		{
			divisionMap.put(context.getString(R.string.u19), localization.getValue(R.string.u19));
		}
		if (scheduleStandings.getU17().getSchedule().getExactUrl(currentLocale.getPath()).length() > 0)
		{
			divisionMap.put(context.getString(R.string.u17), localization.getValue(R.string.u17));
		}
		if (scheduleStandings.getWomenOne().getSchedule().getExactUrl(currentLocale.getPath()).length() > 0)
		{
			divisionMap.put(context.getString(R.string.women_one), localization.getValue(R.string.women_one));
		}
		if (scheduleStandings.getWomenTwo().getSchedule().getExactUrl(currentLocale.getPath()).length() > 0)
		{
			divisionMap.put(context.getString(R.string.women_two), localization.getValue(R.string.women_two));
		}

		// falls back to the first entry when the saved division is not found
		int position = 0;

		if ((savedInstanceState != null) && !TextUtils.isEmpty(savedInstanceState.getString(ScheduleStandingsContract.SCHEDULE_STANDINGS_SPINNER_SELECTED_ITEM_ARG)))
		{
			// index starts at -1 and is incremented before the comparison, so it equals the key's
			// insertion position; e.g. with professionals and amateurs listed and amateurs saved,
			// position becomes 1.
			int index = -1;
			for (String division : divisionMap.keySet())
			{
				index++;
				String savedDivision = savedInstanceState.getString(ScheduleStandingsContract.SCHEDULE_STANDINGS_SPINNER_SELECTED_ITEM_ARG, "");
				if (division.equalsIgnoreCase(savedDivision))
				{
					// Stores the string as written in the bundle rather than the matched key, so
					// its letter case may differ from the key because the match ignores case.
					curSelectedDivisionName = savedDivision;
					position = index;
					break;
				}
			}
		}

		// Reached when there is no saved state or no key matched; the first key becomes the
		// selection, which requires divisionMap to hold at least one entry, since toArray()[0]
		// throws on an empty map.
		if (TextUtils.isEmpty(curSelectedDivisionName))
		{
			curSelectedDivisionName = divisionMap.keySet().toArray()[0].toString();
		}

		// Only the labels go to the spinner, and initView loads no data itself; loading starts
		// when the spinner reports a selection through onCompletionSelected.
		view.setSpinnerValues(divisionMap.values(), position);
	}

	/**
	 * Accepts either a spinner label or a division key: a label found among the map's values is
	 * translated to its key by scanning every entry, so the last match wins if labels repeat, and
	 * any other string is used as the key unchanged.
	 */
	private void loadData(String selectedDivisionName)
	{
		String divisionKey = selectedDivisionName;
		if (divisionMap.containsValue(selectedDivisionName))
		{
			for (String division : divisionMap.keySet())
			{
				if (divisionMap.get(division).equals(selectedDivisionName))
				{
					divisionKey = division;
				}
			}
		}
		curSelectedDivisionName = divisionKey;

		MvpHelper.checkViewProvided(view);

		// While the pull-to-refresh indicator is showing, the tabs are left in place instead of
		// being cleared behind a loading state.
		if (!view.isRefreshIndicatorVisible())
		{
			view.clearTabs();
			view.showLoading(true);
			view.showTabBar(false);
		}

		// Drops subscriptions from a previous load; the loading indicator is then hidden at once
		// because the URLs below are read synchronously from bootstrap.
		subscriptions.clear();
		view.showLoading(false);

		BootstrapScheduleStandings scheduleStandings = bootstrap.getFeeds().getScheduleStandings();

		String scheduleUrl = "";
		String standingUrl = "";
		// The key is matched against fixed literals; a key matching none of them leaves both URLs
		// empty, and the screens are still built with empty strings.
		switch (divisionKey) {
			case "amateurs":
				scheduleUrl = scheduleStandings.getAmateurs().getSchedule().getUrl(currentLocale.getPath());
				standingUrl = scheduleStandings.getAmateurs().getStandings().getUrl(currentLocale.getPath());
				break;
			case "professionals":
				scheduleUrl = scheduleStandings.getProfessionals().getSchedule().getUrl(currentLocale.getPath());
				standingUrl = scheduleStandings.getProfessionals().getStandings().getUrl(currentLocale.getPath());
				break;
			case "u19":
				scheduleUrl = scheduleStandings.getU19().getSchedule().getUrl(currentLocale.getPath());
				standingUrl = scheduleStandings.getU19().getStandings().getUrl(currentLocale.getPath());
				break;
			case "u17":
				scheduleUrl = scheduleStandings.getU17().getSchedule().getUrl(currentLocale.getPath());
				standingUrl = scheduleStandings.getU17().getStandings().getUrl(currentLocale.getPath());
				break;
			case "women_one":
				scheduleUrl = scheduleStandings.getWomenOne().getSchedule().getUrl(currentLocale.getPath());
				standingUrl = scheduleStandings.getWomenOne().getStandings().getUrl(currentLocale.getPath());
				break;
			case "women_two":
				scheduleUrl = scheduleStandings.getWomenTwo().getSchedule().getUrl(currentLocale.getPath());
				standingUrl = scheduleStandings.getWomenTwo().getStandings().getUrl(currentLocale.getPath());
				break;
			default:
				break;
		}

		// The tab screens receive their feed URLs and the tab to reopen under these keys.
		Bundle data = new Bundle();
		data.putString("URL_SCHEDULE", scheduleUrl);
		data.putString("URL_STANDINGS", standingUrl);
		data.putInt("CURRENT_TAB", currentTab);

		view.clearTabs();
		view.buildScreens(1337, data);
		view.showTabBar(true);
		view.updateSwipeRefreshEnabledStatus();
	}

	/**
	 * Returns early when the spinner reports the same string already stored as the current
	 * selection; otherwise it reloads.
	 */
	@Override
	public void onCompletionSelected(String selectedDivisionName)
	{
		if (selectedDivisionName.equals(curSelectedDivisionName))
		{
			return;
		}
		loadData(selectedDivisionName);
	}

	/**
	 * Uses the same label-to-key translation as loadData, but only updates curSelectedDivisionName
	 * and does not rebuild the tabs.
	 */
	@Override
	public void correctSpinner(String divisionKey)
	{
		if (divisionMap.containsValue(divisionKey))
		{
			for (String division : divisionMap.keySet())
			{
				if (divisionMap.get(division).equals(divisionKey))
				{
					divisionKey = division;
				}
			}
		}

		curSelectedDivisionName = divisionKey;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Nothing is written while no division is selected, so initView then falls back to the
		// first entry.
		if (!curSelectedDivisionName.isEmpty())
		{
			outState.putString(ScheduleStandingsContract.SCHEDULE_STANDINGS_SPINNER_SELECTED_ITEM_ARG, curSelectedDivisionName);
		}
    }

	/**
	 * Pull-to-refresh stays disabled for this screen; the view's updateSwipeRefreshEnabledStatus
	 * reads this value, and onRefresh does nothing.
	 */
	@Override
	public boolean isSwipeRefreshEnabled() {
		return false;
	}

	@Override
	public void onRefresh()
	{
	}

	@Override
	public void onScreenSelected(int position, Screen screen) {
        final BootstrapScheduleStandings scheduleStandings = bootstrap.getFeeds().getScheduleStandings();

		final String localePath = currentLocale.getPath();
		// URL_ARG is compared with every division's schedule and standings URL below; without
		// fragment arguments, url is null and nothing is tracked.
		final String url = screen.getFragmentArgs() != null ? screen.getFragmentArgs().getString("URL_ARG") : null;

		trackScheduleStandings(url, scheduleStandings.getProfessionals().getStandings(), localePath, "Professionals", position);
		trackScheduleStandings(url, scheduleStandings.getProfessionals().getSchedule(), localePath, "Professionals", position);
		trackScheduleStandings(url, scheduleStandings.getAmateurs().getSchedule(), localePath, "Amateurs", position);
		trackScheduleStandings(url, scheduleStandings.getAmateurs().getStandings(), localePath, "Amateurs", position);
		trackScheduleStandings(url, scheduleStandings.getU17().getStandings(), localePath, "U17", position);
		trackScheduleStandings(url, scheduleStandings.getU17().getSchedule(), localePath, "U17", position);
		trackScheduleStandings(url, scheduleStandings.getU19().getStandings(), localePath, "U19", position);
		trackScheduleStandings(url, scheduleStandings.getU19().getSchedule(), localePath, "U19", position);
		trackScheduleStandings(url, scheduleStandings.getWomenOne().getStandings(), localePath, "Women One", position);
		trackScheduleStandings(url, scheduleStandings.getWomenOne().getSchedule(), localePath, "Women One", position);
		trackScheduleStandings(url, scheduleStandings.getWomenTwo().getStandings(), localePath, "Women Two", position);
		trackScheduleStandings(url, scheduleStandings.getWomenTwo().getSchedule(), localePath, "Women Two", position);

		// Stored after tracking, so later rebuilds in loadData reopen this tab.
		currentTab = position;
	}

	@Override
	public void onScreenReselected(int position, Screen screen) {}

    @Override
    public void onScreenUnselected(int position, Screen screen) {}

	@Override
	public void release() {
		// Clears subscriptions before handing release to the base presenter.
		subscriptions.clear();
        super.release();
	}

	/**
	 * Sends one page view when url contains this feed's non-empty locale URL. Position 0 is
	 * reported as the standings page and any other position as the schedule page, whichever feed
	 * matched.
	 */
	private void trackScheduleStandings(@Nullable String url, @Nullable LocaleDependedUrl localeDependedUrl, @NonNull String localePath, @NonNull String standingsName, int position)
	{
		if (url != null && localeDependedUrl != null && !TextUtils.isEmpty(localeDependedUrl.getUrl(localePath))
				&& url.contains(localeDependedUrl.getUrl(localePath)))
		{
			if (position == 0)
			{
				TrackingKt.track(new TrackingEvent.PageView(new TrackingEnvironment(FcbApplication.Instance.getApplicationContext(),
						Tracking.PageName.Tabelle.INSTANCE, Tracking.SitemapName.Schedule.INSTANCE,
						ContentId.Companion.getEmpty(), Tracking.PageType.Standings, Tracking.Channel.DradaTec),
						Collections.EMPTY_LIST));
			}
			else
			{
				TrackingKt.track(new TrackingEvent.PageView(new TrackingEnvironment(FcbApplication.Instance.getApplicationContext(),
						Tracking.PageName.Spielplan.INSTANCE, Tracking.SitemapName.Schedule.INSTANCE,
						ContentId.Companion.getEmpty(), Tracking.PageType.Schedule, Tracking.Channel.DradaTec),
						Collections.EMPTY_LIST));
			}
		}
	}
}
