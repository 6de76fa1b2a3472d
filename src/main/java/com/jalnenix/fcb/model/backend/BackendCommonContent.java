/*
 * Holds the shared title, author and two short-URL strings of a content item as an immutable
 * AutoValue value that Jackson builds through create and that can be parcelled on Android. Each
 * key constant is used by both the factory parameter and the getter, so reading and writing use
 * the same JSON name.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendCommonContent implements Parcelable {
    public static final String JSON_PROPERTY_TITLE = "title";
    public static final String JSON_PROPERTY_SHORT_URL = "shortURL";
    public static final String JSON_PROPERTY_SHORT_URL_WITH_HOST = "shortURLWithHost";
    public static final String JSON_PROPERTY_AUTHOR = "author";

    @JsonCreator
    public static BackendCommonContent create(@JsonProperty(JSON_PROPERTY_TITLE) String title,
                                              @JsonProperty(JSON_PROPERTY_AUTHOR) String author,
                                              @JsonProperty(JSON_PROPERTY_SHORT_URL) String shortUrl,
                                              @JsonProperty(JSON_PROPERTY_SHORT_URL_WITH_HOST) String absoluteShortUrl) {
        return new AutoValue_BackendCommonContent(title, author, shortUrl, absoluteShortUrl);
    }

    @JsonProperty(JSON_PROPERTY_TITLE)
    public abstract String getTitle();

    @JsonProperty(JSON_PROPERTY_AUTHOR)
    public abstract String getAuthor();

    @JsonProperty(JSON_PROPERTY_SHORT_URL)
    public abstract String getShortUrl();

    @JsonProperty(JSON_PROPERTY_SHORT_URL_WITH_HOST)
    public abstract String getShortUrlWithHost();
}
