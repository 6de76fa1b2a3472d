/*
 * Holds the two teams' names and player lists for the lineup screen as an immutable, parcelable
 * value built through create.
 */
package com.jalnenix.fcb.model.screens.match.lineup;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Lineup implements Parcelable {
    public abstract String getBayernDisplayName();

    public abstract String getOpponentTeamName();

    public abstract List<LineupPlayerItem> getBayernLineup();

    public abstract List<LineupPlayerItem> getOpponentLineup();

    public static Lineup create(String bayernDisplayName,
                                String opponentTeamName,
                                List<LineupPlayerItem> bayernLineupItemsList,
                                List<LineupPlayerItem> opponentLineupItemsList) {
        // Wraps both lists in read-only views. A null list throws NullPointerException here, and
        // later changes to the caller's list still show through the view.
        return new AutoValue_Lineup(bayernDisplayName, opponentTeamName, Collections.unmodifiableList(bayernLineupItemsList),
                Collections.unmodifiableList(opponentLineupItemsList));
    }
}
