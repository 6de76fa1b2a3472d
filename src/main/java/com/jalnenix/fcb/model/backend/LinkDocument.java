/*
 * Immutable, Parcelable link entry built from JSON via create: a title, an optional href and uuid,
 * a content type, flags for plus content and internal navigation, and a webview value.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LinkDocument implements Parcelable {

    private static final String TITLE_FIELD = "title";
    private static final String HREF_FIELD = "href";
    private static final String PLUS_LINK_FIELD = "plusLink";
    private static final String CONTENT_TYPE_FIELD = "contentType";
    private static final String UUID_FIELD = "uuid";
    private static final String INTERNAL_LINK_FIELD = "internalLink";
    /**
     * The key is all lower case while the getter is getWebView, so create binds it explicitly.
     */
    private static final String WEB_VIEW_FIELD = "webview";

    @NonNull
    public abstract String getTitle();

    @Nullable
    public abstract String getHref();

    /**
     * Boxed Boolean, so an absent flag (null) stays distinct from false.
     */
    @Nullable
    public abstract Boolean isPlusLink();

    @Nullable
    public abstract String getContentType();

    @Nullable
    public abstract String getUuid();

    /**
     * Boxed but not nullable, so the generated class rejects null here just as it does for the
     * title.
     */
    @NonNull
    public abstract Boolean isInternalLink();

    @Nullable
    public abstract String getWebView();

    /**
     * title and internalLink are required: AutoValue throws a NullPointerException if either is
     * null, so a payload missing either key fails, while the other five may be absent.
     */
    @JsonCreator
    public static LinkDocument create(
            @JsonProperty(TITLE_FIELD) @NonNull final String title,
            @JsonProperty(HREF_FIELD) @Nullable final String href,
            @JsonProperty(PLUS_LINK_FIELD) @Nullable final Boolean plusLink,
            @JsonProperty(CONTENT_TYPE_FIELD) @Nullable final String contentType,
            @JsonProperty(UUID_FIELD) @Nullable final String uuid,
            @JsonProperty(INTERNAL_LINK_FIELD) @NonNull Boolean isInternalLink,
            @JsonProperty(WEB_VIEW_FIELD) @Nullable String webView) {
        return new AutoValue_LinkDocument(title, href, plusLink, contentType, uuid, isInternalLink, webView);
    }
}
