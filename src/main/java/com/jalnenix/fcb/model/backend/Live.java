/*
 * Immutable, Parcelable live status of a match read from JSON via create. Besides the raw state
 * string from the type key, create resolves it through GameState.fromString and stores the
 * resulting constant, so callers can branch on getGameState while the original text stays
 * available. It also holds the period key, the minute, a structured BackendMatchTime and flags for
 * extra time and penalties.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Live implements Parcelable {

    private static final String JSON_PROPERTY_TYPE = "type";
    private static final String JSON_PROPERTY_PERIOD = "period";
    private static final String JSON_PROPERTY_MATCH_TIME = "matchTime";
    private static final String JSON_PROPERTY_TIME = "time";
    private static final String JSON_PROPERTY_PENALTY = "penalty";
    private static final String JSON_PROPERTY_EXTRA_TIME = "extraTime";

    @Nullable
    public abstract String getGameStateStr();

    /**
     * Derived rather than read: null when type is absent or matches none of GameState's strings.
     */
    @Nullable
    public abstract GameState getGameState();

    @Nullable
    public abstract String getGamePeriodKey();

    @Nullable
    public abstract Integer getMatchTime();

    @Nullable
    public abstract BackendMatchTime getTime();

    /**
     * Primitive flags; with Jackson's default settings a missing extraTime or penalty key reads as
     * false.
     */
    public abstract boolean isExtraTime();

    public abstract boolean isPenalty();

    @JsonCreator
    public static Live create(
            @JsonProperty(JSON_PROPERTY_TYPE) @Nullable final String gameStateStr,
            @JsonProperty(JSON_PROPERTY_PERIOD) @Nullable final String gamePeriodKey,
            @JsonProperty(JSON_PROPERTY_MATCH_TIME) @Nullable final Integer matchTime,
            @JsonProperty(JSON_PROPERTY_TIME) @Nullable final BackendMatchTime time,
            @JsonProperty(JSON_PROPERTY_EXTRA_TIME) final boolean isExtraTime,
            @JsonProperty(JSON_PROPERTY_PENALTY) final boolean penalty
    ) {
        // The null check is needed because fromString takes a non-null string; for example type
        // "Interrupted" yields LIVE, and an unrecognised type yields null.
        GameState gameState = null;
        if (gameStateStr != null) {
            gameState = GameState.fromString(gameStateStr);
        }
        // Arguments follow getter order, which the generated constructor expects.
        return new AutoValue_Live(
                gameStateStr,
                gameState,
                gamePeriodKey,
                matchTime,
                time,
                isExtraTime,
                penalty
        );
    }
}
