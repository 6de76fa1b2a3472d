/*
 * Immutable, Parcelable gallery entry read from JSON via create: title, subtitle and teaser text,
 * two untyped Parcelable payloads for the items and their overlays, and an item count. The strings
 * and both payloads are nullable, while the count is a primitive int.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
/**
 * Representation of backend gallery document item.
 * Has title, teaser text, subtitle, gallery items, gallery items data overlays and quantity.
 */
public abstract class GalleryDocumentItem implements Parcelable {

    /**
     * Private keys, used only to bind the create parameters.
     */
    private static final String TITLE_FIELD = "title";
    private static final String SUBTITLE_FIELD = "subtitle";
    private static final String TEASER_TEXT_FIELD = "teaserText";
    private static final String GALLERY_ITEMS_FIELD = "galleryItems";
    private static final String GALLERY_ITEMS_DATA_OVERLAYS_FIELD = "galleryItemsDataOverlays";
    private static final String QUANTITY_FIELD = "quantity";

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getSubtitle();

    @Nullable
    public abstract String getTeaserText();

    /**
     * Typed only as Parcelable, so callers must cast to the concrete type they expect.
     */
    @Nullable
    public abstract Parcelable getGalleryItems();

    @Nullable
    public abstract Parcelable getGalleryItemsDataOverlays();

    /**
     * Primitive int, so every built item has a count.
     */
    public abstract int getQuantity();

    /**
     * quantity arrives boxed and is unboxed by the generated constructor, so a missing quantity
     * key gives null and throws a NullPointerException instead of defaulting to 0.
     */
    @JsonCreator
    public static GalleryDocumentItem create(
            @JsonProperty(TITLE_FIELD) @Nullable final String title,
            @JsonProperty(SUBTITLE_FIELD) @Nullable final String subtitle,
            @JsonProperty(TEASER_TEXT_FIELD) @Nullable final String teaserText,
            @JsonProperty(GALLERY_ITEMS_FIELD) @Nullable final Parcelable galleryItems,
            @JsonProperty(GALLERY_ITEMS_DATA_OVERLAYS_FIELD) @Nullable final Parcelable galleryItemsDataOverlays,
            @JsonProperty(QUANTITY_FIELD) @NonNull final Integer quantity) {
        // Arguments follow getter order, which the generated constructor expects.
        return new AutoValue_GalleryDocumentItem(title, subtitle, teaserText, galleryItems, galleryItemsDataOverlays, quantity);
    }
}
