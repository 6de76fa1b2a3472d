/*
 * Describes a goal type that Jackson reads from JSON by id and label, backed by
 * AutoValue_BackendGoalType for parcelling, and tells whether the id marks an own goal.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendGoalType implements Parcelable {

    public static final String JSON_PROPERTY_ID = "id";
    public static final String JSON_PROPERTY_LABEL = "label";

    @JsonCreator
    public static BackendGoalType create(@JsonProperty(BackendGoalType.JSON_PROPERTY_ID) String id,
                                         @JsonProperty(BackendGoalType.JSON_PROPERTY_LABEL) String label) {

        return new AutoValue_BackendGoalType(id, label);
    }

    private static final String OWN_GOAL_ID = "Own";

    @JsonProperty(JSON_PROPERTY_ID)
    public abstract String getId();

    @JsonProperty(JSON_PROPERTY_LABEL)
    public abstract String getLabel();

    /**
     * The check ignores case, so ids "own" or "OWN" count; a null id returns false because
     * equalsIgnoreCase rejects null.
     */
    public boolean isOwn() {
        return OWN_GOAL_ID.equalsIgnoreCase(getId());
    }

}
