/*
 * Immutable, Parcelable score for one side of a match, read from JSON through create: the current
 * score and the scores at half time, after ninety minutes, after extra time and in a shoot-out,
 * plus a half-time score as text. Each value is nullable, so a payload that leaves out a stage
 * still deserializes.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendScore implements Parcelable {

    /**
     * Key constants are private and used only by create.
     */
    private static final String JSON_PROPERTY_SCORE = "score";
    private static final String JSON_PROPERTY_HALF_SCORE = "halfScore";
    private static final String JSON_PROPERTY_NINETY_SCORE = "ninetyScore";
    private static final String JSON_PROPERTY_EXTRA_SCORE = "extraScore";
    private static final String JSON_PROPERTY_SHOOT_OUT_SCORE = "shootOutScore";
    private static final String JSON_PROPERTY_DISPLAY_HALF_SCORE = "displayHalfScore";

    @Nullable
    public abstract Integer getScore();

    @Nullable
    public abstract Integer getHalfScore();

    @Nullable
    public abstract Integer getNinetyScore();

    @Nullable
    public abstract Integer getExtraScore();

    @Nullable
    public abstract Integer getShootOutScore();

    /**
     * Kept as text from the payload; it is not derived from getHalfScore here.
     */
    @Nullable
    public abstract String getDisplayHalfScore();

    /**
     * Boxed Integer parameters let Jackson pass null for a missing key instead of 0, so a score
     * not yet known and a score of 0 stay distinct.
     */
    @JsonCreator
    public static BackendScore create(
            @JsonProperty(JSON_PROPERTY_SCORE) @Nullable final Integer score,
            @JsonProperty(JSON_PROPERTY_HALF_SCORE) @Nullable final Integer halfScore,
            @JsonProperty(JSON_PROPERTY_NINETY_SCORE) @Nullable final Integer ninetyScore,
            @JsonProperty(JSON_PROPERTY_EXTRA_SCORE) @Nullable final Integer extraScore,
            @JsonProperty(JSON_PROPERTY_SHOOT_OUT_SCORE) @Nullable final Integer shootOutScore,
            @JsonProperty(JSON_PROPERTY_DISPLAY_HALF_SCORE) @Nullable final String displayHalfScore
    ) {
        // Arguments follow getter order, which the generated constructor expects.
        return new AutoValue_BackendScore(score, halfScore, ninetyScore, extraScore, shootOutScore, displayHalfScore);
    }
}
