/*
 * Represents a person by optional id, name and image strings, built by Jackson through create.
 * BackendReferees uses this type for each of its four roles. $AutoValue_BackendPerson supplies the
 * stored fields and the equality rules.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendPerson implements Parcelable {
    private static final String JSON_PROPERTY_ID = "id";
    private static final String JSON_PROPERTY_NAME = "name";
    private static final String JSON_PROPERTY_IMAGE = "image";

    /**
     * A key missing from the JSON arrives as null, so a person may have any mix of the three
     * values, including all three null.
     */
    @JsonCreator
    @NonNull
    public static BackendPerson create(@JsonProperty(JSON_PROPERTY_ID) @Nullable String id,
                                       @JsonProperty(JSON_PROPERTY_NAME) @Nullable String name,
                                       @JsonProperty(JSON_PROPERTY_IMAGE) @Nullable String image) {
        return new AutoValue_BackendPerson(id, name, image);
    }

    @JsonProperty(JSON_PROPERTY_ID)
    @Nullable
    public abstract String getId();

    @JsonProperty(JSON_PROPERTY_NAME)
    @Nullable
    public abstract String getName();

    @JsonProperty(JSON_PROPERTY_IMAGE)
    @Nullable
    public abstract String getImage();
}
