/*
 * Immutable id and label describing a match period in live-ticker JSON, with one derived check for
 * the first half.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendPeriod implements Parcelable {
    public static final String JSON_PROPERTY_ID = "id";
    public static final String JSON_PROPERTY_LABEL = "label";

    public static final String PERIOD_FIRST_HALFTIME = "first-halftime";

    @Nullable
    @JsonProperty(JSON_PROPERTY_ID)
    public abstract String getId();

    @Nullable
    @JsonProperty(JSON_PROPERTY_LABEL)
    public abstract String getLabel();

    /**
     * Calls equals on the constant rather than on getId(), so a null id yields false instead of
     * throwing. For example, id "first-halftime" gives true and any other id gives false.
     */
    public boolean isFirstHalftime() {
        return PERIOD_FIRST_HALFTIME.equals(getId());
    }

    @JsonCreator
    public static BackendPeriod create(@Nullable @JsonProperty(JSON_PROPERTY_ID) String id,
                                       @Nullable @JsonProperty(JSON_PROPERTY_LABEL) String label) {
        return new AutoValue_BackendPeriod(id, label);
    }
}
