/*
 * Groups two optional match-time descriptions, info and additionalInfo. Jackson builds each one
 * through BackendMatchInfoDescription's own JsonCreator before create receives it. Either may be
 * null.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchInfoTime implements Parcelable {
    public static final String JSON_PROPERTY_INFO = "info";
    public static final String JSON_PROPERTY_ADDITIONAL_INFO = "additionalInfo";

    @JsonCreator
    @NonNull
    public static BackendMatchInfoTime create(@JsonProperty(JSON_PROPERTY_INFO) @Nullable BackendMatchInfoDescription info,
                                              @JsonProperty(JSON_PROPERTY_ADDITIONAL_INFO) @Nullable BackendMatchInfoDescription additionalInfo) {
        // Passes info first and additionalInfo second, the same order the parcel format writes and
        // reads them.
        return new AutoValue_BackendMatchInfoTime(info, additionalInfo);
    }

    @Nullable
    public abstract BackendMatchInfoDescription getInfo();
    @Nullable
    public abstract BackendMatchInfoDescription getAdditionalInfo();
}
