/*
 * Holds a goal entry as an immutable Parcelable value: the scorer's name, the minute as text, and
 * a primitive flag for the home team.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GoalItem implements Parcelable {

    public abstract String getPlayerName();

    public abstract String getGoalMinute();

    public abstract boolean isHomeTeam();

    public static GoalItem create(String player, String minute, boolean isHomeTeam) {
        return new AutoValue_GoalItem(player, minute, isHomeTeam);
    }
}
