/*
 * Inner provider for a cards slider whose items are preloaded and saved under a cache key picked
 * by the caller. On restore it wires every polling fixture in the restored list to the repository,
 * live bootstrap and localization, which the restored items lack.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.cards.fixture.PollingMatchCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

public class CardsSliderDataProvider extends PreloadedDataProvider<DelegateTypedItem> {

    private final BootstrapLive bootstrapLive;
    private final Localization localization;
    private final FlavorDahoamRepository repository;

    public CardsSliderDataProvider(@NonNull String cacheKey, @NonNull FlavorDahoamRepository repository, @NonNull BootstrapLive bootstrapLive,
                                   @NonNull Localization localization) {
        super(cacheKey);
        this.repository = repository;
        this.bootstrapLive = bootstrapLive;
        this.localization = localization;
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Only POLLING_FIXTURE items get this wiring, and the cast relies on every item of that
        // type being a PollingMatchCard; with no restored list nothing happens.
        if (cachedItemsList != null) {
            for (DelegateTypedItem delegateTypedItem : cachedItemsList) {
                if (delegateTypedItem.getDelegateViewType() == DelegateViewType.POLLING_FIXTURE) {
                    ((PollingMatchCard) delegateTypedItem).setupLiveRepository(repository, bootstrapLive, localization);
                }
            }
        }
    }

}
