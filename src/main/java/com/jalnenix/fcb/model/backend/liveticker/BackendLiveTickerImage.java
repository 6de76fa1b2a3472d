/*
 * A live-ticker image that Jackson reads from JSON through create. create maps the uid, the
 * original and three sized image fields onto AutoValue_BackendLiveTickerImage, which serves them
 * through the FcbImage interface. useFallback then checks whether any displayable image value is
 * present.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.FcbImage;

public abstract class BackendLiveTickerImage implements FcbImage {

    public static final String JSON_PROPERTY_UID = "uid";
    public static final String JSON_PROPERTY_IMAGE_ORIGINAL = "imageOriginal";
    public static final String JSON_PROPERTY_IMAGE_MEDIUM = "imageMedium";
    public static final String JSON_PROPERTY_IMAGE_SMALL = "imageSmall";
    public static final String JSON_PROPERTY_IMAGE_LARGE = "imageLarge";

    @JsonProperty(JSON_PROPERTY_UID)
    public abstract String getUid();

    @JsonProperty(JSON_PROPERTY_IMAGE_ORIGINAL)
    public abstract String getImageOriginal();

    @JsonCreator
    public static BackendLiveTickerImage create(@JsonProperty(JSON_PROPERTY_UID) String uid,
                                                @JsonProperty(JSON_PROPERTY_IMAGE_ORIGINAL) String imageOriginal,
                                                @JsonProperty(JSON_PROPERTY_IMAGE_MEDIUM) String medium,
                                                @JsonProperty(JSON_PROPERTY_IMAGE_SMALL) String small,
                                                @JsonProperty(JSON_PROPERTY_IMAGE_LARGE) String large) {
        // Arguments follow the constructor order small, medium, large, extraLarge, url, uid,
        // imageOriginal. extraLarge is always null here, and imageOriginal fills both url and
        // imageOriginal.
        return new AutoValue_BackendLiveTickerImage(small, medium, large, null, uid, imageOriginal, imageOriginal);
    }

    /**
     * True only when every size and getUrl() are null, as for BackendImage.
     */
    @Override
    public boolean useFallback() {
        // For objects made by create, url equals imageOriginal, so the fallback applies only when
        // imageOriginal and the three sizes are all null or absent in the JSON.
        return getExtraLarge() == null
                && getLarge() == null
                && getMedium() == null
                && getSmall() == null
                && getUrl() == null;
    }
}
