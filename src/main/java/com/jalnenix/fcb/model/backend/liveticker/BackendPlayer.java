/*
 * Immutable player record from live-ticker JSON: uid, name, shirt number and three media
 * references, a full-body image, a headshot and an animated gif. Jackson fills it through create,
 * building the nested image and gif values from their own JSON objects. The AutoValue
 * implementation adds the fields, equality and Parcelable support.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.BackendImage;

@AutoValue
public abstract class BackendPlayer implements Parcelable {
    public static final String JSON_PROPERTY_UID = "uid";
    public static final String JSON_PROPERTY_NAME = "name";
    public static final String JSON_PROPERTY_NUMBER = "number";
    public static final String JSON_PROPERTY_FULL_BODY_IMAGE = "fullBodyImage";
    public static final String JSON_PROPERTY_HEADSHOT_IMAGE = "headshotImage";
    public static final String JSON_PROPERTY_PLAYER_GIF = "playerGif";

    @Nullable
    @JsonProperty(JSON_PROPERTY_UID)
    public abstract String getUid();

    @Nullable
    @JsonProperty(JSON_PROPERTY_NAME)
    public abstract String getName();

    /**
     * The number is kept as a string, so it is shown as sent and no numeric parsing or range check
     * happens here.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_NUMBER)
    public abstract String getNumber();

    @Nullable
    @JsonProperty(JSON_PROPERTY_FULL_BODY_IMAGE)
    public abstract BackendImage getFullBodyImage();

    @Nullable
    @JsonProperty(JSON_PROPERTY_HEADSHOT_IMAGE)
    public abstract BackendImage getHeadshotImage();

    @Nullable
    @JsonProperty(JSON_PROPERTY_PLAYER_GIF)
    public abstract BackendGif getPlayerGif();

    /**
     * Every argument is nullable, so any of the three media getters can return null independently
     * of the others. For example, a player with only a headshot yields null for both the full-body
     * image and the gif.
     */
    @JsonCreator
    public static BackendPlayer create(@Nullable @JsonProperty(JSON_PROPERTY_UID) String uid,
                                       @Nullable @JsonProperty(JSON_PROPERTY_NAME) String name,
                                       @Nullable @JsonProperty(JSON_PROPERTY_NUMBER) String number,
                                       @Nullable @JsonProperty(JSON_PROPERTY_FULL_BODY_IMAGE) BackendImage fullBodyImage,
                                       @Nullable @JsonProperty(JSON_PROPERTY_HEADSHOT_IMAGE) BackendImage headshotImage,
                                       @Nullable @JsonProperty(JSON_PROPERTY_PLAYER_GIF) BackendGif backendGif) {
        return new AutoValue_BackendPlayer(uid, name, number, fullBodyImage, headshotImage, backendGif);
    }
}
