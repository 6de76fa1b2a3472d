/*
 * Slider adapter for match fixtures. It draws its items through
 * RequestingDataProviderWithLoadIndicatorDelegateAdapter and renders them with a single
 * PollingFixtureSliderCardDelegate.
 */
package com.jalnenix.fcb.screens.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.delegates.fixture.PollingFixtureSliderCardDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;

public class MatchesSliderAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

    public MatchesSliderAdapter(@Nullable final OnItemClickListener<MatchCard> itemClickListener,
                                @NonNull final Localization localization,
                                @Nullable final OnItemClickListener<String> matchdayClickListener,
                                @Nullable final Locale locale,
                                @NonNull final BootstrapCompetitionsIds bootstrapCompetitionsIds) {
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        // Every constructor argument goes to that one delegate unchanged, with ModuleType.SLIDER
        // marking the slider context; both click listeners and the locale may be null, while
        // localization and the competition ids must not be.
        delegatesManager
                .addDelegate(new PollingFixtureSliderCardDelegate(ModuleType.SLIDER, localization, itemClickListener,
                        matchdayClickListener, locale, bootstrapCompetitionsIds));
        setDelegatesManager(delegatesManager);
    }
}
