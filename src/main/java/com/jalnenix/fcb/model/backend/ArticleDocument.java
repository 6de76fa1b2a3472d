/*
 * Defines the article variant of a backend document, which Jackson builds through the static
 * create factory; the factory passes all received values on to the AutoValue_ArticleDocument
 * constructor. The JSON_PROPERTY constants name the same keys on the factory parameters and on the
 * four accessors declared here, so reading and writing use one key per value.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

/**
 * The logical name Jackson associates with this subtype for polymorphic type handling.
 */
@JsonTypeName("ArticleDocument")
public abstract class ArticleDocument extends BackendDocument implements Parcelable {
    /**
     * Public, unlike the other three keys, so code outside this class can refer to the video key.
     */
    public static final String JSON_PROPERTY_VIDEO = "video";
    private static final String JSON_PROPERTY_TEAM_EMBLEMS = "teamEmblems";
    private static final String JSON_PROPERTY_TEASER_ICONS = "teaserIcons";
    private static final String JSON_PROPERTY_TEASER_BADGES = "teaserBadges";

    @JsonCreator
    @NonNull
    public static ArticleDocument create(
            @JsonProperty("uuid") @NonNull String uuid,
            @JsonProperty("contentType") @NonNull String contentType,
            @JsonProperty("cardType") @NonNull String cardType,
            @JsonProperty("focusedCard") @Nullable Boolean isFocusedCard,
            @JsonProperty("title") @NonNull String title,
            @JsonProperty("subtitle") @NonNull String subtitle,
            @JsonProperty("text") @NonNull String text,
            @JsonProperty("datePublished") @Nullable String datePublished,
            @JsonProperty("dateModified") @Nullable String dateModified,
            @JsonProperty("sixteenToNineImage") @Nullable BackendImage image16x9,
            @JsonProperty("oneToOneImage") @Nullable BackendImage image1x1,
            @JsonProperty("nineToTwelveImage") @Nullable BackendImage image9x12,
            @JsonProperty("link") @NonNull LinkDocument link,
            @JsonProperty("gallery") @NonNull GalleryDocumentItem gallery,
            @JsonProperty("categories") @Nullable List<String> categories,
            @JsonProperty("labels") @Nullable List<String> labels,
            @JsonProperty("sponsorName") @Nullable String sponsorName,
            @JsonProperty("adMarker") @Nullable AdMarker adMarker,
            @JsonProperty(JSON_PROPERTY_VIDEO) @Nullable BackendVideo video,
            @JsonProperty(JSON_PROPERTY_TEASER_BADGES) @Nullable TeaserBadges teaserBadges,
            @JsonProperty(JSON_PROPERTY_TEAM_EMBLEMS) @Nullable List<TeamEmblemsData> teamEmblems,
            @JsonProperty(JSON_PROPERTY_TEASER_ICONS) @Nullable TeaserIcons teaserIcons,
            @JsonProperty("previewText") @NonNull String previewText,
            @JsonProperty("image") @NonNull TransformableImage transformableImage) {
        return new AutoValue_ArticleDocument(
                uuid, contentType, cardType, isFocusedCard, title, subtitle, text, datePublished, dateModified,
                image16x9, image1x1, image9x12, link, gallery, categories, labels, sponsorName, adMarker, previewText,
                transformableImage, video, teaserBadges, teamEmblems, teaserIcons);
    }

    @Nullable
    @JsonProperty(JSON_PROPERTY_VIDEO)
    public abstract BackendVideo getVideo();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_BADGES)
    public abstract TeaserBadges getTeaserBadges();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEAM_EMBLEMS)
    public abstract List<TeamEmblemsData> getTeamEmblems();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_ICONS)
    public abstract TeaserIcons getTeaserIcons();
}
