/*
 * Immutable, Parcelable match clock read from JSON through create, holding a time string, the
 * minute and the added time. The key constants are public so other code can use the same names.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;

@JsonTypeName("BackendMatchTime")
@AutoValue
public abstract class BackendMatchTime implements Parcelable {

    public static final String JSON_PROPERTY_TIME = "time";

    public static final String JSON_PROPERTY_MATCH_TIME = "matchTime";

    /**
     * How much extra (e.g. injury) time was added to normal, e.g. 90: 3
     */
    public static final String JSON_PROPERTY_ADDITIONAL_TIME = "additionalTime";

    @Nullable
    public abstract String getTime();

    /**
     * Boxed Integer, so an absent minute stays null instead of becoming 0.
     */
    @Nullable
    public abstract Integer getMatchTime();

    /**
     * Following the constant's example, a clock at 90 with 3 added minutes has matchTime 90 and
     * additionalTime 3.
     */
    @Nullable
    public abstract Integer getAdditionalTime();

    @JsonCreator
    public static BackendMatchTime create(
            @JsonProperty(JSON_PROPERTY_TIME) String time,
            @JsonProperty(JSON_PROPERTY_MATCH_TIME) Integer matchTime,
            @JsonProperty(JSON_PROPERTY_ADDITIONAL_TIME) Integer additionalTime
    ) {
        // Arguments follow getter order, which the generated constructor expects.
        return new AutoValue_BackendMatchTime(time, matchTime, additionalTime);
    }
}
