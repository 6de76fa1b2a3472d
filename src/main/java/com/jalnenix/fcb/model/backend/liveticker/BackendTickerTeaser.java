/*
 * Immutable teaser card embedded in the live ticker: title, subtitle, a link document, an image,
 * and badge and icon groups, all read from teaser-prefixed JSON keys. Nested values such as the
 * link and image are deserialized as their own types. Only the title and link key constants are
 * public, so other classes can refer to those two keys.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.TeaserBadges;
import com.jalnenix.fcb.model.backend.TeaserIcons;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;

@AutoValue
public abstract class BackendTickerTeaser implements Parcelable {
    public static final String JSON_PROPERTY_TITLE = "teaserTitle";
    private static final String JSON_PROPERTY_SUBTITLE = "teaserSubtitle";
    public static final String JSON_PROPERTY_LINK = "teaserLink";
    private static final String JSON_PROPERTY_IMAGE = "teaserImage";
    private static final String JSON_PROPERTY_TEASER_ICONS = "teaserIcons";
    private static final String JSON_PROPERTY_TEASER_BADGES = "teaserBadges";

    @Nullable
    @JsonProperty(JSON_PROPERTY_TITLE)
    public abstract String getTitle();

    @Nullable
    @JsonProperty(JSON_PROPERTY_SUBTITLE)
    public abstract String getSubtitle();

    @Nullable
    @JsonProperty(JSON_PROPERTY_LINK)
    public abstract TickerLinkDocument getLink();

    @Nullable
    @JsonProperty(JSON_PROPERTY_IMAGE)
    public abstract BackendImage getImage();

    /**
     * Badges are declared before icons, and that declaration order fixes the argument order of the
     * AutoValue constructor.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_BADGES)
    public abstract TeaserBadges getTeaserBadges();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TEASER_ICONS)
    public abstract TeaserIcons getTeaserIcons();

    /**
     * The factory takes icons before badges but passes them to the constructor as badges then
     * icons, matching the getter order. If either order changes, this call must change with it, or
     * the two values would be swapped.
     */
    @JsonCreator
    public static BackendTickerTeaser create(@Nullable @JsonProperty(JSON_PROPERTY_TITLE) String title,
                                             @Nullable @JsonProperty(JSON_PROPERTY_SUBTITLE) String subtitle,
                                             @Nullable @JsonProperty(JSON_PROPERTY_LINK) TickerLinkDocument link,
                                             @Nullable @JsonProperty(JSON_PROPERTY_IMAGE) BackendImage image,
                                             @Nullable @JsonProperty(JSON_PROPERTY_TEASER_ICONS) TeaserIcons teaserIcons,
                                             @Nullable @JsonProperty(JSON_PROPERTY_TEASER_BADGES) TeaserBadges teaserBadges) {
        return new AutoValue_BackendTickerTeaser(title, subtitle, link, image, teaserBadges, teaserIcons);
    }
}
