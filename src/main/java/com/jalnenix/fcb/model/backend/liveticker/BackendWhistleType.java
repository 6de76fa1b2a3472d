/*
 * Immutable id and label for a whistle event in the live ticker, with integer constants for the
 * kickoff and final whistle ids.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendWhistleType implements Parcelable {
    public static final String JSON_PROPERTY_ID = "id";
    public static final String JSON_PROPERTY_LABEL = "label";

    /**
     * Compared against getId. Because that id is a boxed Integer that can be null, use equals or
     * check for null first rather than unboxing it.
     */
    public static final int KICKOFF = 1;
    public static final int FINAL = 2;

    @Nullable
    @JsonProperty(JSON_PROPERTY_ID)
    public abstract Integer getId();

    @Nullable
    @JsonProperty(JSON_PROPERTY_LABEL)
    public abstract String getLabel();

    @JsonCreator
    public static BackendWhistleType create(@Nullable @JsonProperty(JSON_PROPERTY_ID) Integer id,
                                            @Nullable @JsonProperty(JSON_PROPERTY_LABEL) String label) {
        return new AutoValue_BackendWhistleType(id, label);
    }
}
