/*
 * Holds one stream entry read from JSON: titles, offline text, a stream url, roles, a web link, an
 * online flag and three images keyed by aspect ratio. Jackson calls create, which defaults the
 * fail flag and builds AutoValue_WebRadio, the Parcelable implementation. The getters declare the
 * same JSON keys that create reads.
 */
package com.jalnenix.fcb.model.backend.webradio;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendImage;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public abstract class WebRadio implements Parcelable {

    /**
     * These JSON keys are shared by create and the getter annotations, so changing one affects
     * both reading and writing.
     */
    private static final String JSON_PROPERTY_TITLE = "title";
    private static final String JSON_PROPERTY_OFFLINE_TITLE = "offlineTitle";
    private static final String JSON_PROPERTY_SUBTITLE = "subtitle";
    /**
     * The infotext property is read and written under offlineInformation, not infotext.
     */
    private static final String JSON_PROPERTY_INFORMATION = "offlineInformation";
    private static final String JSON_PROPERTY_KALTURA_STREAM_URL = "kalturaStreamUrl";
    private static final String JSON_PROPERTY_ROLES = "roles";
    private static final String JSON_PROPERTY_WEB_LINK = "weblink";
    private static final String JSON_PROPERTY_IS_ONLINE = "isOnline";
    private static final String JSON_PROPERTY_IMAGE_16_9 = "sixteenToNineImage";
    private static final String JSON_PROPERTY_IMAGE_1_1 = "oneToOneImage";
    private static final String JSON_PROPERTY_IMAGE_9_12 = "nineToTwelveImage";
    private static final String JSON_PROPERTY_IS_FAIL = "isFail";

    /**
     * Only isOnline is required: a null or missing value passes through to the constructor, which
     * throws NullPointerException. Every other field may be null, and the fail flag is defaulted
     * below.
     */
    @JsonCreator
    @NonNull
    public static WebRadio create(
            @JsonProperty(JSON_PROPERTY_TITLE) @Nullable String title,
            @JsonProperty(JSON_PROPERTY_OFFLINE_TITLE) @Nullable String offlineTitle,
            @JsonProperty(JSON_PROPERTY_SUBTITLE) @Nullable String subtitle,
            @JsonProperty(JSON_PROPERTY_INFORMATION) @Nullable String infotext,
            @JsonProperty(JSON_PROPERTY_KALTURA_STREAM_URL) @Nullable String kalturaStreamUrl,
            @JsonProperty(JSON_PROPERTY_ROLES) @Nullable List<String> roles,
            @JsonProperty(JSON_PROPERTY_WEB_LINK) @Nullable String webLink,
            @JsonProperty(JSON_PROPERTY_IS_ONLINE) @NonNull Boolean isOnline,
            @JsonProperty(JSON_PROPERTY_IMAGE_16_9) @Nullable BackendImage image16x9,
            @JsonProperty(JSON_PROPERTY_IMAGE_1_1) @Nullable BackendImage image1x1,
            @JsonProperty(JSON_PROPERTY_IMAGE_9_12) @Nullable BackendImage image9x12,
            @JsonProperty(JSON_PROPERTY_IS_FAIL) @Nullable Boolean isFail
    ) {
        // A missing or null isFail becomes false, so the constructor's null check never fires from
        // this path and isFail() is always set.
        if (isFail == null) {
            isFail = false;
        }
        return new AutoValue_WebRadio(
                title,
                offlineTitle,
                subtitle,
                infotext,
                kalturaStreamUrl,
                roles,
                webLink,
                isOnline,
                image16x9,
                image1x1,
                image9x12,
                isFail
        );
    }

    @JsonProperty(JSON_PROPERTY_TITLE)
    @Nullable
    public abstract String getTitle();

    @JsonProperty(JSON_PROPERTY_OFFLINE_TITLE)
    @Nullable
    public abstract String getOfflineTitle();

    @JsonProperty(JSON_PROPERTY_SUBTITLE)
    @Nullable
    public abstract String getSubtitle();

    @JsonProperty(JSON_PROPERTY_INFORMATION)
    @Nullable
    public abstract String getInfotext();

    @JsonProperty(JSON_PROPERTY_KALTURA_STREAM_URL)
    @Nullable
    public abstract String getKalturaStreamUrl();

    /**
     * The list exactly as Jackson built it; null when the key is absent.
     */
    @JsonProperty(JSON_PROPERTY_ROLES)
    @Nullable
    public abstract List<String> getRoles();

    @JsonProperty(JSON_PROPERTY_WEB_LINK)
    @Nullable
    public abstract String getWebLink();

    /**
     * Boxed but never null, because construction fails otherwise.
     */
    @JsonProperty(JSON_PROPERTY_IS_ONLINE)
    @NonNull
    public abstract Boolean getIsOnline();

    @JsonProperty(JSON_PROPERTY_IMAGE_16_9)
    @Nullable
    public abstract BackendImage getImage16x9();

    @JsonProperty(JSON_PROPERTY_IMAGE_1_1)
    @Nullable
    public abstract BackendImage getImage1x1();

    @JsonProperty(JSON_PROPERTY_IMAGE_9_12)
    @Nullable
    public abstract BackendImage getImage9x12();

    /**
     * Has no JSON key annotation, unlike the other getters; create still reads this value from the
     * isFail key.
     */
    @NonNull
    public abstract Boolean isFail();
}
