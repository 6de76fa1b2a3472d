/*
 * Models one row of a standings table as an immutable AutoValue value that Jackson builds from
 * JSON through create. The row holds a Team, its position, an optional rank shift and marker, and
 * match, score and points counts. All numbers are stored exactly as received, and create derives
 * nothing. So difference and points are never checked against wins, draws, losses or the score
 * counts.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Rank implements Parcelable {

    /**
     * These are the JSON keys that create reads. Each must equal the incoming key exactly, because
     * Jackson matches properties by name.
     */
    private static final String JSON_PROPERTY_TEAM = "team";
    private static final String JSON_PROPERTY_RANK = "rank";
    private static final String JSON_PROPERTY_RANK_SHIFT = "rankShift";
    private static final String JSON_PROPERTY_RANK_MARKER = "rankMarker";
    private static final String JSON_PROPERTY_MATCHES = "matches";
    private static final String JSON_PROPERTY_WINS = "wins";
    private static final String JSON_PROPERTY_DRAWS = "draws";
    private static final String JSON_PROPERTY_LOSSES = "losses";
    private static final String JSON_PROPERTY_SCORE_OWN = "scoreOwn";
    private static final String JSON_PROPERTY_SCORE_AGAINST = "scoreAgainst";
    private static final String JSON_PROPERTY_DIFFERENCE = "difference";
    private static final String JSON_PROPERTY_POINTS = "points";
    private static final String JSON_PROPERTY_LAST_RANK = "lastRank";
    private static final String JSON_PROPERTY_DRADATEC = "dradatec";

    /**
     * Jackson calls this for each standings row. Under Jackson defaults, absent int fields arrive
     * as 0 and an absent dradatec flag arrives as false, so a stored zero cannot be told from a
     * missing value. A null or absent team makes the constructor throw NullPointerException.
     * rankShift and rankMarker may stay null.
     */
    @JsonCreator
    public static Rank create(
            @NonNull @JsonProperty(JSON_PROPERTY_TEAM)
            Team team,
            @JsonProperty(JSON_PROPERTY_RANK)
            int rank,
            @Nullable @JsonProperty(JSON_PROPERTY_RANK_SHIFT)
            RankShift rankShift,
            @Nullable @JsonProperty(JSON_PROPERTY_RANK_MARKER)
            RankMarker rankMarker,
            @JsonProperty(JSON_PROPERTY_MATCHES)
            int matches,
            @JsonProperty(JSON_PROPERTY_WINS)
            int wins,
            @JsonProperty(JSON_PROPERTY_DRAWS)
            int draws,
            @JsonProperty(JSON_PROPERTY_LOSSES)
            int losses,
            @JsonProperty(JSON_PROPERTY_SCORE_OWN)
            int scoreOwn,
            @JsonProperty(JSON_PROPERTY_SCORE_AGAINST)
            int scoreAgainst,
            @JsonProperty(JSON_PROPERTY_DIFFERENCE)
            int difference,
            @JsonProperty(JSON_PROPERTY_POINTS)
            int points,
            @JsonProperty(JSON_PROPERTY_LAST_RANK)
            int lastRank,
            @JsonProperty(JSON_PROPERTY_DRADATEC)
            boolean isDradaTec
    ) {
        // Arguments follow the order in which the getters are declared, which is the order the
        // AutoValue constructor expects. Swapping two int arguments still compiles but quietly
        // mixes up fields, for example wins and draws.
        return new AutoValue_Rank(
                team, rank, rankShift, rankMarker,
                matches, wins, draws, losses, scoreOwn, scoreAgainst, difference, points, lastRank,
                isDradaTec
        );
    }

    @NonNull
    public abstract Team getTeam();

    public abstract int getRank();

    @Nullable
    public abstract RankShift getRankShift();

    @Nullable
    public abstract RankMarker getRankMarker();

    public abstract int getMatches();

    public abstract int getWins();

    public abstract int getDraws();

    public abstract int getLosses();

    public abstract int getScoreOwn();

    public abstract int getScoreAgainst();

    /**
     * Taken from JSON as is: for scoreOwn 30 and scoreAgainst 12, nothing here makes this 18.
     */
    public abstract int getDifference();

    public abstract int getPoints();

    /**
     * Kept apart from rankShift, and neither is derived from rank, so the three can disagree.
     */
    public abstract int getLastRank();

    /**
     * This comes from the JSON key dradatec, not from the team id.
     */
    public abstract boolean isDradaTec();
}
