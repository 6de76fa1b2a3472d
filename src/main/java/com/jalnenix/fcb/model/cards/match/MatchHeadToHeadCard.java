/*
 * Holds a head-to-head comparison of two teams, with optional win, draw, loss and match counters
 * and optional lists of past results for each team. create checks its input first. Both team names
 * must be non-empty, and the card needs either result history or a full set of counters; otherwise
 * it throws IllegalStateException instead of returning a card. The view type is always
 * MATCH_HEAD_TO_HEAD.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;

import java.util.List;

@AutoValue
public abstract class MatchHeadToHeadCard implements DelegateTypedItem {

    public abstract GameState getGameState();

    public abstract String getLeague();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();

    /**
     * The counters are nullable because create allows them to be missing whenever result lists are
     * present.
     */
    @Nullable
    public abstract Integer getWinsCount();

    @Nullable
    public abstract Integer getDrawsCount();

    @Nullable
    public abstract Integer getLossesCount();

    @Nullable
    public abstract Integer getMatchesCount();

    @Nullable
    public abstract List<MatchResult> getHomeTeamMatchResults();

    @Nullable
    public abstract List<MatchResult> getAwayTeamMatchResults();

    public static MatchHeadToHeadCard create(GameState gameState,
                                             String league,
                                             String homeTeamName,
                                             String awayTeamName,
                                             Integer winsCount,
                                             Integer drawsCount,
                                             Integer lossesCount,
                                             Integer matchesCount,
                                             List<MatchResult> homeTeamMatchResults,
                                             List<MatchResult> awayTeamMatchResults) {

        // TextUtils.isEmpty is true for both null and "", so both are rejected here.
        if (TextUtils.isEmpty(homeTeamName)) {
            throw new IllegalStateException("Incorrect MatchHeadToHeadCard data, field \"homeTeamName\" is empty");
        }

        if (TextUtils.isEmpty(awayTeamName)) {
            throw new IllegalStateException("Incorrect MatchHeadToHeadCard data, field \"awayTeamName\" is empty");
        }

        // true when there are no previous match results to show
        boolean gamesExists = homeTeamMatchResults == null
                || awayTeamMatchResults == null
                || (homeTeamMatchResults.isEmpty()
                        && awayTeamMatchResults.isEmpty());

        // true when any of the statistic counters is missing
        boolean hasStatisticData = winsCount == null
                || drawsCount == null
                || lossesCount == null
                || matchesCount == null;

        // Throws only when both conditions hold. Example: home [WIN], away [], all counters null
        // gives false for the first, so the card is built without counters. Both lists empty with
        // 3, 1, 0, 4 gives false for the second, so it is also built. One list null plus a null
        // drawsCount makes both true, so it throws. A single null list counts as missing history
        // even if the other list has entries.
        if (gamesExists && hasStatisticData) {
            throw new IllegalStateException("Incorrect MatchHeadToHeadCard data doesn't have enought data");
        }

        return new AutoValue_MatchHeadToHeadCard(DelegateViewType.MATCH_HEAD_TO_HEAD,
                gameState,
                league,
                homeTeamName,
                awayTeamName,
                winsCount,
                drawsCount,
                lossesCount,
                matchesCount,
                homeTeamMatchResults,
                awayTeamMatchResults);

    }
}
