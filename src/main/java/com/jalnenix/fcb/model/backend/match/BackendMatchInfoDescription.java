/*
 * Holds the short and long text of a match-time description. Jackson fills create from the JSON
 * keys descriptionShort and descriptionLong. The constants and parameters are named info and
 * additionalInfo, but they feed getDescriptionShort and getDescriptionLong respectively.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchInfoDescription implements Parcelable {
    public static final String JSON_PROPERTY_INFO = "descriptionShort";
    public static final String JSON_PROPERTY_ADDITIONAL_INFO = "descriptionLong";

    @JsonCreator
    @NonNull
    public static BackendMatchInfoDescription create(@JsonProperty(JSON_PROPERTY_INFO) @Nullable String info,
                                                     @JsonProperty(JSON_PROPERTY_ADDITIONAL_INFO) @Nullable String additionalInfo) {
        return new AutoValue_BackendMatchInfoDescription(info, additionalInfo);
    }

    @Nullable
    public abstract String getDescriptionShort();
    @Nullable
    public abstract String getDescriptionLong();
}
