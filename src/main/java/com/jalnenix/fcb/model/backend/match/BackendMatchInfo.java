/*
 * Holds the state, score and time section of a match. Jackson supplies the state as a raw string,
 * which create converts through GameState.fromString before storing. As a result getState returns
 * the enum value, while score and time pass through as already-parsed objects.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.GameState;

@AutoValue
public abstract class BackendMatchInfo implements Parcelable {
    public static final String JSON_PROPERTY_STATE = "state";
    public static final String JSON_PROPERTY_SCORE = "score";
    public static final String JSON_PROPERTY_TIME = "time";

    @JsonCreator
    @NonNull
    public static BackendMatchInfo create(@JsonProperty(JSON_PROPERTY_STATE) @NonNull String state,
                                          @JsonProperty(JSON_PROPERTY_SCORE) @Nullable BackendMatchInfoScore score,
                                          @JsonProperty(JSON_PROPERTY_TIME) @Nullable BackendMatchInfoTime time) {
        // The string-to-enum conversion happens once, here. The parcelled form then stores the
        // GameState value itself, not the original string.
        return new AutoValue_BackendMatchInfo(
                GameState.fromString(state),
                score,
                time
        );
    }

    @NonNull
    public abstract GameState getState();
    @Nullable
    public abstract BackendMatchInfoScore getScore();
    @Nullable
    public abstract BackendMatchInfoTime getTime();
}
