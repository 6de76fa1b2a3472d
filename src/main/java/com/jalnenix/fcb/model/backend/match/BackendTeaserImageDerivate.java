/*
 * Jackson-bound, immutable description of an image in up to three sizes plus a caption, with every
 * value optional. Reading JSON goes through create, which passes the four strings to
 * AutoValue_BackendTeaserImageDerivate. Writing JSON reads them back through the annotated
 * getters.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendTeaserImageDerivate implements Parcelable {
    /**
     * Each key names both a create parameter and the matching getter, so changing one constant
     * renames that property for reading and for writing at once.
     */
    private static final String JSON_PROPERTY_LARGE = "large";
    private static final String JSON_PROPERTY_SMALL = "small";
    private static final String JSON_PROPERTY_MEDIUM = "medium";
    private static final String JSON_PROPERTY_CAPTION = "caption";

    /**
     * Jackson matches the arguments by property name, not by position, so the order of keys in the
     * JSON does not matter. Under Jackson's default settings a missing key arrives here as null.
     */
    @JsonCreator
    @NonNull
    public static BackendTeaserImageDerivate create(@JsonProperty(JSON_PROPERTY_LARGE) @Nullable java.lang.String large,
                                                    @JsonProperty(JSON_PROPERTY_SMALL) @Nullable java.lang.String small,
                                                    @JsonProperty(JSON_PROPERTY_MEDIUM) @Nullable java.lang.String medium,
                                                    @JsonProperty(JSON_PROPERTY_CAPTION) @Nullable java.lang.String caption) {
        return new AutoValue_BackendTeaserImageDerivate(large, small, medium, caption);
    }

    @JsonProperty(JSON_PROPERTY_LARGE)
    @Nullable
    public abstract java.lang.String getLarge();

    @JsonProperty(JSON_PROPERTY_SMALL)
    @Nullable
    public abstract java.lang.String getSmall();

    @JsonProperty(JSON_PROPERTY_MEDIUM)
    @Nullable
    public abstract java.lang.String getMedium();

    @JsonProperty(JSON_PROPERTY_CAPTION)
    @Nullable
    public abstract java.lang.String getCaption();
}
