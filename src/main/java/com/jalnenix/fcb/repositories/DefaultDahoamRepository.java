/*
 * Fetches home, match and web radio data by filling URL templates from the bootstrap feeds and
 * calling DahoamApi; featured matches come from a separate match-stripe repository instead. Each
 * request is subscribed on the io scheduler and then composed with handleErrors, so the timeout,
 * error mapping and retries wrap the whole call and every retry resubscribes on io. When a checked
 * feed path is absent, the method returns an error Single built before any network call. Such
 * errors bypass handleErrors, so they are neither retried nor reported through it.
 */
package com.jalnenix.fcb.repositories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.MatchDocument;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEntry;
import com.jalnenix.fcb.model.backend.homecards.HomecardRef;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.model.bootstrap.LocaleDependedUrl;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;

import de.dradatec.miasanmia.graphql.module.ApiService;

import java.util.List;
import java.util.Map;

import rx.Single;
import rx.schedulers.Schedulers;

public class DefaultDahoamRepository extends BaseRepository implements DahoamRepository {

	@NonNull
	protected final DahoamApi dahoamApi;
	@NonNull
	private final Bootstrap bootstrap;
	@NonNull
	protected final FlavorBootstrapFeeds bootstrapFeeds;
	/**
	 * Built once per instance from ApiService.INSTANCE when the field is initialized, which
	 * happens after the super constructor and before the rest of the constructor body.
	 */
	@NonNull
	private final MatchStripeRepository stripeRepository = MatchStripeRepositoryKt.getMatchStripeRepository(ApiService.INSTANCE);

	@NonNull
	private final Locale currentLocale;
	@NonNull
	protected final Localization localization;

	public DefaultDahoamRepository(@NonNull Context context,
								   @NonNull DahoamApi dahoamApi,
								   @NonNull Bootstrap bootstrap,
								   @NonNull FlavorBootstrapFeeds bootstrapFeeds,
								   @NonNull RetryHandler retryHandler,
								   @NonNull Locale currentLocale,
								   @NonNull Localization localization) {
		super(context, retryHandler);
		this.dahoamApi = dahoamApi;
		this.bootstrap = bootstrap;
		this.bootstrapFeeds = bootstrapFeeds;
		this.currentLocale = currentLocale;
		this.localization = localization;
	}

	@Override
	@NonNull
	public Single<DahoamResponse> getHeroCards() {
		// The URL passed to handleErrors is used only for failure logging; here it is the same
		// feed path used for the request.
		return dahoamApi
				.getHeroCards(bootstrapFeeds.getHeroCardsPath())
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(bootstrapFeeds.getHeroCardsPath()));
	}

	@Override
	@NonNull
	public Single<List<HomecardRef>> getHomeCards() {
		// The path is checked for null before the request; with no path, the Single fails with an
		// IllegalStateException when subscribed.
		return bootstrapFeeds.getHomeCardsPath() !=null ? dahoamApi
				.getHomeCards(bootstrapFeeds.getHomeCardsPath())
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(bootstrapFeeds.getHomeCardsPath()))
				: Single.<List<HomecardRef>>error(new IllegalStateException("Home cards request not supported"));
	}

	@Override
	@NonNull
	public Single<List<MatchDocument>> getFeaturedMatches() {
		// The season comes from the bootstrap's current state, and failure logs record the fixed
		// label Matchstripe instead of a URL.
		final String season =  bootstrap.getStates().getCurrentSeason();
		return stripeRepository.fetchStripeRx(bootstrap.getStripeConfig(),season)
                .subscribeOn(Schedulers.io())
                .compose(this.handleErrors("Matchstripe"));
	}

	@Override
	@NonNull
	public Single<BackendMatch> getMatch(String matchId) {
		// This call fills the literal {match-id} placeholder, while the other match calls use
		// DahoamApi.MATCH_ID.
		final String matchPath = bootstrapFeeds.getSportsDataMatchPath();
		if (matchPath != null) {
			return dahoamApi
					.getMatch(matchPath.replace("{match-id}", matchId))
					.subscribeOn(Schedulers.io())
					.compose(this.handleErrors(bootstrapFeeds.getSportsDataMatchPath()
							.replace("{match-id}", matchId)));
		} else {
			// Fails on subscription if the bootstrap has no match path.
			return matchRequestNotSupported();
		}
	}

	/**
	 * A bootstrap without the match path fails the request, as the player details do.
	 */
	@NonNull
	private static <T> Single<T> matchRequestNotSupported() {
		// The type parameter lets every match method share this helper. The error does not pass
		// through handleErrors, so it is neither retried nor reported to Crashlytics.
		return Single.error(new IllegalStateException("Match request not supported"));
	}

	@Override
	@NonNull
	public Single<BackendMatchResponse> getMatchDetails(@NonNull String matchId) {
		final String path = bootstrapFeeds.getSportsDataCombinedMatchPath();
		if (path == null) {
			return matchRequestNotSupported();
		}
		// The same filled URL is used for the request and for failure logging.
		final String url = path.replace(DahoamApi.MATCH_ID, matchId);
		return dahoamApi
				.getMatchDetails(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<Map<String, BackendMatchdayResponse>> getMatchday(@NonNull String matchId) {
		// The matchday template is filled with the match id; no matchday number is involved.
		final String path = bootstrapFeeds.getMatchdayPath();
		if (path == null) {
			return matchRequestNotSupported();
		}
		final String url = path.replace(DahoamApi.MATCH_ID, matchId);
		return dahoamApi
				.getMatchday(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<BackendLiveTickerResponse> getMatchLiveTicker(@NonNull String matchId) {
		final String path = bootstrapFeeds.getSportsDataMatchLiveTickerPath();
		if (path == null) {
			return matchRequestNotSupported();
		}
		final String url = path.replace(DahoamApi.MATCH_ID, matchId);
		return dahoamApi
				.getMatchLiveTicker(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<List<BackendHighlightEntry>> getMatchHighlights(@NonNull String matchId) {
		final String path = bootstrapFeeds.getSportsDataMatchHighlightsPath();
		if (path == null) {
			return matchRequestNotSupported();
		}
		final String url = path.replace(DahoamApi.MATCH_ID, matchId);
		return dahoamApi
				.getMatchHighlights(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<List<BackendStandingsResponse>> getMatchdayStandings(@NonNull String competitionId,
																		@NonNull String seasonId,
																		@NonNull String matchId) {
		final String path = bootstrapFeeds.getStandingsMatchdayPath();
		if (path == null) {
			return matchRequestNotSupported();
		}
		// Each placeholder is replaced everywhere it occurs, in the order match, competition,
		// season. For example, ids c1, s2 and m3 yield one URL with all three filled in, and that
		// URL is also the one logged on failure.
		final String url = path.replace(DahoamApi.MATCH_ID, matchId)
					.replace(DahoamApi.COMPETITION_ID_PARAM, competitionId)
					.replace(DahoamApi.SEASON_ID_PARAM, seasonId);
		return dahoamApi
				.getMatchdayStandings(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<WebRadio> getWebRadio() {
		final LocaleDependedUrl path = bootstrapFeeds.getWebradioCardsPath();
		if (path == null) {
			return Single.error(new IllegalStateException("Web radio request not supported"));
		}
		// The URL is picked from the locale-dependent entry using the path of the locale fixed at
		// construction.
		final String url = path.getUrl(currentLocale.getPath());
		return dahoamApi
				.getWebRadio(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}
}
