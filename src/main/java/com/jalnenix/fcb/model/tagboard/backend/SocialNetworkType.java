package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Network a tagboard post comes from. The network name is both the JSON value and the filter
 * value of the tagboard request.
 */
public enum SocialNetworkType {
    @JsonProperty("facebook") FACEBOOK("facebook"),
    @JsonProperty("twitter") TWITTER("twitter"),
    @JsonProperty("instagram") INSTAGRAM("instagram");

    @NonNull
    private final String networkName;

    SocialNetworkType(@NonNull String networkName) {
        this.networkName = networkName;
    }

    @NonNull
    public String getNetworkName() {
        return networkName;
    }
}
