/*
 * Match teaser reference that adds nothing to BackendDocumentRef except a Jackson factory binding
 * uuid, contentType, cardType and focusedCard.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MatchDocument extends BackendDocumentRef {

    /**
     * Arguments go positionally to the generated constructor, so their order must match the
     * property order declared in BackendDocumentRef.
     */
    @NonNull
    @JsonCreator
    public static MatchDocument create(@JsonProperty("uuid") @NonNull final String uuid,
                                       @JsonProperty("contentType") @NonNull final String contentType,
                                       @JsonProperty("cardType") @NonNull final String cardType,
                                       @JsonProperty("focusedCard") @Nullable final Boolean isFocusedCard) {
        return new AutoValue_MatchDocument(uuid, contentType, cardType, isFocusedCard);
    }
}
