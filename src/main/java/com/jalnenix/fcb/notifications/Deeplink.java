/*
 * Public entry point for deeplink values: Jackson reads and writes the URL under the JSON key "l",
 * and create builds the concrete Parcelable instance, rejecting a null URL.
 */
package com.jalnenix.fcb.notifications;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class Deeplink implements Parcelable {
    public static final String JSON_PROPERTY_DEEPLINK = "l";

    @JsonProperty(JSON_PROPERTY_DEEPLINK)
    @NonNull
    public abstract String getDeeplinkUrl();

    @JsonCreator
    public static Deeplink create(@JsonProperty(JSON_PROPERTY_DEEPLINK) @NonNull String deeplinkUrl) {
        return new AutoValue_Deeplink(deeplinkUrl);
    }
}
