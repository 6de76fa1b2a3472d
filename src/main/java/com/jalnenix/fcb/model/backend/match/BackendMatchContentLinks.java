/*
 * Describes a link entry read from JSON by Jackson, with an optional title, href and active flag.
 * Jackson calls create with the three named properties. The abstract getters give the same names
 * back when serializing, because both sides use the shared constants.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendMatchContentLinks implements Parcelable {
    /**
     * Each constant is used by both the creator parameter and the matching getter, so changing one
     * renames the key for reading and writing together.
     */
    private static final String JSON_PROPERTY_TITLE = "title";
    private static final String JSON_PROPERTY_HREF = "href";
    private static final String JSON_PROPERTY_ACTIVE = "active";

    /**
     * A key missing from the JSON reaches create as null. active is a boxed Boolean, so an absent
     * flag stays distinct from false.
     */
    @JsonCreator
    @NonNull
    public static BackendMatchContentLinks create(@JsonProperty(JSON_PROPERTY_TITLE) @Nullable String title,
                                                  @JsonProperty(JSON_PROPERTY_HREF) @Nullable String href,
                                                  @JsonProperty(JSON_PROPERTY_ACTIVE) @Nullable Boolean active) {
        return new AutoValue_BackendMatchContentLinks(title, href, active);
    }

    @JsonProperty(JSON_PROPERTY_TITLE)
    @Nullable
    public abstract String getTitle();

    @JsonProperty(JSON_PROPERTY_HREF)
    @Nullable
    public abstract String getHref();

    @JsonProperty(JSON_PROPERTY_ACTIVE)
    @Nullable
    public abstract Boolean getActive();
}
