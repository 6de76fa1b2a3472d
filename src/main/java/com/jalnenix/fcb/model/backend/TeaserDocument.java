/*
 * Describes a teaser card read from backend JSON. Jackson fills each parameter of the static
 * create method from the JSON field named in its JsonProperty. The method then passes the values
 * to the AutoValue_TeaserDocument subclass, which stores them. The class is registered under a
 * JSON type name, so a polymorphic BackendDocument value can resolve to it. Only the team emblem
 * list gets an accessor declared here.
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
 * Jackson uses this name as the identifier of this subtype when it reads or writes a
 * BackendDocument polymorphically, so it must stay in step with the type value the backend sends.
 */
@JsonTypeName("TeaserDocument")
public abstract class TeaserDocument extends BackendDocument implements Parcelable {

    /**
     * Jackson passes null for any field absent from the JSON. The NonNull and Nullable annotations
     * are only hints here, and this method does not check them.
     */
    @NonNull
    @JsonCreator
    public static TeaserDocument create(@NonNull @JsonProperty("uuid") String uuid,
                                        @NonNull @JsonProperty("contentType") String contentType,
                                        @NonNull @JsonProperty("cardType") String cardType,
                                        @Nullable @JsonProperty("focusedCard") Boolean isFocusedCard,
                                        @NonNull @JsonProperty("title") String title,
                                        @NonNull @JsonProperty("subtitle") String subtitle,
                                        @NonNull @JsonProperty("text") String text,
                                        @Nullable @JsonProperty("datePublished") String publicationDate,
                                        @JsonProperty("dateModified") @Nullable String dateModified,
                                        @NonNull @JsonProperty("sixteenToNineImage") BackendImage image16x9,
                                        @NonNull @JsonProperty("oneToOneImage") BackendImage image1x1,
                                        @NonNull @JsonProperty("nineToTwelveImage") BackendImage image9x12,
                                        @NonNull @JsonProperty("link") LinkDocument linkDocument,
                                        @NonNull @JsonProperty("gallery") GalleryDocumentItem galleryDocumentItem,
                                        @Nullable @JsonProperty("categories") List<String> categories,
                                        @Nullable @JsonProperty("labels") List<String> labels,
                                        @Nullable @JsonProperty(JSON_PROPERTY_TEAM_EMBLEMS) List<TeamEmblemsData> teamEmblems,
                                        @Nullable @JsonProperty("sponsorName") String sponsorName,
                                        @Nullable @JsonProperty("adMarker") AdMarker marker,
                                        @NonNull @JsonProperty("previewText") String previewText,
                                        @NonNull @JsonProperty("image") TransformableImage lpqImage) {
        // The argument order differs from the parameter order. teamEmblems moves from after labels
        // to the very end, and sponsorName, marker, previewText and lpqImage each shift forward,
        // so any edit must follow the constructor's order, not this method's. The lists are passed
        // on as received, without wrapping.
        return new AutoValue_TeaserDocument(uuid, contentType, cardType, isFocusedCard, title, subtitle, text,
                publicationDate, dateModified, image16x9, image1x1, image9x12, linkDocument, galleryDocumentItem, categories,
                labels, sponsorName, marker, previewText, lpqImage, teamEmblems);
    }

    /**
     * Shared by the creator parameter and the accessor, so reading and writing use the same
     * "teamEmblems" key.
     */
    public static final String JSON_PROPERTY_TEAM_EMBLEMS = "teamEmblems";

    /**
     * Carries the same JsonProperty as the creator parameter, so serialising writes the list back
     * under "teamEmblems". It is null when the JSON had no such field.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_TEAM_EMBLEMS)
    public abstract List<TeamEmblemsData> getTeamEmblems();
}
