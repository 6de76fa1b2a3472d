package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.screens.player.PlayerProfile;

import rx.Single;

/**
 * Adds paged content feeds and sponsor banners. page and pageSize are inserted into the feed path
 * as decimal text.
 */
public interface FlavorDahoamRepository extends DahoamRepository {

	@NonNull
	Single<DahoamResponse> getSmartTvVideos(int page, int pageSize);

	@NonNull
	Single<DahoamResponse> getContentOverview(@NonNull final String contentListUuid, @NonNull final String adBlockId, int page, int pageSize);

	@NonNull
	Single<BannerDocument> getContentOverviewBanner(@NonNull final String sponsorBannerUuid);

	/**
	 * Emits null when the detail has no name or no numeric shirt number (see PlayerDetailMapper).
	 */
	@NonNull
	Single<PlayerProfile> getPlayerDetails(@NonNull final String playerId);

	@NonNull
	Single<com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData> getArticleDetail(@NonNull final String articleId);

	@NonNull
	Single<com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryData> getPhotoGallery(@NonNull final String galleryId);
}
