package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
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
}
