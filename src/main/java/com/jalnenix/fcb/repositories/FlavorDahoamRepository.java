package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;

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
}
