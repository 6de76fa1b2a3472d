package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import androidx.annotation.NonNull;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.PreloadedDataProvider;
import com.jalnenix.fcb.screens.latest.HeroModuleDataProvider;

import dagger.Provides;

@dagger.Module
public class DataProviderModule {

    /**
     * Built from the repository, the live bootstrap data and the localization. The two slider
     * providers below take no dependencies.
     */
    @HeroCardsDataProvider
    @Provides
    @NonNull
    public RequestingDataProvider<DelegateTypedItem> provideHeroCarouselProvider(FlavorDahoamRepository repository, BootstrapLive bootstrapLive, @NonNull Localization localization) {
        return new HeroModuleDataProvider(repository, bootstrapLive, localization);
    }

    /**
     * Unscoped, so every injection gets a new PreloadedDataProvider under the cards slider key.
     */
    @CardsSliderDataProvider
    @Provides
    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> provideCardsSliderDataProvider() {
        return new PreloadedDataProvider<DelegateTypedItem>(CardsSliderDataProvider.CACHED_ITEMS_BUNDLE_ARG);
    }

    /**
     * Same pattern as the cards slider, but keyed by MatchesSliderDataProvider's key.
     */
    @MatchesSliderDataProvider
    @Provides
    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> provideMatchesSliderDataProvider() {
        return new PreloadedDataProvider<DelegateTypedItem>(MatchesSliderDataProvider.CACHED_ITEMS_BUNDLE_ARG);
    }
}
