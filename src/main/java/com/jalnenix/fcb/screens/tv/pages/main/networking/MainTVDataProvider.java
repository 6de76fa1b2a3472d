/*
 * Data provider for the main TV page that reuses the base slider-and-delegates provider and
 * changes only where the content cards come from.
 */
package com.jalnenix.fcb.screens.tv.pages.main.networking;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider;

import rx.Single;

public class MainTVDataProvider extends BaseDelegatesWithSliderDataProvider {
    public MainTVDataProvider(@NonNull FlavorDahoamRepository dahoamRepository, @NonNull BootstrapLive bootstrapLive, @NonNull Localization localization) {
        super(dahoamRepository, bootstrapLive, localization);
    }

    @NonNull
    @Override
    public Single<DahoamResponse> getContentCards(int page, int pageSize) {
        return dahoamRepository.getSmartTvVideos(page, pageSize);
    }
}
