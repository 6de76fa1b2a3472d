package com.jalnenix.fcb.repositories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.MatchDocument;
import com.jalnenix.fcb.model.backend.homecards.HomecardRef;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;

import de.dradatec.miasanmia.graphql.module.ApiService;

import java.util.List;

import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Builds requests from bootstrap feed paths. Every call subscribes on the io scheduler and applies
 * handleErrors, logging the path as the URL.
 */
public class DefaultDahoamRepository extends BaseRepository implements DahoamRepository {

	@NonNull
	protected final DahoamApi dahoamApi;
	@NonNull
	private final Bootstrap bootstrap;
	@NonNull
	protected final FlavorBootstrapFeeds bootstrapFeeds;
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
		return dahoamApi
				.getHeroCards(bootstrapFeeds.getHeroCardsPath())
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(bootstrapFeeds.getHeroCardsPath()));
	}

	@Override
	@NonNull
	public Single<List<HomecardRef>> getHomeCards() {
		return bootstrapFeeds.getHomeCardsPath() !=null ? dahoamApi
				.getHomeCards(bootstrapFeeds.getHomeCardsPath())
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(bootstrapFeeds.getHomeCardsPath())):null;
	}

	@Override
	@NonNull
	public Single<List<MatchDocument>> getFeaturedMatches() {
		final String season =  bootstrap.getStates().getCurrentSeason();
		return stripeRepository.fetchStripeRx(bootstrap.getStripeConfig(),season)
                .subscribeOn(Schedulers.io())
                .compose(this.handleErrors("Matchstripe"));
	}

	@Override
	@NonNull
	public Single<BackendMatch> getMatch(String matchId) {
		final String matchPath = bootstrapFeeds.getSportsDataMatchPath();
		if (matchPath != null) {
			return dahoamApi
					.getMatch(matchPath.replace("{match-id}", matchId))
					.subscribeOn(Schedulers.io())
					.compose(this.handleErrors(bootstrapFeeds.getSportsDataMatchPath()
							.replace("{match-id}", matchId)));
		} else {
			// Throws when the method is called, not on subscription, if the bootstrap has no match
			// path.
			throw new IllegalStateException("Match request not supported");
		}
	}
}
