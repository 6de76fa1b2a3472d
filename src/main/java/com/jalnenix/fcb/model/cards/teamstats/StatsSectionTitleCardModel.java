/*
 * Section title card for team stats. It holds a localization key instead of display text.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public abstract class StatsSectionTitleCardModel implements DelegateTypedItem {

    /**
     * Fixes the view type to TEAM_STATS_SECTION_TITLE so that the title delegate renders this
     * card.
     */
    public static StatsSectionTitleCardModel create(String localizationKey) {
        return new AutoValue_StatsSectionTitleCardModel(DelegateViewType.TEAM_STATS_SECTION_TITLE, localizationKey);
    }

    @NonNull
    public abstract String getLocalizationKey();

}
