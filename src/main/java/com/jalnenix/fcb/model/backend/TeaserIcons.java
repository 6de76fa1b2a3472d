/*
 * Holds four flags that tell which kind of content sits behind a teaser. Jackson builds an
 * instance through create from the keys video, livestreamVideo, imageGallery and webradio. The
 * four accessors carry the same keys, so the flags are written back under the names they were read
 * from.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * These icons allow users to identify the type of the content behind the teaser.
 */
public abstract class TeaserIcons implements Parcelable {

    /**
     * The keys are private constants shared by the creator parameters and the accessors, so the
     * two cannot drift apart.
     */
    private static final String JSON_PROPERTY_ICONS_IMAGEGALLERY = "imageGallery";
    private static final String JSON_PROPERTY_ICONS_LIVESTREAMVIDEO = "livestreamVideo";
    private static final String JSON_PROPERTY_ICONS_VIDEO = "video";
    private static final String JSON_PROPERTY_ICONS_WEBRADIO = "webradio";

    /**
     * The parameters are primitive booleans, so by Jackson's default a flag missing from the JSON
     * arrives as false rather than null. For example, JSON holding only "video": true gives video
     * true and the other three false.
     */
    @NonNull
    @JsonCreator
    public static TeaserIcons create(@JsonProperty(JSON_PROPERTY_ICONS_VIDEO) boolean video,
                                     @JsonProperty(JSON_PROPERTY_ICONS_LIVESTREAMVIDEO)
                                             boolean livestreamVideo,
                                     @JsonProperty(JSON_PROPERTY_ICONS_IMAGEGALLERY) boolean imageGallery,
                                     @JsonProperty(JSON_PROPERTY_ICONS_WEBRADIO) boolean webradio) {
        // The constructor takes the flags in the same order as this method: video,
        // livestreamVideo, imageGallery, webradio.
        return new AutoValue_TeaserIcons(video, livestreamVideo, imageGallery, webradio);
    }

    @JsonProperty(JSON_PROPERTY_ICONS_VIDEO)
    public abstract boolean video();

    @JsonProperty(JSON_PROPERTY_ICONS_LIVESTREAMVIDEO)
    public abstract boolean livestreamVideo();

    @JsonProperty(JSON_PROPERTY_ICONS_IMAGEGALLERY)
    public abstract boolean imageGallery();

    @JsonProperty(JSON_PROPERTY_ICONS_WEBRADIO)
    public abstract boolean webradio();
}
