package com.jalnenix.fcb.repositories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.dahoam.mappers.PlayerDetailMapper;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.screens.player.PlayerProfile;

import rx.Single;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Adds paged and banner requests on top of DefaultDahoamRepository by filling placeholders in
 * bootstrap paths.
 */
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
		// The logged URL is the raw template with "{page}" and "{pageSize}" still in it. Page 2
		// and size 20 become "2" and "20" only in the request path.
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
	public Single<BannerDocument> getContentOverviewBanner(@NonNull String sponsorBannerUuid) {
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
		return dahoamApi
				.getPlayerDetail(url)
				.map(new PlayerDetailMapper(localization, playerId))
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
		final String url = contentDetailPath.replace("{content-uuid}", articleId);
		return dahoamApi
				.getContentDetail(url)
				.map(new com.jalnenix.fcb.dahoam.mappers.ArticleDetailsScreenResponseMapper())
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
		return dahoamApi
				.getPhotoGallery(url)
				.map(com.jalnenix.fcb.utils.DahoamUtils::convertPhotoGalleryResponse)
				.subscribeOn(Schedulers.io())
				.compose(this.handleErrors(url));
	}
}
