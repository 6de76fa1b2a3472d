/*
 * Teaser badge flags read from JSON, with two helpers that translate them into access and delivery
 * values from the app's tools package. The login and plus flags become a set of ContentPaywall
 * values, and the live-stream flag selects the ContentDelivery.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.dradatec.miasanmia.tools.ContentDelivery;
import de.dradatec.miasanmia.tools.ContentPaywall;

import java.util.EnumSet;
import java.util.Set;

/**
 * Defines the badges shown on teasers. Note that a teaser might
 * show more than one badge at the same time.
 */
@AutoValue
public abstract class TeaserBadges implements Parcelable {

    private static final String JSON_PROPERTY_BADGE_LOGIN = "badgeLogin";
    private static final String JSON_PROPERTY_BADGE_PLUS = "badgePlus";
    private static final String JSON_PROPERTY_BADGE_LIVE_STREAM = "badgeLivestream";

    @JsonProperty(JSON_PROPERTY_BADGE_LOGIN)
    public abstract boolean badgeLogin();

    @JsonProperty(JSON_PROPERTY_BADGE_PLUS)
    public abstract boolean badgePlus();

    @JsonProperty(JSON_PROPERTY_BADGE_LIVE_STREAM)
    public abstract boolean badgeLiveStream();

    /**
     * Builds a new EnumSet on each call: login adds TvLogin and plus adds TvPlus, so both flags
     * give a two-element set and neither gives an empty set, never null. Callers may modify the
     * returned set without affecting this object.
     */
    public Set<ContentPaywall> getPaywallPermissions() {
        final Set<ContentPaywall> result = EnumSet.noneOf(ContentPaywall.class);
        if (badgeLogin()) {
            result.add(ContentPaywall.TvLogin);
        }
        if (badgePlus()) {
            result.add(ContentPaywall.TvPlus);
        }
        return result;
    }

    /**
     * Primitive booleans; with Jackson's default settings a missing badge key reads as false.
     */
    @NonNull
    @JsonCreator
    public static TeaserBadges create(@JsonProperty(JSON_PROPERTY_BADGE_LOGIN) final boolean badgeLogin,
            @JsonProperty(JSON_PROPERTY_BADGE_PLUS) final boolean badgePlus,
            @JsonProperty(JSON_PROPERTY_BADGE_LIVE_STREAM) final boolean badgeLivestream) {
        return new AutoValue_TeaserBadges(badgePlus, badgeLogin, badgeLivestream);
    }

    /**
     * Only the live-stream flag is consulted: true gives Live and false gives OnDemand, so every
     * teaser maps to exactly one delivery mode.
     */
    public ContentDelivery getContentDelivery() {
        if (badgeLiveStream()) {
            return ContentDelivery.Live;
        } else {
            return ContentDelivery.OnDemand;
        }
    }
}
