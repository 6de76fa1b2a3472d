/*
 * Records one substitution read from JSON: an optional time and the players coming on and going
 * off, each a full BackendMatchPlayer record. Jackson builds it through create and nests the
 * player objects. The getters write the same keys back.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendSubstitution implements Parcelable {
    private static final String JSON_PROPERTY_TIME = "time";
    private static final String JSON_PROPERTY_PLAYER_ON = "playerOn";
    private static final String JSON_PROPERTY_PLAYER_OFF = "playerOff";

    /**
     * playerOn and playerOff share a type, so swapping these two arguments would compile and
     * invert the substitution.
     */
    @JsonCreator
    @NonNull
    public static BackendSubstitution create(@JsonProperty(JSON_PROPERTY_TIME) @Nullable Integer time,
                                             @JsonProperty(JSON_PROPERTY_PLAYER_ON) @Nullable BackendMatchPlayer playerOn,
                                             @JsonProperty(JSON_PROPERTY_PLAYER_OFF) @Nullable BackendMatchPlayer playerOff) {
        return new AutoValue_BackendSubstitution(time, playerOn, playerOff);
    }

    /**
     * A boxed Integer, so an absent time stays null rather than becoming 0.
     */
    @JsonProperty(JSON_PROPERTY_TIME)
    @Nullable
    public abstract Integer getTime();

    @JsonProperty(JSON_PROPERTY_PLAYER_ON)
    @Nullable
    public abstract BackendMatchPlayer getPlayerOn();

    @JsonProperty(JSON_PROPERTY_PLAYER_OFF)
    @Nullable
    public abstract BackendMatchPlayer getPlayerOff();
}
