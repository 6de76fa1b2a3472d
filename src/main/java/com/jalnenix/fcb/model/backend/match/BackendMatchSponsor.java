/*
 * Describes a sponsor entry from JSON with four optional strings: type, title, href and image.
 * Jackson builds it through create, passing the value of each named key or null. The getters reuse
 * the same keys when writing it out. Its subclass $AutoValue_BackendMatchSponsor stores the four
 * values and defines equality over them.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendMatchSponsor implements Parcelable {
    private static final String JSON_PROPERTY_TYPE = "type";
    private static final String JSON_PROPERTY_TITLE = "title";
    private static final String JSON_PROPERTY_HREF = "href";
    private static final String JSON_PROPERTY_IMAGE = "image";

    /**
     * The four strings are passed in type, title, href, image order. They share one type, so
     * reordering them here would still compile and would mix up the values.
     */
    @JsonCreator
    @NonNull
    public static BackendMatchSponsor create(@JsonProperty(JSON_PROPERTY_TYPE) @Nullable java.lang.String type,
                                             @JsonProperty(JSON_PROPERTY_TITLE) @Nullable java.lang.String title,
                                             @JsonProperty(JSON_PROPERTY_HREF) @Nullable java.lang.String href,
                                             @JsonProperty(JSON_PROPERTY_IMAGE) @Nullable java.lang.String image) {
        return new AutoValue_BackendMatchSponsor(type, title, href, image);
    }

    @JsonProperty(JSON_PROPERTY_TYPE)
    @Nullable
    public abstract java.lang.String getType();

    @JsonProperty(JSON_PROPERTY_TITLE)
    @Nullable
    public abstract java.lang.String getTitle();

    /**
     * href and image are plain strings, and nothing here checks their format.
     */
    @JsonProperty(JSON_PROPERTY_HREF)
    @Nullable
    public abstract java.lang.String getHref();

    @JsonProperty(JSON_PROPERTY_IMAGE)
    @Nullable
    public abstract java.lang.String getImage();
}
