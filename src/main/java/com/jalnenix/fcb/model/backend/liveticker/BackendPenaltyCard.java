/*
 * Immutable id and label pair for a penalty card entry in live-ticker JSON, built by Jackson
 * through create and parcelable for passing between Android components. Both values are null when
 * their keys are absent.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendPenaltyCard implements Parcelable {
    public static final String JSON_PROPERTY_ID = "id";
    public static final String JSON_PROPERTY_LABEL = "label";

    @Nullable
    @JsonProperty(JSON_PROPERTY_ID)
    public abstract String getId();

    @Nullable
    @JsonProperty(JSON_PROPERTY_LABEL)
    public abstract String getLabel();

    /**
     * Arguments are bound by JSON key, not by position.
     */
    @JsonCreator
    public static BackendPenaltyCard create(@Nullable @JsonProperty(JSON_PROPERTY_ID) String id,
                                            @Nullable @JsonProperty(JSON_PROPERTY_LABEL) String label) {
        return new AutoValue_BackendPenaltyCard(id, label);
    }
}
