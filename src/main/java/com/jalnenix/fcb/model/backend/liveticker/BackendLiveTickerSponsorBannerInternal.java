/*
 * Immutable value holding one sponsor banner from live-ticker JSON: a uid, a link and three image
 * variants by size, each a nullable string. Jackson builds instances through the create factory,
 * matching each argument to the JSON key named in the constants. The AutoValue implementation
 * supplies the fields, equality and Parcelable support, so a banner can be passed in Android
 * bundles.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendLiveTickerSponsorBannerInternal implements Parcelable {

    public static final String JSON_PROPERTY_UID = "uid";
    public static final String JSON_PROPERTY_LINK = "link";
    public static final String JSON_PROPERTY_IMAGE_LARGE = "imageLarge";
    public static final String JSON_PROPERTY_IMAGE_MEDIUM = "imageMedium";
    public static final String JSON_PROPERTY_IMAGE_SMALL = "imageSmall";

    @Nullable
    public abstract String getUid();

    @Nullable
    public abstract String getLink();

    @Nullable
    public abstract String getImageLarge();

    @Nullable
    public abstract String getImageMedium();

    @Nullable
    public abstract String getImageSmall();

    /**
     * Any key absent from the JSON arrives as null. The getters carry no JsonProperty, so on
     * writing Jackson takes names from the getters, which here match the constants.
     */
    @JsonCreator
    public static BackendLiveTickerSponsorBannerInternal create(@Nullable @JsonProperty(JSON_PROPERTY_UID) String uid,
                                                                @Nullable @JsonProperty(JSON_PROPERTY_LINK) String link,
                                                                @Nullable @JsonProperty(JSON_PROPERTY_IMAGE_LARGE) String imageLarge,
                                                                @Nullable @JsonProperty(JSON_PROPERTY_IMAGE_MEDIUM) String imageMedium,
                                                                @Nullable @JsonProperty(JSON_PROPERTY_IMAGE_SMALL) String imageSmall) {
        return new AutoValue_BackendLiveTickerSponsorBannerInternal(uid, link, imageLarge, imageMedium, imageSmall);
    }
}
