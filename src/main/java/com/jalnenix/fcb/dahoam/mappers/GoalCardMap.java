/*
 * Collects the home and away goals of a match response into a single goals card, or returns no
 * card when neither team has a usable goal.
 */
package com.jalnenix.fcb.dahoam.mappers;

import android.text.TextUtils;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.match.BackendGoal;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.cards.match.GoalItem;
import com.jalnenix.fcb.model.cards.match.GoalsCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class GoalCardMap implements Func1<BackendMatchResponse, List<DelegateTypedItem>> {


    /**
     * Keeps goals with a non-empty player name and a match time, rendering the time with toString.
     * A null list, or one where every goal is filtered out, gives the immutable empty list.
     */
    private static List<GoalItem> getGoals(List<BackendGoal> goals, boolean isHomeTeam) {
        if (goals != null) {
            List<GoalItem> goalsList = new ArrayList<>();
            for (BackendGoal goal : goals) {
                if (!TextUtils.isEmpty(goal.getPlayer()) && goal.getMatchTime() != null) {
                    goalsList.add(GoalItem.create(goal.getPlayer(), goal.getMatchTime().toString(), isHomeTeam));
                }
            }

            if (goalsList.isEmpty()) {
                return Collections.emptyList();
            } else {
                return goalsList;
            }
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<DelegateTypedItem> call(BackendMatchResponse backendMatchResponse) {
        // Home goals come first, then away goals, each tagged with its side.
        List<GoalItem> goals = new ArrayList<>();

        if (backendMatchResponse.getMatch().getHomeTeam() != null) {
            goals.addAll(getGoals(backendMatchResponse.getMatch().getHomeTeam().getGoals(), true));
        }
        if (backendMatchResponse.getMatch().getAwayTeam() != null) {
            goals.addAll(getGoals(backendMatchResponse.getMatch().getAwayTeam().getGoals(), false));
        }

        // All goals share one card, so the result holds either one item or none.
        if (!goals.isEmpty()) {
            return Collections.singletonList(GoalsCard.create(goals));
        } else {
            return Collections.emptyList();
        }
    }
}
