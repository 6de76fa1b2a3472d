/*
 * Serves pages of content cards from the repository's video-card query for one video type fixed at
 * construction, while all slider and delegate handling is inherited from the base provider.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider;

import rx.Single;

public class DefaultBayernTVDataProvider extends BaseDelegatesWithSliderDataProvider {

    private final String videoType;

    public DefaultBayernTVDataProvider(FlavorDahoamRepository dahoamRepository, String videoType, BootstrapLive bootstrapLive, Localization localization) {
        super(dahoamRepository, bootstrapLive, localization);
        this.videoType = videoType;
    }

    /**
     * Offset and limit go straight to the inherited repository field unchanged, and each page uses
     * the same videoType as every other page.
     */
    @Override protected Single<DahoamResponse> getContentCards(int offset, int limit) {
        return dahoamRepository.getVideosCards(offset, limit, videoType);
    }
}
