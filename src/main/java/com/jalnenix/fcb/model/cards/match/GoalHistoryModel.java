/*
 * Holds one row of goal history. create fixes the view type to LIVE_GOAL_HISTORY and stores the
 * scorer's name, the minute, both teams' goal status, and the home and own-goal flags.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class GoalHistoryModel implements DelegateTypedItem {

    public abstract String getGoalscorerName();

    public abstract Integer getTime();

    public abstract String getHomeTeamGoalStatus();

    public abstract String getAwayTeamGoalStatus();

    @Nullable
    public abstract Boolean getIsHome();

    public abstract Boolean getisOwn();

    public static GoalHistoryModel create(String goalscorerName, Integer time, String homeTeamGoalStatus, String awayTeamGoalStatus, @Nullable Boolean isHome, Boolean isOwn) {
        return new AutoValue_GoalHistoryModel(DelegateViewType.LIVE_GOAL_HISTORY, goalscorerName, time, homeTeamGoalStatus, awayTeamGoalStatus, isHome, isOwn);
    }
}
