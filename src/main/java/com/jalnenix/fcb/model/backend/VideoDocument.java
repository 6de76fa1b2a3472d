/*
 * Describes a video teaser read from backend JSON. Jackson calls create with the named fields, and
 * create hands them to AutoValue_VideoDocument after wrapping the category and label lists. The
 * JSON type name lets a polymorphic BackendDocument resolve to this class. The four accessors
 * declared here share key constants with the creator parameters, so video, badges, emblems and
 * icons are written back under the keys they were read from.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Collections;
import java.util.List;

/**
 * Jackson uses this name as the identifier of this subtype when handling BackendDocument
 * polymorphically.
 */
@JsonTypeName("VideoDocument")
public abstract class VideoDocument extends BackendDocument implements Parcelable {

    /**
     * Unlike TeaserDocument, the three ratio images are marked Nullable here. Any field absent
     * from the JSON arrives as null, and this method does not check the NonNull hints.
     */
    @NonNull
    @JsonCreator
    public static VideoDocument create(@NonNull @JsonProperty("uuid") String uuid,
                                       @NonNull @JsonProperty("contentType") String contentType,
                                       @NonNull @JsonProperty("cardType") String cardType,
                                       @Nullable @JsonProperty("focusedCard") Boolean isFocusedCard,
                                       @NonNull @JsonProperty("title") String title,
                                       @NonNull @JsonProperty("subtitle") String subtitle,
                                       @NonNull @JsonProperty("text") String text,
                                       @Nullable @JsonProperty("datePublished") String publicationDate,
                                       @JsonProperty("dateModified") @Nullable String dateModified,
                                       @Nullable @JsonProperty("sixteenToNineImage") BackendImage image16x9,
                                       @Nullable @JsonProperty("oneToOneImage") BackendImage image1x1,
                                       @Nullable @JsonProperty("nineToTwelveImage") BackendImage image9x12,
                                       @NonNull @JsonProperty("link") LinkDocument link,
                                       @NonNull @JsonProperty("gallery") GalleryDocumentItem galleryDocumentItem,
                                       @Nullable @JsonProperty("categories") List<String> categories,
                                       @Nullable @JsonProperty("labels") List<String> labels,
                                       @Nullable @JsonProperty("sponsorName") String sponsorName,
                                       @Nullable @JsonProperty("adMarker") AdMarker marker,
                                       @Nullable @JsonProperty(JSON_PROPERTY_VIDEO) BackendVideo backendVideo,
                                       @Nullable @JsonProperty(JSON_PROPERTY_TEASER_BADGES) TeaserBadges teaserBadges,
                                       @Nullable @JsonProperty(JSON_PROPERTY_TEAM_EMBLEMS) List<TeamEmblemsData> teamEmblems,
                                       @Nullable @JsonProperty(JSON_PROPERTY_TEASER_ICONS) TeaserIcons teaserIcons,
                                       @NonNull @JsonProperty("previewText") String previewText,
                                       @NonNull @JsonProperty("image") TransformableImage lpqImage) {
        // categories and labels are wrapped as unmodifiable views, and a null list stays null. The
        // view still reflects changes made to the underlying list. teamEmblems is passed
        // unwrapped. After the lists the order becomes sponsorName, marker, previewText, lpqImage,
        // then backendVideo, teaserBadges, teamEmblems and teaserIcons, which differs from the
        // parameter order.
        return new AutoValue_VideoDocument(uuid, contentType, cardType, isFocusedCard, title, subtitle, text,
                publicationDate, dateModified, image16x9, image1x1, image9x12, link, galleryDocumentItem,
                categories == null ? null : Collections.unmodifiableList(categories),
                labels == null ? null : Collections.unmodifiableList(labels), sponsorName, marker, previewText,
                lpqImage, backendVideo, teaserBadges, teamEmblems, teaserIcons);
    }

    /**
     * These key constants are used both by create's parameters and by the accessors below, so
     * renaming one changes reading and writing together.
     */
    public static final String JSON_PROPERTY_VIDEO = "video";
    public static final String JSON_PROPERTY_TEASER_BADGES = "teaserBadges";
    public static final String JSON_PROPERTY_TEAM_EMBLEMS = "teamEmblems";
    public static final String JSON_PROPERTY_TEASER_ICONS = "teaserIcons";

    /**
     * Null when the JSON had no "video" object.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_VIDEO)
    public abstract BackendVideo getVideo();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_BADGES)
    public abstract TeaserBadges getTeaserBadges();

    /**
     * Unlike categories and labels, this list is returned exactly as Jackson supplied it.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_TEAM_EMBLEMS)
    public abstract List<TeamEmblemsData> getTeamEmblems();

    /**
     * Null when the JSON had no "teaserIcons" object. Otherwise its four flags are read as
     * described in TeaserIcons.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_ICONS)
    public abstract TeaserIcons getTeaserIcons();
}
