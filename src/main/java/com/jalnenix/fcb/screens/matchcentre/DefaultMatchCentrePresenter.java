/*
 * Drives the match centre screen by turning the competition list into a name-keyed map, filling
 * the view's competition spinner, and loading data for the chosen competition. Each load fetches
 * sorted fixtures, plus standings when the competition has an id, and then tells the view which
 * set of screens to build. The selected name, the last-loaded name and the cached fixtures are
 * kept between calls, and together they decide whether a finished load rebuilds the tabs. initView
 * must run before onCompetitionSelected or onRefresh because it attaches the view and fills
 * competitionsMap, and release cancels any load still running.
 */
package com.jalnenix.fcb.screens.matchcentre;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.dahoam.mappers.BackendStandingResponsesToStandingCardsMap;
import com.jalnenix.fcb.model.CompetitionParams;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.settings.DefaultUserSettings;
import com.jalnenix.fcb.utils.SortFixturesFunc;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultMatchCentrePresenter
		extends BaseFcbSponsoredPresenter<MatchCentreContract.MatchCenterView>
		implements MatchCentreContract.MatchCenterPresenter
{
	private final FlavorDahoamRepository flavorDahoamRepository;
	private Context context;
	private final CompositeSubscription subscriptions;

	private final List<CompetitionParams> competitionParamsList;
	private       Locale                  locale;

	/**
	 * A TreeMap sorts the keys in natural String order, so the spinner lists competitions
	 * alphabetically by localized name. If two params share a localized name, the later one
	 * replaces the earlier.
	 */
	private Map<String, CompetitionParams> competitionsMap        = new TreeMap<>();
	/**
	 * Holds the name the user picked; curLoadedCompetitionLocName holds the name whose data last
	 * built the tabs. The two differ while a new selection is still loading.
	 */
	private String                         curSelectedCompetitionLocName = "";
	private String                         curLoadedCompetitionLocName   = "";

	/**
	 * Fresh fixture lists are compared with this cache so that a refresh returning unchanged
	 * fixtures does not rebuild the tabs.
	 */
	private List<CommonMatchCard>   fixturesCachedItems  = Collections.emptyList();
	private List<DelegateTypedItem> standingsCachedItems = Collections.emptyList();

	/**
	 * Returns the index of the exact-case key in map iteration order. It returns 0 both for the
	 * first key and for a missing key.
	 */
	private static int getCompetitionPosition(String selectedCompetition, Map<String, String> competitionsMap) {
		int position = 0;
		for (String key : competitionsMap.keySet()) {
			if (selectedCompetition.equals(key)) {
				return position;
			}
			position++;
		}

		return 0;
	}

	/**
	 * Matches ignoring case, so keys [A, B, C] with name "b" give 1. A name that is not found also
	 * gives 0, which selects the first entry.
	 */
	private static int getSpinnerPosition(String name, Iterable<String> keys) {
		int position = 0;
		for (String key : keys) {
			if (key.equalsIgnoreCase(name)) {
				return position;
			}
			position++;
		}

		return 0;
	}

	public DefaultMatchCentrePresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, Context context, BootstrapSponsorItem toolbarSponsor, FlavorDahoamRepository flavorDahoamRepository, List<CompetitionParams> competitionParamsList,
	                                   Locale locale, FcbTracking fcbTracking) {
		super(mainPresenter, toolbarSponsor, fcbTracking);
		// The context is kept only for the tablet and orientation check in doOnSuccessLoading.
		this.context = context;
		this.flavorDahoamRepository = flavorDahoamRepository;
		subscriptions = new CompositeSubscription();
		this.competitionParamsList = competitionParamsList;
		this.locale = locale;
	}

	@Override
	public void initView(MatchCentreContract.MatchCenterView view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);

		view.init();

		// The map is filled here rather than in the constructor, and a repeated initView puts the
		// same keys again, overwriting the earlier entries.
		for (CompetitionParams competitionParams : competitionParamsList) {
			competitionsMap.put(competitionParams.getCompetitionLocalizationName(), competitionParams);
		}

		int matchCenterSelectedItemPos = 0;
		// A saved name is matched against competitionParamsList ignoring case. If nothing matches,
		// the position stays 0 and the selected name stays empty.
		if (savedInstanceState != null
				&& !TextUtils.isEmpty(savedInstanceState.getString(MatchCentreContract.MATCH_CENTER_SPINNER_SELECTED_ITEM_ARG))) {
			for (int i = 0; i < competitionParamsList.size(); i++) {
				String localizedName = savedInstanceState.getString(MatchCentreContract.MATCH_CENTER_SPINNER_SELECTED_ITEM_ARG, "");
				if (competitionParamsList.get(i).getCompetitionLocalizationName().equalsIgnoreCase(localizedName)) {
					matchCenterSelectedItemPos = i;
					curSelectedCompetitionLocName = localizedName;
					break;
				}
			}
		}

		// Falls back to the list entry at the found position, which requires competitionParamsList
		// to be non-empty.
		if (TextUtils.isEmpty(curSelectedCompetitionLocName)) {
			curSelectedCompetitionLocName = competitionParamsList.get(matchCenterSelectedItemPos).getCompetitionLocalizationName();
		}

		// In the Spanish locale the first and last sorted keys trade places, so [A, B, C] becomes
		// [C, B, A]. The position is computed on the swapped list so that the spinner highlights
		// the right row.
		if (locale.equals(DefaultUserSettings.DEFAULT_SPANISH_LOCALE)) {
			List<String> keys = new ArrayList(competitionsMap.keySet());

			Collections.swap(keys, 0, keys.size() - 1);

			view.setSpinnerValues(keys, getSpinnerPosition(curSelectedCompetitionLocName, keys));
		} else {
			view.setSpinnerValues(competitionsMap.keySet(), getSpinnerPosition(curSelectedCompetitionLocName, competitionsMap.keySet()));
		}

		onNewCompetitionTypeSelected(curSelectedCompetitionLocName, savedInstanceState);
	}

	@Override
	public void onCompetitionSelected(String selectedCompetition) {
		// Reselecting the current competition (exact-case match) does not reload.
		if (selectedCompetition.equals(curSelectedCompetitionLocName)) {
			return;
		}

		onNewCompetitionTypeSelected(selectedCompetition);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The name is saved only when non-empty; otherwise a restore falls back to the first
		// entry.
		if (!this.curSelectedCompetitionLocName.isEmpty()) {
			outState.putString(MatchCentreContract.MATCH_CENTER_SPINNER_SELECTED_ITEM_ARG, curSelectedCompetitionLocName);
		}
	}

	@Override
	public void release() {
		// Unsubscribes in-flight loads before the base release, so their callbacks do not reach a
		// released view.
		subscriptions.clear();
		super.release();
	}

	private void onNewCompetitionTypeSelected(String selectedCompetitionNameLocalizedName) {
		onNewCompetitionTypeSelected(selectedCompetitionNameLocalizedName, null);
	}

	private void onNewCompetitionTypeSelected(String selectedCompetitionNameLocalizedName, Bundle savedInstanceState) {
		// Set before loading, so doOnSuccessLoading sees that the selected name differs from the
		// loaded one and rebuilds the tabs.
		curSelectedCompetitionLocName = selectedCompetitionNameLocalizedName;

		MvpHelper.checkViewProvided(view);
		// During a pull-to-refresh the current tabs stay visible; otherwise they are cleared and
		// the loading state is shown.
		if (!view.isRefreshIndicatorVisible()) {
			view.clearTabs();
			view.showLoading(true);
			view.showTabBar(false);
		}

		loadData(curSelectedCompetitionLocName, true);
	}

	private void loadData(String selectedCompetitionNameLocalizedName, boolean foceUpdate) {
		// Cancels the previous load first, so only results for the latest competition arrive.
		subscriptions.clear();

		MvpHelper.checkViewProvided(view);

		CompetitionParams competitionParams = competitionsMap.get(selectedCompetitionNameLocalizedName);
		// An unknown name logs an error and shows the error screen without making any request.
		if (competitionParams == null) {
			Timber.e(new IllegalArgumentException("Has no competition name for localized name %s"), selectedCompetitionNameLocalizedName);
			showErrorScreen();
			return;
		}

		final String competitionName = competitionParams.getCompetitionName();
		String competitionId = competitionParams.getCompetitionId();
		String seasonId = competitionParams.getSeasonId();

		// The fetched list is emitted item by item and collected again into a list sorted by
		// SortFixturesFunc on the computation scheduler.
		Observable<List<CommonMatchCard>> fixturesObs = flavorDahoamRepository
				.getFixtures(competitionName)
				.observeOn(Schedulers.computation())
				.toObservable()
				.concatMap(Observable::from)
				.toSortedList(new SortFixturesFunc(true));

		if (!TextUtils.isEmpty(competitionId)) {
			// A standings failure becomes an empty list, so only a fixtures failure fails the
			// whole load, and the screen then falls back to fixtures only.
			Observable<List<DelegateTypedItem>> standingsObs = flavorDahoamRepository
						.getStandings(competitionId, seasonId)
						.map(new BackendStandingResponsesToStandingCardsMap())
						.onErrorReturn(throwable -> new ArrayList<>())
						.toObservable();

			// Emits one pair once both sources have delivered. Any fixtures error goes to
			// doOnLoadingError.
			subscriptions.add(Observable.combineLatest(fixturesObs, standingsObs, Pair::new)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(result ->
								{
									doOnSuccessLoading(competitionParams, result.first, result.second, foceUpdate);
								},
								throwable ->
								{
									doOnLoadingError();
								})
			);
		} else {
			// Without a competition id, only fixtures are loaded and the standings are passed as
			// empty.
			subscriptions.add(fixturesObs
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result ->
							{
								doOnSuccessLoading(competitionParams, result, Collections.emptyList(), foceUpdate);
							},
							throwable ->
							{
								doOnLoadingError();
							})
			);
		}
	}

	private void doOnSuccessLoading(CompetitionParams competitionParams,
	                                List<CommonMatchCard> fixtures,
	                                List<DelegateTypedItem> standings,
	                                boolean forceUpdate) {

		MvpHelper.checkViewProvided(view);

		// On a tablet in landscape, standings are dropped so that only the fixtures screen set is
		// built; the fragment's sidebar layout uses the same condition.
		if (context.getResources().getBoolean(R.bool.isTablet) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			standings = Collections.emptyList();
		}

		view.showLoading(false);

		// Rebuilds when the competition changed, the fixtures differ from the cache, or the
		// rebuild is forced. A refresh whose standings changed but whose fixtures match the cache
		// keeps the old tabs.
		if (!curLoadedCompetitionLocName.equals(curSelectedCompetitionLocName)
				|| !compareLists(fixtures, fixturesCachedItems) || forceUpdate) {
			curLoadedCompetitionLocName = curSelectedCompetitionLocName;

			fixturesCachedItems = fixtures;
			standingsCachedItems = standings;

			String competitionName = competitionParams.getCompetitionName();
			Bundle args = new Bundle();
			args.putString(MatchCentreContract.MATCH_CENTER_COMPETITION_NAME_ARG, competitionName);
			args.putString(MatchCentreContract.MATCH_CENTER_COMPETITION_ID_ARG, competitionParams.getCompetitionId());
			args.putString(MatchCentreContract.MATCH_CENTER_SEASON_ID_ARG, competitionParams.getSeasonId());
			// The legend flag is true only for the competition name "bundesliga", ignoring case.
			args.putBoolean(MatchCentreContract.MATCH_CENTER_USE_STANDNGS_LEGEND_ARG, "bundesliga".equalsIgnoreCase(competitionName));

			// Standings are empty when their load failed, when the competition has no id, or on a
			// tablet in landscape.
			if (!standingsCachedItems.isEmpty()) {
				// screen set with fixtures and standings tabs
				view.buildScreens(1004, args);
				view.showTabBar(true);
			} else {
				// screen set with fixtures only
				view.buildScreens(1003, args);
				view.showTabBar(false);
			}
		}

		view.updateSwipeRefreshEnabledStatus();
	}

	private void doOnLoadingError() {
		MvpHelper.checkViewProvided(view);
		// A failure before the current selection ever loaded shows the error screen and clears the
		// caches, so the next success rebuilds. A failed refresh of an already loaded competition
		// keeps the existing tabs.
		if (!curLoadedCompetitionLocName.equals(curSelectedCompetitionLocName)) {
			showErrorScreen();
			fixturesCachedItems = Collections.emptyList();
			standingsCachedItems = Collections.emptyList();
		} else {
			view.showLoading(false);
		}

		view.updateSwipeRefreshEnabledStatus();
	}

	/**
	 * Compares element by element; lists of different sizes are not equal.
	 */
	private boolean compareLists(List list1, List list2) {
		if (list1.size() != list2.size()) {
			return false;
		}
		for (int i = 0; i < list1.size() && i < list2.size(); i++) {
			// Relies on the elements' equals and on their order, which the sort in loadData keeps
			// consistent between loads.
			if (!list1.get(i).equals(list2.get(i))) {
				return false;
			}
		}

		return true;
	}

	private void showErrorScreen() {
		MvpHelper.checkViewProvided(view);
		view.showLoading(false);
		view.showTabBar(false);
		view.showError("Can't load fixtures data for " + curSelectedCompetitionLocName, null);
	}

	@Override
	public void onRefresh() {
		// A refresh keeps the current selection without forcing a rebuild and records a tracking
		// event each time.
		loadData(curSelectedCompetitionLocName, false);
		fcbTracking.trackMatchCenterScreen();
	}

	@Override
	public boolean isSwipeRefreshEnabled() {
		// Always true; the fragment reads this through its ViewHolder when updating the refresh
		// layout.
		return true;
	}

	@Override
	public void trackMatchCenterScreen() {
		fcbTracking.trackMatchCenterScreen();
	}

}
