/*
 * Holds a post's engagement counts as an immutable AutoValue that Jackson builds through create
 * from the likes and comments keys; a missing likes value fails the generated null check, while
 * comments may be null.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceMeta implements Parcelable {
    private static final String JSON_PROPERTY_LIKES = "likes";
    private static final String JSON_PROPERTY_COMMENTS = "comments";


    /**
     * This is a boxed Integer, so a missing likes key is caught as null instead of reading as
     * zero.
     */
    @NonNull
    @JsonProperty(JSON_PROPERTY_LIKES)
    public abstract Integer getLikes();

    @Nullable
    @JsonProperty(JSON_PROPERTY_COMMENTS)
    public abstract Integer getComments();

    @JsonCreator
    public static ServiceMeta create(
            @JsonProperty(JSON_PROPERTY_LIKES) Integer likes,
            @JsonProperty(JSON_PROPERTY_COMMENTS) Integer comments
    )
    {return new AutoValue_ServiceMeta(likes, comments);}
}
