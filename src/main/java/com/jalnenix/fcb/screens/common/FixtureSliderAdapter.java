/*
 * Sets up a card adapter that draws match cards in slider form. The constructor builds a delegate
 * manager with four fixture card delegates and installs it through SimpleCardAdapter's setter.
 * Every delegate gets ModuleType.SLIDER, the same fixture click listener and the same
 * Localization, so a tap on any of the four card kinds reaches one handler.
 */
package com.jalnenix.fcb.screens.common;

import androidx.collection.ArrayMap;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.delegates.fixture.LiveFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PostFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PreFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PreFixtureNoTeamCardDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;

/**
 * @see SimpleCardAdapter
 */
public class FixtureSliderAdapter extends SimpleCardAdapter {
    public FixtureSliderAdapter(BootstrapCompetitionsIds competitions,
                                OnItemClickListener<MatchCard> onFixtureClickedListener,
                                Localization localization,
                                BootstrapHublot bootstrapHublot,
                                OnItemClickListener<String> onHUBLOTIconClickListener,
                                OnItemClickListener<String> onLivescoreIconClickListener) {
        super();
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        // Only this delegate receives the competition ids. Like the live and post delegates, it
        // gets its own new empty ArrayMap, and none of these maps is shared.
        delegatesManager.addDelegate(new PreFixtureNoTeamCardDelegate(ModuleType.SLIDER,
                onFixtureClickedListener,
                new ArrayMap<>(),
                competitions,
                localization));

        // Only this delegate receives the BootstrapHublot data and the two icon click listeners,
        // so those icons are wired up only on the cards it draws.
        delegatesManager.addDelegate(new PreFixtureCardDelegate(ModuleType.SLIDER,
                onFixtureClickedListener,
                localization,
                bootstrapHublot,
                onHUBLOTIconClickListener,
                onLivescoreIconClickListener));

        delegatesManager.addDelegate(new LiveFixtureCardDelegate(ModuleType.SLIDER,
                new ArrayMap<>(),
                onFixtureClickedListener,
                localization));

        delegatesManager.addDelegate(new PostFixtureCardDelegate(ModuleType.SLIDER,
                new ArrayMap<>(),
                onFixtureClickedListener,
                localization));
        // The manager is installed only after all four delegates have been added.
        setDelegatesManager(delegatesManager);
    }
}
