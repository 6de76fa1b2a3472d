/*
 * Holds up to three URLs for one animated image, one per format: GIF, MP4 and WebM. Jackson fills
 * them through create, and any key missing from the JSON becomes null. Callers therefore pick
 * whichever format is present.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendGif implements Parcelable {

    private static final String JSON_PROPERTY_GIF = "gif";
    private static final String JSON_PROPERTY_MP4 = "mp4";
    private static final String JSON_PROPERTY_WEBM = "webm";


    /**
     * No check requires any of the three URLs, so an instance with all three null can be built.
     */
    @JsonCreator
    @NonNull
    public static BackendGif create(@JsonProperty(JSON_PROPERTY_GIF) @Nullable String gif,
                                    @JsonProperty(JSON_PROPERTY_MP4) @Nullable String mp4,
                                    @JsonProperty(JSON_PROPERTY_WEBM) @Nullable String webm) {
        return new AutoValue_BackendGif(gif, mp4, webm);
    }

    @JsonProperty(JSON_PROPERTY_GIF)
    @Nullable
    public abstract String getGif();

    @JsonProperty(JSON_PROPERTY_MP4)
    @Nullable
    public abstract String getMp4();

    @JsonProperty(JSON_PROPERTY_WEBM)
    @Nullable
    public abstract String getWebm();
}
