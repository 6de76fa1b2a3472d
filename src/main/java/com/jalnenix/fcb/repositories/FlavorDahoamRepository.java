package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.model.screens.details.VideoDetailsScreenData;
import com.jalnenix.fcb.model.screens.player.PlayerProfile;

import java.util.List;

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

	/**
	 * A page of video cards; a null videoType asks for videos of every type.
	 */
	@NonNull
	Single<DahoamResponse> getVideosCards(int page, int pageSize, @Nullable final String videoType);

	@NonNull
	Single<VideoDetailsScreenData> getVideoDetails(@NonNull final String contentUuid);

	/**
	 * The videos related to a content, as slider cards.
	 */
	@NonNull
	Single<List<DelegateTypedItem>> getRelatedVideos(@NonNull final String contentUuid);

	@NonNull
	Single<DahoamResponse> getPlayerCards(@NonNull final String playerId, int page, int pageSize);

	@NonNull
	Single<BannerDocument> getContentOverviewBanner(@NonNull final String sponsorBannerUuid);

	/**
	 * Emits null when the detail has no name or no numeric shirt number (see PlayerDetailMapper).
	 */
	@NonNull
	Single<PlayerProfile> getPlayerDetails(@NonNull final String playerId);

	/**
	 * The fixtures of one competition as match cards, in the order the feed gives them.
	 */
	@NonNull
	Single<List<CommonMatchCard>> getFixtures(@NonNull final String competitionName);

	@NonNull
	Single<List<BackendStandingsResponse>> getStandings(@NonNull final String competitionId, @NonNull final String seasonId);
	@NonNull
	Single<com.jalnenix.fcb.model.screens.details.ArticleDetailsScreenData> getArticleDetail(@NonNull final String articleId);

	@NonNull
	Single<com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryData> getPhotoGallery(@NonNull final String galleryId);
}
