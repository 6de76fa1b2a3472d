/*
 * Models the teaser part of a content item: titles, content type, publication date, a link, three
 * optional aspect-ratio images, optional badges, icons and video, and a list of categories.
 * Jackson deserializes it through create, which passes every value straight to the generated
 * AutoValue class. The @JsonProperty getters use the same key constants, so serialization writes
 * the names that create reads.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class BackendTeaserContent implements Parcelable {

    /**
     * Each constant serves both the factory parameter and the matching getter, so changing one
     * value moves the read key and the written key together.
     */
    public static final String JSON_PROPERTY_TITLE = "title";
    public static final String JSON_PROPERTY_SUBTITLE = "subtitle";
    public static final String JSON_PROPERTY_CONTENT_TYPE = "contentType";
    public static final String JSON_PROPERTY_DATE_PUBLISHED = "datePublished";
    public static final String JSON_PROPERTY_LINK = "link";
    /**
     * The Java names image16x9, image1x1 and image9x12 correspond to these three keys, which spell
     * the ratios out in words.
     */
    public static final String JSON_PROPERTY_IMAGE_16_9 = "sixteenToNineImage";
    public static final String JSON_PROPERTY_IMAGE_1_1 = "oneToOneImage";
    public static final String JSON_PROPERTY_IMAGE_9_12 = "nineToTwelveImage";
    public static final String JSON_PROPERTY_TEASER_VIDEO = "video";
    public static final String JSON_PROPERTY_CATEGORIES = "categories";
    public static final String JSON_PROPERTY_TEASER_BADGES = "teaserBadges";
    public static final String JSON_PROPERTY_TEASER_ICONS = "teaserIcons";

    @JsonCreator
    public static BackendTeaserContent create(@JsonProperty(JSON_PROPERTY_TITLE) String title,
                                              @JsonProperty(JSON_PROPERTY_SUBTITLE) String subtitle,
                                              @JsonProperty(JSON_PROPERTY_CONTENT_TYPE) String contentType,
                                              @JsonProperty(JSON_PROPERTY_DATE_PUBLISHED) Date date,
                                              @JsonProperty(JSON_PROPERTY_LINK) LinkDocument link,
                                              @JsonProperty(JSON_PROPERTY_IMAGE_16_9) BackendImage image16x9,
                                              @JsonProperty(JSON_PROPERTY_IMAGE_1_1) BackendImage image1x1,
                                              @JsonProperty(JSON_PROPERTY_IMAGE_9_12) BackendImage image9x12,
                                              @JsonProperty(JSON_PROPERTY_TEASER_BADGES) TeaserBadges teaserBadges,
                                              @JsonProperty(JSON_PROPERTY_TEASER_ICONS) TeaserIcons teaserIcons,
                                              @JsonProperty(JSON_PROPERTY_TEASER_VIDEO) BackendVideo video,
                                              @JsonProperty(JSON_PROPERTY_CATEGORIES) List<String> categories) {
        return new AutoValue_BackendTeaserContent(title, subtitle, contentType, date, link, image16x9, image1x1, image9x12, teaserBadges, teaserIcons, video, categories);
    }

    @JsonProperty(JSON_PROPERTY_TITLE)
    public abstract String getTitle();

    @JsonProperty(JSON_PROPERTY_SUBTITLE)
    public abstract String getSubtitle();

    @JsonProperty(JSON_PROPERTY_CONTENT_TYPE)
    public abstract String getContentType();

    @JsonProperty(JSON_PROPERTY_DATE_PUBLISHED)
    public abstract Date getDate();

    @JsonProperty(JSON_PROPERTY_LINK)
    public abstract LinkDocument getLink();

    @Nullable
    @JsonProperty(JSON_PROPERTY_IMAGE_16_9)
    public abstract BackendImage getImage16x9();

    @Nullable
    @JsonProperty(JSON_PROPERTY_IMAGE_1_1)
    public abstract BackendImage getImage1x1();

    @Nullable
    @JsonProperty(JSON_PROPERTY_IMAGE_9_12)
    public abstract BackendImage getImage9x12();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_ICONS)
    public abstract TeaserIcons getTeaserIcons();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_BADGES)
    public abstract TeaserBadges getTeaserBadges();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_VIDEO)
    public abstract BackendVideo getTeaserVideo();

    @JsonProperty(JSON_PROPERTY_CATEGORIES)
    public abstract List<String> getCategories();

}
