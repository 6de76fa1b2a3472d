/*
 * Groups the media for a match as read from JSON: one teaser BackendImage and two
 * BackendImageRatio values under background and backgroundFallBack. Jackson builds the object
 * through create, and the getters carry the same property names for writing it back out.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.BackendImageRatio;

public abstract class BackendMatchMedia implements Parcelable {
    private static final String JSON_PROPERTY_TEASER = "teaser";
    private static final String JSON_PROPERTY_BACKGROUND = "background";
    /**
     * The key is spelled backgroundFallBack, with a capital B. JSON using any other spelling will
     * not fill this value.
     */
    private static final String JSON_PROPERTY_BACKGROUND_FALL_BACK = "backgroundFallBack";

    @JsonCreator
    @NonNull
    public static BackendMatchMedia create(@JsonProperty(JSON_PROPERTY_TEASER) @Nullable BackendImage teaser,
                                           @JsonProperty(JSON_PROPERTY_BACKGROUND) @Nullable BackendImageRatio background,
                                           @JsonProperty(JSON_PROPERTY_BACKGROUND_FALL_BACK) @Nullable BackendImageRatio backgroundFallBack) {
        // Both background values are stored side by side, and nothing here picks one over the
        // other.
        return new AutoValue_BackendMatchMedia(teaser, background, backgroundFallBack);
    }

    @JsonProperty(JSON_PROPERTY_TEASER)
    @Nullable
    public abstract BackendImage getTeaser();

    @JsonProperty(JSON_PROPERTY_BACKGROUND)
    @Nullable
    public abstract BackendImageRatio getBackground();

    @JsonProperty(JSON_PROPERTY_BACKGROUND_FALL_BACK)
    @Nullable
    public abstract BackendImageRatio getBackgroundFallBack();
}
