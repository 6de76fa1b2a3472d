package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Kind of a tagboard post. The post type is both the JSON value and the filter value of the
 * tagboard request.
 */
public enum TagboardPostType {
    @JsonProperty("text") TEXT("text"),
    @JsonProperty("photo") PHOTO("photo"),
    @JsonProperty("video") VIDEO("video");

    @NonNull
    private final String postType;

    TagboardPostType(@NonNull String postType) {
        this.postType = postType;
    }

    @NonNull
    public String getPostType() {
        return postType;
    }
}
