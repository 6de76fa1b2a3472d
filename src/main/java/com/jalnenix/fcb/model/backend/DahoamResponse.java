/*
 * Immutable, Parcelable page of teaser references with a flag telling whether the list has ended.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class DahoamResponse implements Parcelable {

    public static final String JSON_PROPERTY_END_OF_LIST = "endOfList";
    public static final String JSON_PROPERTY_TEASERS = "teasers";

    /**
     * Primitive boolean, so the Boolean from create is unboxed by the generated constructor; a
     * null endOfList would throw a NullPointerException there.
     */
    public abstract boolean isEndOfList();

    @NonNull
    public abstract List<? extends BackendDocumentRef> getTeasers();

    @JsonCreator
    @NonNull
    public static DahoamResponse create(
            @JsonProperty(JSON_PROPERTY_END_OF_LIST) @NonNull Boolean endOfList,
            @JsonProperty(JSON_PROPERTY_TEASERS) @NonNull List<? extends BackendDocumentRef> teasers
    ) {
        return new AutoValue_DahoamResponse(endOfList, teasers);
    }
}
