/*
 * Paged data provider for one category of videos. It reuses the slider-based card provider and
 * fetches each page of content cards from the repository, filtered by the videoType given at
 * construction.
 */
package com.jalnenix.fcb.screens.fcbayerntv;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider;

import rx.Single;

public class DefaultBayernTVDataProvider extends BaseDelegatesWithSliderDataProvider {

    private final String videoType;

    public DefaultBayernTVDataProvider(FlavorDahoamRepository dahoamRepository,
            String videoType, BootstrapLive bootstrapLive, Localization localization) {
        super(dahoamRepository, bootstrapLive, localization);
        this.videoType = videoType;
    }

    @Override
    protected Single<DahoamResponse> getContentCards(int pageNumber, int pageSize) {
        // Passes page number and size through unchanged, adding only the stored video type.
        return dahoamRepository.getVideosCards(pageNumber, pageSize, videoType);
    }
}
