/*
 * Describes the tagboard itself: the hashtag, the description and two image strings read from the
 * avatar and cover keys. Jackson creates it through create, and all four values are required, so a
 * reply missing any of them cannot be parsed.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Tagboard implements Parcelable {
    private static final String JSON_PROPERTY_HASHTAG = "hashtag";
    private static final String JSON_PROPERTY_DESCRIPTION = "description";
    private static final String JSON_PROPERTY_AVATAR = "avatar";
    private static final String JSON_PROPERTY_COVER = "cover";

    @NonNull
    @JsonProperty(JSON_PROPERTY_HASHTAG)
    public abstract String getHashtag();

    @NonNull
    @JsonProperty(JSON_PROPERTY_DESCRIPTION)
    public abstract String getDescription();

    @NonNull
    @JsonProperty(JSON_PROPERTY_AVATAR)
    public abstract String getAvatar();

    @NonNull
    @JsonProperty(JSON_PROPERTY_COVER)
    public abstract String getCover();

    /**
     * Arguments go to AutoValue_Tagboard in getter declaration order (hashtag, description,
     * avatar, cover). Keep that order if a property is added or moved.
     */
    @JsonCreator
    public static Tagboard create(@JsonProperty(JSON_PROPERTY_HASHTAG) String hashtag, @JsonProperty(JSON_PROPERTY_DESCRIPTION) String description,
                                  @JsonProperty(JSON_PROPERTY_AVATAR) String avatar, @JsonProperty(JSON_PROPERTY_COVER) String cover

    ) {
        return new AutoValue_Tagboard(hashtag, description, avatar, cover);
    }
}
