/*
 * Models one player as it appears in match data, with thirteen optional properties that Jackson
 * fills through create. The creator passes them positionally to AutoValue_BackendMatchPlayer in
 * declaration order. Each abstract getter maps back to the same JSON key for serialization.
 * Substitutions in this package hold these records for the players coming on and going off.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendMatchPlayer implements Parcelable {
    /**
     * Each constant ties a creator parameter to its getter, so changing a constant renames that
     * key for reading and writing together.
     */
    private static final String JSON_PROPERTY_ID = "id";
    private static final String JSON_PROPERTY_NAME = "name";
    private static final String JSON_PROPERTY_IMAGE = "image";
    private static final String JSON_PROPERTY_DATE_OF_BIRTH = "dateOfBirth";
    private static final String JSON_PROPERTY_HREF = "href";
    private static final String JSON_PROPERTY_FULL_BODY_IMAGE = "fullBodyImage";
    private static final String JSON_PROPERTY_HEADSHOT_IMAGE = "headshotImage";
    private static final String JSON_PROPERTY_POSITION = "position";
    private static final String JSON_PROPERTY_NUMBER = "number";
    private static final String JSON_PROPERTY_MATCH_STATISTICS = "matchStatistics";
    private static final String JSON_PROPERTY_CARDS = "cards";
    private static final String JSON_PROPERTY_NUMBER_OF_GOALS = "numberOfGoals";
    private static final String JSON_PROPERTY_CARD_ICON = "cardIcon";

    /**
     * Every parameter arrives as null when its key is absent. The values go to the constructor in
     * exactly the order listed here. Adding or reordering a property means changing both argument
     * lists in step, because neighbouring String parameters would swap without a compile error.
     */
    @JsonCreator
    @NonNull
    public static BackendMatchPlayer create(@JsonProperty(JSON_PROPERTY_ID) @Nullable java.lang.String id,
                                            @JsonProperty(JSON_PROPERTY_NAME) @Nullable java.lang.String name,
                                            @JsonProperty(JSON_PROPERTY_IMAGE) @Nullable java.lang.String image,
                                            @JsonProperty(JSON_PROPERTY_DATE_OF_BIRTH) @Nullable java.util.Date dateOfBirth,
                                            @JsonProperty(JSON_PROPERTY_HREF) @Nullable java.lang.String href,
                                            @JsonProperty(JSON_PROPERTY_FULL_BODY_IMAGE) @Nullable BackendTeaserImageDerivate fullBodyImage,
                                            @JsonProperty(JSON_PROPERTY_HEADSHOT_IMAGE) @Nullable BackendTeaserImageDerivate headshotImage,
                                            @JsonProperty(JSON_PROPERTY_POSITION) @Nullable java.lang.String position,
                                            @JsonProperty(JSON_PROPERTY_NUMBER) @Nullable java.lang.String number,
                                            @JsonProperty(JSON_PROPERTY_MATCH_STATISTICS) @Nullable java.util.Map<java.lang.String, java.lang.String> matchStatistics,
                                            @JsonProperty(JSON_PROPERTY_CARDS) @Nullable java.util.List<BackendCard> cards,
                                            @JsonProperty(JSON_PROPERTY_NUMBER_OF_GOALS) @Nullable java.lang.Integer numberOfGoals,
                                            @JsonProperty(JSON_PROPERTY_CARD_ICON) @Nullable java.lang.String cardIcon) {
        // Keeps the parameter order above, from id through cardIcon; the two
        // BackendTeaserImageDerivate values, fullBodyImage before headshotImage, must not trade
        // places.
        return new AutoValue_BackendMatchPlayer(id, name, image, dateOfBirth, href, fullBodyImage, headshotImage, position, number, matchStatistics, cards, numberOfGoals, cardIcon);
    }

    @JsonProperty(JSON_PROPERTY_ID)
    @Nullable
    public abstract java.lang.String getId();

    @JsonProperty(JSON_PROPERTY_NAME)
    @Nullable
    public abstract java.lang.String getName();

    @JsonProperty(JSON_PROPERTY_IMAGE)
    @Nullable
    public abstract java.lang.String getImage();

    /**
     * The mapper's date settings decide how the JSON value becomes a Date, whether it arrives as a
     * number or as text; nothing here decides that.
     */
    @JsonProperty(JSON_PROPERTY_DATE_OF_BIRTH)
    @Nullable
    public abstract java.util.Date getDateOfBirth();

    @JsonProperty(JSON_PROPERTY_HREF)
    @Nullable
    public abstract java.lang.String getHref();

    @JsonProperty(JSON_PROPERTY_FULL_BODY_IMAGE)
    @Nullable
    public abstract BackendTeaserImageDerivate getFullBodyImage();

    @JsonProperty(JSON_PROPERTY_HEADSHOT_IMAGE)
    @Nullable
    public abstract BackendTeaserImageDerivate getHeadshotImage();

    @JsonProperty(JSON_PROPERTY_POSITION)
    @Nullable
    public abstract java.lang.String getPosition();

    /**
     * number is kept as a String, so no numeric parsing or range check happens here.
     */
    @JsonProperty(JSON_PROPERTY_NUMBER)
    @Nullable
    public abstract java.lang.String getNumber();

    /**
     * All statistic values are typed as strings, so callers that need numbers must parse them and
     * handle parse failures.
     */
    @JsonProperty(JSON_PROPERTY_MATCH_STATISTICS)
    @Nullable
    public abstract java.util.Map<java.lang.String, java.lang.String> getMatchStatistics();

    /**
     * A null list means the key was absent, while an empty list means the data gave no cards.
     */
    @JsonProperty(JSON_PROPERTY_CARDS)
    @Nullable
    public abstract java.util.List<BackendCard> getCards();

    /**
     * Boxed, so a missing count stays null instead of reading as 0 goals.
     */
    @JsonProperty(JSON_PROPERTY_NUMBER_OF_GOALS)
    @Nullable
    public abstract java.lang.Integer getNumberOfGoals();

    @JsonProperty(JSON_PROPERTY_CARD_ICON)
    @Nullable
    public abstract java.lang.String getCardIcon();
}
