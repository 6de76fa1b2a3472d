/*
 * Builds the goal history list from live ticker entries. It keeps only BackendMatchGoal entries
 * that are not retracted, not shoot-out hits or misses and not ADD events. Each kept goal becomes
 * a GoalHistoryModel with a short scorer name, parsed minute, running score strings and home and
 * own-goal flags. The result is sorted by minute and returned as an unmodifiable list.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerEntry;
import com.jalnenix.fcb.model.backend.liveticker.BackendMatchGoal;
import com.jalnenix.fcb.model.backend.liveticker.MatchEventType;
import com.jalnenix.fcb.model.backend.liveticker.TeamType;
import com.jalnenix.fcb.model.cards.match.GoalHistoryModel;
import com.jalnenix.fcb.utils.MatchSummaryHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class TickerToGoalsMap implements Func1<List<BackendLiveTickerEntry>, List<GoalHistoryModel>> {

    @Override
    public List<GoalHistoryModel> call(List<BackendLiveTickerEntry> entries) {
        List<GoalHistoryModel> goals = new ArrayList<>();
        for (BackendLiveTickerEntry entry : entries) {
            // Null entries are skipped, but a non-null entry whose ticker entry type is null
            // throws NullPointerException at equals.
            if (entry == null || entry.getTickerEntryType().equals("matchShootOutHit")
                    || entry.getTickerEntryType().equals("matchShootOutMiss")
                    || entry.getEventType() == MatchEventType.ADD) {
                continue;
            }
            if (!(entry instanceof BackendMatchGoal)) {
                continue;
            }
            BackendMatchGoal goal = (BackendMatchGoal) entry;
            // Retracted is a Boolean, and null counts as not retracted.
            if (goal.getRetracted() != null && goal.getRetracted()) {
                continue;
            }
            String homeTeamGoalStatus = goal.getGoalStatusHomeTeam();
            String awayTeamGoalStatus = goal.getGoalStatusAwayTeam();

            Integer time = MatchSummaryHelper.parseMatchTime(goal.getTime());
            String name = null;

            if (goal.getScorer() != null) {
                // Splits on single spaces and keeps the second token, so "A B C" gives "B"; a
                // one-word name is kept whole.
                String[] separatedName = goal.getScorer().getName().split(" ");
                if (separatedName.length > 1) {
                    name = separatedName[1];
                } else {
                    name = goal.getScorer().getName();
                }

            }
            // Both flags stay null when the team or goal type is missing, giving consumers three
            // states each.
            Boolean isHome = null;
            if (goal.getTeam() != null) {
                isHome = goal.getTeam().getType().equals(TeamType.HOME);
            }
            Boolean isOwn = null;
            if (goal.getGoalType() != null) {
                isOwn = goal.getGoalType().isOwn();
            }

            GoalHistoryModel entryToAdd = GoalHistoryModel.create(name, time, homeTeamGoalStatus, awayTeamGoalStatus, isHome, isOwn);
            goals.add(entryToAdd);
        }

        // Sorts ascending by minute. Collections.sort is stable, so goals in the same minute keep
        // their ticker order.
        Collections.sort(goals, (lhs, rhs) -> lhs.getTime().compareTo(rhs.getTime()));

        return Collections.unmodifiableList(goals);
    }
}
