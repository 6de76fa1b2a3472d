/*
 * Serves as the base of the backend document hierarchy and holds the identity fields every
 * document exposes: uuid, contentType, cardType and an optional focused flag. Jackson reads the
 * contentType property of each JSON object and picks the concrete subclass from the name table in
 * @JsonSubTypes. Because visible is true, the same value is also passed to the subclass, so
 * getContentType can return it. The card-type constants name known values of cardType.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Five names map to TeaserDocument, so code that must tell them apart has to check getContentType.
 * A contentType missing from this list has no subtype, and with Jackson's default settings
 * deserialization then fails.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(name = BackendDocumentRef.ARTICLE_TYPE, value = ArticleDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.TEASER_TYPE, value = TeaserDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.TEASER_APPOINTMENT_TYPE, value = TeaserDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.GALLERY_TYPE, value = TeaserDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.MATCHTEASER_TYPE, value = TeaserDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.DOWNLOADTEASER_TYPE, value = TeaserDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.VIDEO_TYPE, value = VideoDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.MATCH_TYPE, value = MatchDocument.class),
        @JsonSubTypes.Type(name = BackendDocumentRef.SLIDER_TYPE, value = SliderDocument.class)
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = BackendDocumentRef.JSON_PROPERTY_CONTENT_TYPE,
        visible = true
)
public abstract class BackendDocumentRef {

    public static final String JSON_PROPERTY_UUID = "uuid";
    public static final String JSON_PROPERTY_CONTENT_TYPE = "contentType";
    public static final String JSON_PROPERTY_CARD_TYPE_FIELD = "cardType";
    public static final String JSON_PROPERTY_FOCUSED_CARD = "focusedCard";
    public static final String ARTICLE_TYPE = "ArticleDocument";
    public static final String TEASER_TYPE = "TeaserDocument";
    public static final String TEASER_APPOINTMENT_TYPE = "TeaserableAppointmentDocument";
    public static final String GALLERY_TYPE = "ImageGalleryDocument";
    public static final String MATCHTEASER_TYPE = "MatchTeaserDocument";
    public static final String DOWNLOADTEASER_TYPE = "DownloadDocument";
    public static final String VIDEO_TYPE = "VideoDocument";
    public static final String MATCH_TYPE = "MatchDocument";
    // Unlike the other type names, this one is lower-case and has no Document suffix; matching is
    // exact, so the JSON must use this spelling.
    public static final String SLIDER_TYPE = "slider";
    // These are values of the cardType field and are separate from the content-type names above.
    public static final String CARD_TYPE_MARKETING = "MARKETING";
    public static final String CARD_TYPE_LIVE_EXPLANATORY_TEASER = "FCB_LIVE_EXPLANATORY_TEASER";
    public static final String CARD_TYPE_MATCH = "MATCH";


    @JsonProperty(JSON_PROPERTY_UUID)
    @NonNull
    public abstract String getUuid();

    @JsonProperty(JSON_PROPERTY_CONTENT_TYPE)
    @NonNull
    public abstract String getContentType();

    @JsonProperty(JSON_PROPERTY_CARD_TYPE_FIELD)
    @NonNull
    public abstract String getCardType();

    // A boxed Boolean lets an absent focusedCard stay null, distinct from false.
    @JsonProperty(JSON_PROPERTY_FOCUSED_CARD)
    @Nullable
    public abstract Boolean isFocusedCard();
}
