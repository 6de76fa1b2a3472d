/*
 * Model for one player row in a team stats table. It holds an image, a name, a number and the stat
 * value as ready-made text, and it is rendered under the TEAM_STATS_PLAYER_ROW view type.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;

public abstract class PlayerStatRowDelegateModel implements DelegateTypedItem {

    public static PlayerStatRowDelegateModel create(
        FcbImage playerImage,
        @NonNull String playerName,
        String playerNumber,
        @NonNull String statValue
    ) {
        return new AutoValue_PlayerStatRowDelegateModel(
            DelegateViewType.TEAM_STATS_PLAYER_ROW,
            playerImage,
            playerName,
            playerNumber,
            statValue
        );
    }

    @Nullable
    public abstract FcbImage getPlayerImage();

    @NonNull
    public abstract String getPlayerName();

    @Nullable
    public abstract String getPlayerNumber();

    @NonNull
    public abstract String getStatValue();

}
