/*
 * Extends the base repository with content, video, player, fixtures, standings, article and
 * photo-gallery requests. Each method fills the feed's URL template from the bootstrap, calls
 * DahoamApi, maps the response to a screen model where needed, then subscribes on the io scheduler
 * and composes handleErrors. Several methods share the content detail template and differ only in
 * the API call and mapper. Methods that check for a missing template return an
 * IllegalStateException Single that skips handleErrors.
 */
package com.jalnenix.fcb.repositories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.dahoam.mappers.FixtureResponsesToMatchCardsMapper;
import com.jalnenix.fcb.dahoam.mappers.PlayerDetailMapper;
import com.jalnenix.fcb.dahoam.mappers.VideoDetailsScreenResponseMapper;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.screens.details.VideoDetailsScreenData;
import com.jalnenix.fcb.model.screens.player.PlayerProfile;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.List;

import java.util.List;

import rx.Single;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DefaultFlavorDahoamRepository extends DefaultDahoamRepository implements FlavorDahoamRepository {

	public DefaultFlavorDahoamRepository(@NonNull Context context,
										 @NonNull DahoamApi dahoamApi, @NonNull Bootstrap bootstrap,
										 @NonNull FlavorBootstrapFeeds bootstrapFeeds,
										 @NonNull RetryHandler retryHandler,
										 @NonNull Locale currentLocale,
										 @NonNull Localization localization) {
		super(context, dahoamApi, bootstrap, bootstrapFeeds, retryHandler, currentLocale, localization);
	}

	@Override
	@NonNull
	public Single<DahoamResponse> getSmartTvVideos(int page, int pageSize) {
		// {page} cannot match inside {pageSize} because it ends with a closing brace, so the
		// replacement order does not matter. Failures log the unfilled template, not the requested
		// URL.
		return dahoamApi
				.getContentCards(bootstrapFeeds.getSmartTvUrl()
						.replace("{page}", Integer.toString(page))
						.replace("{pageSize}", Integer.toString(pageSize)))
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(bootstrapFeeds.getSmartTvUrl()));
	}

	@Override
	@NonNull
	public Single<DahoamResponse> getContentOverview(@NonNull String contentListUuid, @NonNull String adBlockId, int page, int pageSize) {
		// Four placeholders are replaced, and failures are logged against the unfilled template.
		return dahoamApi
				.getContentOverview(bootstrapFeeds.getContentOverviewPath()
						.replace("{content-list-uuid}", contentListUuid)
						.replace("{adBlockId}", adBlockId)
						.replace("{page}", Integer.toString(page))
						.replace("{pageSize}", Integer.toString(pageSize)))
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(bootstrapFeeds.getContentOverviewPath()));
	}

	@Override
	@NonNull
	public Single<DahoamResponse> getVideosCards(int page, int pageSize, @Nullable String videoType) {
		final String videoCardsPath = bootstrapFeeds.getVideoCardsPath();
		if (videoCardsPath == null) {
			return Single.error(new IllegalStateException("Video cards request not supported"));
		}
		String url = videoCardsPath
				.replace("{page}", Integer.toString(page))
				.replace("{pageSize}", Integer.toString(pageSize));
		if (videoType != null) {
			// Appends the filter as a query parameter, using ? when the URL has no query yet and &
			// otherwise; for example, list?page=1 with videoType clip becomes
			// list?page=1&videoType=clip.
			url += (url.contains("?") ? "&" : "?") + "videoType=" + videoType;
		}
		return dahoamApi
				.getContentCards(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(videoCardsPath));
	}

	@Override
	@NonNull
	public Single<VideoDetailsScreenData> getVideoDetails(@NonNull String contentUuid) {
		final String contentDetailPath = bootstrapFeeds.getContentDetailPath();
		if (contentDetailPath == null) {
			return Single.error(new IllegalStateException("Video details request not supported"));
		}
		final String url = contentDetailPath.replace("{content-uuid}", contentUuid);
		// The mapper sits before handleErrors, so a mapper exception also enters the retry logic:
		// while online, a NullPointerException becomes a NullFieldException and fails without
		// retry.
		return dahoamApi
				.getContentDetail(url)
				.map(new VideoDetailsScreenResponseMapper())
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<List<DelegateTypedItem>> getRelatedVideos(@NonNull String contentUuid) {
		final String relatedVideosPath = bootstrapFeeds.getRelatedVideosPath();
		if (relatedVideosPath == null) {
			return Single.error(new IllegalStateException("Related videos request not supported"));
		}
		final String url = relatedVideosPath.replace("{content-uuid}", contentUuid);
		// Only the teasers of the response are kept, converted to slider cards.
		return dahoamApi
				.getContentCards(url)
				.map(response -> DahoamUtils.convertToLocalCardModel(ModuleType.SLIDER).call(response.getTeasers()))
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<DahoamResponse> getPlayerCards(@NonNull String playerId, int page, int pageSize) {
		final String playerCardsPath = bootstrapFeeds.getPlayerCardsPath();
		if (playerCardsPath == null) {
			return Single.error(new IllegalStateException("Player cards request not supported"));
		}
		// Player cards use DahoamApi.PLAYER_ID as the player placeholder, the same one the player
		// detail path uses.
		return dahoamApi
				.getContentCards(playerCardsPath
						.replace(DahoamApi.PLAYER_ID, playerId)
						.replace("{page}", Integer.toString(page))
						.replace("{pageSize}", Integer.toString(pageSize)))
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(playerCardsPath));
	}

	@Override
	@NonNull
	public Single<BannerDocument> getContentOverviewBanner(@NonNull String sponsorBannerUuid) {
		// onErrorReturn comes before handleErrors, so request failures turn into a null emission
		// and never reach the mapping or retries. Only the timeout added by handleErrors still
		// passes through its retry logic.
		return dahoamApi.getBanner(bootstrapFeeds.getContentBannersPath()
				.replace("{sponsorBannerUUID}", sponsorBannerUuid))
				.subscribeOn(Schedulers.io())
				.onErrorReturn(err -> {
					Timber.e(err, "Error fetching sponsor banner");
					return null;
				})
				.compose(this.handleErrors(bootstrapFeeds.getContentBannersPath()
						.replace("{sponsorBannerUUID}", sponsorBannerUuid)));
	}

	@Override
	@NonNull
	public Single<PlayerProfile> getPlayerDetails(@NonNull String playerId) {
		final String playerPath = bootstrapFeeds.getPlayerDetailPath();
		if (playerPath == null) {
			// The bootstrap has no player path: the request fails through the presenter's error path.
			return Single.error(new IllegalStateException("Player request not supported"));
		}
		final String url = playerPath.replace(DahoamApi.PLAYER_ID, playerId);
		// PlayerDetailMapper receives the localization and the requested id along with the
		// response.
		return dahoamApi
				.getPlayerDetail(url)
				.map(new PlayerDetailMapper(localization, playerId))
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<List<CommonMatchCard>> getFixtures(@NonNull String competitionName) {
		final String path = bootstrapFeeds.getSportsDataFixturesPath();
		if (path == null) {
			return Single.error(new IllegalStateException("Fixtures request not supported"));
		}
		final String url = path.replace(DahoamApi.COMPETITION_NAME_PARAM, competitionName);
		// A competition name, not an id, fills this template, and the mapping to match cards uses
		// the localization.
		return dahoamApi
				.getFixtures(url)
				.map(new FixtureResponsesToMatchCardsMapper(localization))
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData> getArticleDetail(@NonNull String articleId) {
		final String contentDetailPath = bootstrapFeeds.getContentDetailPath();
		if (contentDetailPath == null) {
			return Single.error(new IllegalStateException("Article details request not supported"));
		}
		// Articles share the content detail template and its {content-uuid} placeholder with video
		// details and photo galleries; only the mapper differs.
		final String url = contentDetailPath.replace("{content-uuid}", articleId);
		return dahoamApi
				.getContentDetail(url)
				.map(new com.jalnenix.fcb.dahoam.mappers.ArticleDetailsScreenResponseMapper())
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<List<BackendStandingsResponse>> getStandings(@NonNull String competitionId, @NonNull String seasonId) {
		final String path = bootstrapFeeds.getSportsDataStandingsPath();
		if (path == null) {
			return Single.error(new IllegalStateException("Standings request not supported"));
		}
		// Competition is replaced before season, and both values are substituted everywhere they
		// occur.
		final String url = path
				.replace(DahoamApi.COMPETITION_ID_PARAM, competitionId)
				.replace(DahoamApi.SEASON_ID_PARAM, seasonId);
		return dahoamApi
				.getStandings(url)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}

	@Override
	@NonNull
	public Single<com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryData> getPhotoGallery(@NonNull String galleryId) {
		final String contentDetailPath = bootstrapFeeds.getContentDetailPath();
		if (contentDetailPath == null) {
			return Single.error(new IllegalStateException("Photo gallery request not supported"));
		}
		final String url = contentDetailPath.replace("{content-uuid}", galleryId);
		// Uses its own API call on the same content detail URL, then converts the result with
		// DahoamUtils.convertPhotoGalleryResponse.
		return dahoamApi
				.getPhotoGallery(url)
				.map(com.jalnenix.fcb.utils.DahoamUtils::convertPhotoGalleryResponse)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}
}
