/*
 * Immutable result of a photo gallery request: the gallery photos read from galleryItems and a
 * teaser document read from teaser-content. It does not implement Parcelable, unlike most models
 * in this package.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BackendPhotoGalleryResponse {

    public static final String JSON_PROPERTY_GALLERY_ITEMS = "galleryItems";
    /**
     * The hyphenated key cannot be derived from a Java getter name, so it is bound explicitly.
     */
    public static final String JSON_PROPERTY_TEASER_CONTENT = "teaser-content";

    /**
     * The getter name differs from its JSON key, so the key is set here as well as on the create
     * parameter.
     */
    @NonNull
    @JsonProperty(JSON_PROPERTY_GALLERY_ITEMS)
    public abstract List<BackendGalleryPhoto> getImages();

    @NonNull
    @JsonProperty(JSON_PROPERTY_TEASER_CONTENT)
    public abstract TeaserDocument getTeaserContent();

    @JsonCreator
    public static BackendPhotoGalleryResponse create(
            @JsonProperty(JSON_PROPERTY_GALLERY_ITEMS) @NonNull final List<BackendGalleryPhoto> images,
            @JsonProperty(JSON_PROPERTY_TEASER_CONTENT) @NonNull final TeaserDocument teaserContent
    ) {
        return new AutoValue_BackendPhotoGalleryResponse(images, teaserContent);
    }
}
