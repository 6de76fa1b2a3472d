/*
 * Loads hero carousel cards with a single request to repository.getHeroCards(), converting each
 * response's teasers into card models with ModuleType.HERO_CAROUSEL. Polling fixture cards are
 * given the live repository, bootstrap and localization in two places: after a fresh load, and
 * after items are restored from a bundle in onRestoreInstanceState. A card therefore gets this
 * setup whichever way it arrives. getCachedItemsBundleKey returns
 * HERO_MODULE_DATA_PROVIDER_ITEMS_ARG as the key for cached items.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.fixture.PollingMatchCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.List;

import rx.Single;

public class HeroModuleDataProvider extends FcbSingleRequestDataProvider<DelegateTypedItem> {
    @NonNull
    private final FlavorDahoamRepository repository;
    @NonNull
    private final Localization           localization;
    @NonNull
    private final BootstrapLive          bootstrapLive;

    public static final String HERO_MODULE_DATA_PROVIDER_ITEMS_ARG = "HeroModuleDataProvider_ITEMS_ARG";

    public HeroModuleDataProvider(@NonNull FlavorDahoamRepository repository, @NonNull BootstrapLive bootstrapLive, @NonNull Localization localization) {
        this.repository = repository;
        this.bootstrapLive = bootstrapLive;
        this.localization = localization;
    }

    @Override
    @NonNull
    protected String getCachedItemsBundleKey() {
        return HERO_MODULE_DATA_PROVIDER_ITEMS_ARG;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    protected Single<List<DelegateTypedItem>> requestNewItems() {
        return repository.getHeroCards()
                .map(response -> {
                    // The raw List cast treats every converted card as a DelegateTypedItem without
                    // a check, so a card that is not one fails later when it is read as one. Cards
                    // whose view type is POLLING_FIXTURE are cast to PollingMatchCard, so that
                    // view type must only come from that class.
                    List<DelegateTypedItem> items = (List) DahoamUtils.convertToLocalCardModel(ModuleType.HERO_CAROUSEL).call(response.getTeasers());
                    for (DelegateTypedItem item : items) {
                        if (item.getDelegateViewType() == DelegateViewType.POLLING_FIXTURE) {
                            ((PollingMatchCard) item).setupLiveRepository(repository, bootstrapLive, localization);
                        }
                    }
                    return items;
                });
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle args) {
        super.onRestoreInstanceState(args);
        // cachedItemsList can be null here, in which case no card is set up.
        if (this.cachedItemsList != null) {
            for (DelegateTypedItem item : this.cachedItemsList) {
                if (item.getDelegateViewType() == DelegateViewType.POLLING_FIXTURE) {
                    ((PollingMatchCard) item).setupLiveRepository(repository, bootstrapLive, localization);
                }
            }
        }
    }
}
