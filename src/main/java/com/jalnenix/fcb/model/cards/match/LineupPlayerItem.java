/*
 * Holds one lineup row for a player: name, photo, shirt number, lineup type, optional events and a
 * substituted name. The three create overloads chain toward the longest one. Only that one builds
 * the instance, and it picks one of two player view types from isFcbPayer, so the two sides get
 * distinct view types.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

@AutoValue
public abstract class LineupPlayerItem implements DelegateTypedItem {

    public abstract String getName();

    public abstract String getPhoto();

    public abstract String getShirtNumber();

    public abstract LineupPlayerType getLineupType();

    //TODO should be any immutable list
    @Nullable
    public abstract List<PlayerMatchEvent> getPlayerEvents();

    public abstract String getSubstitutedName();

    public static LineupPlayerItem create(boolean isFcbPayer, String name, String photo, String shirtNumber, LineupPlayerType type) {
        // Leaves out events by passing null, which the @Nullable getPlayerEvents accepts.
        return create(isFcbPayer, name, photo, shirtNumber, type, null);
    }

    public static LineupPlayerItem create(boolean isFcbPayer, String name, String photo, String shirtNumber, LineupPlayerType type, List<PlayerMatchEvent> events) {
        return create(isFcbPayer, name, photo, shirtNumber, type, events, null);
    }

    public static LineupPlayerItem create(boolean isFcbPayer, String name, String photo, String shirtNumber, LineupPlayerType type, List<PlayerMatchEvent> events, String substitutedName) {
        // A true isFcbPayer selects the first player view type; false selects
        // MATCH_LINEUP_PLAYER_OPPONENT.
        return new AutoValue_LineupPlayerItem(isFcbPayer ? DelegateViewType.MATCH_LINEUP_PLAYER_BAYERN : DelegateViewType.MATCH_LINEUP_PLAYER_OPPONENT, name, photo, shirtNumber, type, events, substitutedName);
    }
}
