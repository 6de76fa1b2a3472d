/*
 * Carries backend metadata for a post: a required version number and source string, plus optional
 * isDev and featured_source values. Jackson builds it through create, and the generated class
 * rejects a null version or source.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TgbMeta implements Parcelable {

    private static final String JSON_PROPERTY_VERSION = "version";
    /**
     * Unlike the other keys, this one is camelCase. It must arrive spelled exactly isDev, or the
     * value stays null.
     */
    private static final String JSON_PROPERTY_IS_DEV = "isDev";
    private static final String JSON_PROPERTY_SOURCE = "source";
    private static final String JSON_PROPERTY_FEATURED_SOURCE = "featured_source";


    @NonNull
    @JsonProperty(JSON_PROPERTY_VERSION)
    public abstract Integer getVersion();

    /**
     * This is a boxed Boolean that is null when the key is absent, so callers must not unbox it
     * directly.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_IS_DEV)
    public abstract Boolean getIsDev();

    @NonNull
    @JsonProperty(JSON_PROPERTY_SOURCE)
    public abstract String getSource();

    @Nullable
    @JsonProperty(JSON_PROPERTY_FEATURED_SOURCE)
    public abstract String getFeaturedSource();


    @JsonCreator
    public static TgbMeta create(
            @JsonProperty(JSON_PROPERTY_VERSION) Integer version,
            @JsonProperty(JSON_PROPERTY_IS_DEV) Boolean isDev,
            @JsonProperty(JSON_PROPERTY_SOURCE) String source,
            @JsonProperty(JSON_PROPERTY_FEATURED_SOURCE) String featuredSource
    ) {return new AutoValue_TgbMeta(version, isDev, source, featuredSource);}

}
