/*
 * Header row of the players stats table. It holds only the localization key for the stat column's
 * name.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public abstract class PlayersTableHeaderDelegateModel implements DelegateTypedItem {

    /**
     * The result is always tagged TEAM_STATS_PLAYER_TABLE_HEADER, and the key is passed through as
     * given.
     */
    public static PlayersTableHeaderDelegateModel create(String statNameLocalizationKey) {
        return new AutoValue_PlayersTableHeaderDelegateModel(
            DelegateViewType.TEAM_STATS_PLAYER_TABLE_HEADER,
            statNameLocalizationKey
        );
    }

    @NonNull
    public abstract String getStatNameLocalizationKey();

}
