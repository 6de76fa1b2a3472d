/*
 * Describes one video attached to a post: an aspect ratio, an image, an optional thumbnail and
 * three video strings in small, medium and large sizes. Jackson fills it through create from
 * one-letter JSON keys, and AutoValue requires every value except the thumbnail.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Video implements Parcelable {
    /**
     * The backend uses single-letter keys, so these constants are the only link between a key and
     * its getter. Swapping two letters would silently exchange values of the same type, such as
     * the three video strings.
     */
    private static final String JSON_PROPERTY_ASPECT_RATIO = "a";
    private static final String JSON_PROPERTY_THUMB_IMAGE = "t";
    private static final String JSON_PROPERTY_IMAGE = "p";
    private static final String JSON_PROPERTY_MEDIUM_SMALL_VIDEO = "s";
    private static final String JSON_PROPERTY_MEDIUM_MEDUIM_VIDEO = "m";
    private static final String JSON_PROPERTY_MEDIUM_LARGE_VIDEO = "l";


    /**
     * This is a boxed Float taken as sent from the a key, with no range enforced here. Code that
     * divides by it must guard against zero itself.
     */
    @NonNull
    @JsonProperty(JSON_PROPERTY_ASPECT_RATIO)
    public abstract Float getAspectRatio();

    @Nullable
    @JsonProperty(JSON_PROPERTY_THUMB_IMAGE)
    public abstract String getThumbImage();

    @NonNull
    @JsonProperty(JSON_PROPERTY_IMAGE)
    public abstract String getImage();

    @NonNull
    @JsonProperty(JSON_PROPERTY_MEDIUM_SMALL_VIDEO)
    public abstract String getSmallVideo();

    @NonNull
    @JsonProperty(JSON_PROPERTY_MEDIUM_MEDUIM_VIDEO)
    public abstract String getMediumVideo();

    @NonNull
    @JsonProperty(JSON_PROPERTY_MEDIUM_LARGE_VIDEO)
    public abstract String getLargeVideo();


    /**
     * Parameters are matched by key, but the arguments to AutoValue_Video must follow the getter
     * declaration order, with the thumbnail second.
     */
    @JsonCreator
    public static Video create(
            @JsonProperty(JSON_PROPERTY_ASPECT_RATIO) Float aspectRatio,
            @JsonProperty(JSON_PROPERTY_THUMB_IMAGE) String thumbImage,
            @JsonProperty(JSON_PROPERTY_IMAGE) String image,
            @JsonProperty(JSON_PROPERTY_MEDIUM_SMALL_VIDEO) String smallVideo,
            @JsonProperty(JSON_PROPERTY_MEDIUM_MEDUIM_VIDEO) String mediumVideo,
            @JsonProperty(JSON_PROPERTY_MEDIUM_LARGE_VIDEO) String largeVideo
    ) {
        return new AutoValue_Video(aspectRatio, thumbImage, image, smallVideo, mediumVideo, largeVideo);
    }

}
