/*
 * Declares the fields shared by full backend documents, on top of the identity fields in
 * BackendDocumentRef. These cover texts, dates, three fixed-ratio images, link, gallery, category
 * and label lists, sponsor and ad data, and a transformable image. @JsonProperty ties each
 * abstract getter to a JSON key, so subclasses only supply storage. The key constants are public
 * so other code can reuse the same names. Only title and text are marked @NonNull; every other
 * getter is @Nullable.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

public abstract class BackendDocument extends BackendDocumentRef {

    public static final String JSON_PROPERTY_TITLE = "title";
    public static final String JSON_PROPERTY_SUBTITLE = "subtitle";
    public static final String JSON_PROPERTY_TEXT = "text";
    /**
     * Both dates are kept as raw strings; nothing in this class parses them.
     */
    public static final String JSON_PROPERTY_DATE_PUBLISHED = "datePublished";
    public static final String JSON_PROPERTY_DATE_MODIFIED = "dateModified";
    /**
     * The image keys spell out the aspect ratio in words, while the getters use digits; for
     * example, sixteenToNineImage maps to getImage16x9.
     */
    public static final String JSON_PROPERTY_IMAGE_16_9 = "sixteenToNineImage";
    public static final String JSON_PROPERTY_IMAGE_1_1 = "oneToOneImage";
    public static final String JSON_PROPERTY_IMAGE_9_12 = "nineToTwelveImage";
    public static final String JSON_PROPERTY_LINK = "link";
    public static final String JSON_PROPERTY_GALLERY = "gallery";
    public static final String JSON_PROPERTY_CATEGORIES = "categories";
    public static final String JSON_PROPERTY_LABELS = "labels";
    public static final String JSON_PROPERTY_SPONSOR = "sponsorName";
    public static final String JSON_PROPERTY_ADMARKER = "adMarker";
    public static final String JSON_PROPERTY_PREVIEWTEXT = "previewText";
    /**
     * The key "image" maps to getTransformableImage, not to any of the three ratio images above.
     */
    public static final String JSON_PROPERTY_TRANSFORMABLE_IMAGE = "image";

    @JsonProperty(JSON_PROPERTY_TITLE)
    @NonNull
    public abstract String getTitle();

    @JsonProperty(JSON_PROPERTY_SUBTITLE)
    @Nullable
    public abstract String getSubtitle();

    @JsonProperty(JSON_PROPERTY_TEXT)
    @NonNull
    public abstract String getText();

    @JsonProperty(JSON_PROPERTY_DATE_PUBLISHED)
    @Nullable
    public abstract String getDatePublished();

    @JsonProperty(JSON_PROPERTY_DATE_MODIFIED)
    @Nullable
    public abstract String getDateModified();

    @JsonProperty(JSON_PROPERTY_IMAGE_16_9)
    @Nullable
    public abstract BackendImage getImage16x9();

    @JsonProperty(JSON_PROPERTY_IMAGE_1_1)
    @Nullable
    public abstract BackendImage getImage1x1();

    @JsonProperty(JSON_PROPERTY_IMAGE_9_12)
    @Nullable
    public abstract BackendImage getImage9x12();

    @JsonProperty(JSON_PROPERTY_LINK)
    @Nullable
    public abstract LinkDocument getLink();

    @JsonProperty(JSON_PROPERTY_GALLERY)
    @Nullable
    public abstract GalleryDocumentItem getGallery();

    @JsonProperty(JSON_PROPERTY_CATEGORIES)
    @Nullable
    public abstract List<String> getCategories();

    @JsonProperty(JSON_PROPERTY_LABELS)
    @Nullable
    public abstract List<String> getLabels();

    @JsonProperty(JSON_PROPERTY_SPONSOR)
    @Nullable
    public abstract String getSponsorName();

    /**
     * The ad marker is a type from an external package, bound here only by its key.
     */
    @JsonProperty(JSON_PROPERTY_ADMARKER)
    @Nullable
    public abstract AdMarker getAdMarker();

    @JsonProperty(JSON_PROPERTY_PREVIEWTEXT)
    @Nullable
    public abstract String getPreviewText();

    @JsonProperty(JSON_PROPERTY_TRANSFORMABLE_IMAGE)
    @Nullable
    public abstract TransformableImage getTransformableImage();

}
