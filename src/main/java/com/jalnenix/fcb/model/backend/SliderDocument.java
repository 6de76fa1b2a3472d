/*
 * Document whose items are a list of document references, registered under the Jackson type name
 * slider. create reads only contentType, list and focusedCard from JSON; every other property
 * inherited from BackendDocument is filled with a fixed value.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonTypeName("slider")
public abstract class SliderDocument extends BackendDocument implements Parcelable {

    public static final String JSON_PROPERTY_LIST = "list";

    /**
     * Marked nullable, so the generated class accepts a null list even though the create parameter
     * is annotated non-null; callers must check for null.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_LIST)
    public abstract List<BackendDocumentRef> getSliderItems();

    @NonNull
    @JsonCreator
    public static SliderDocument create(@JsonProperty("contentType") @NonNull final String contentType,
            @JsonProperty(JSON_PROPERTY_LIST) @NonNull final List<BackendDocumentRef> sliderItems,
            @JsonProperty("focusedCard") @Nullable final Boolean isFocusedCard) {
        // The generated constructor takes the inherited properties first, in declaration order,
        // and the slider list last. Only the second, fourth and last arguments come from JSON, so
        // a property added to BackendDocument needs a value inserted here at its position.
        return new AutoValue_SliderDocument(
                "",
                contentType,
                "",
                isFocusedCard,
                "",
                "",
                "",
                "",
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                null,
                sliderItems
        );
    }
}
