/*
 * Holds an immutable photo gallery response with an image list and teaser content. Jackson
 * property names sit on the getters, and equals, hashCode and toString are all based on the two
 * values. It defines no Parcel format.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_BackendPhotoGalleryResponse extends BackendPhotoGalleryResponse {

    private final List<BackendGalleryPhoto> images;
    private final TeaserDocument teaserContent;

    AutoValue_BackendPhotoGalleryResponse(
            List<BackendGalleryPhoto> images,
            TeaserDocument teaserContent) {
        // Both fields are required and null fails fast here, which lets equals and hashCode call
        // methods on them without checks.
        if (images == null) {
            throw new NullPointerException("Null images");
        }
        this.images = images;
        if (teaserContent == null) {
            throw new NullPointerException("Null teaserContent");
        }
        this.teaserContent = teaserContent;
    }

    /**
     * Jackson maps the JSON key galleryItems to this getter, and the key teaser-content to the
     * next one.
     */
    @JsonProperty("galleryItems")
    @NonNull
    @Override
    public List<BackendGalleryPhoto> getImages() {
        return images;
    }

    @JsonProperty("teaser-content")
    @NonNull
    @Override
    public TeaserDocument getTeaserContent() {
        return teaserContent;
    }

    @Override
    public String toString() {
        return "BackendPhotoGalleryResponse{"
                + "images=" + images + ", "
                + "teaserContent=" + teaserContent
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BackendPhotoGalleryResponse and compares through its getters, so another
        // subclass with equal contents compares equal.
        if (o instanceof BackendPhotoGalleryResponse) {
            BackendPhotoGalleryResponse that = (BackendPhotoGalleryResponse) o;
            return (this.images.equals(that.getImages()))
                    && (this.teaserContent.equals(that.getTeaserContent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes using the multiplier 1000003 and XOR, and lets int overflow wrap.
        // With both hashes 0, h goes from 1 to 1000003, then the square wraps to -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= images.hashCode();
        h$ *= 1000003;
        h$ ^= teaserContent.hashCode();
        return h$;
    }

}
