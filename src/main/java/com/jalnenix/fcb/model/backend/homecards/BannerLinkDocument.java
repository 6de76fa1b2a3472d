/*
 * Immutable, parcelable link attached to a banner, built by Jackson through the static creator.
 * Every field may be null, so callers must handle a link that carries only some of the title,
 * href, content type, uuid, webview value and the two flags.
 */
package com.jalnenix.fcb.model.backend.homecards;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BannerLinkDocument implements Parcelable {

  private static final String TITLE_FIELD = "title";
  private static final String HREF_FIELD = "href";
  private static final String CONTENT_TYPE_FIELD = "contentType";
  private static final String UUID_FIELD = "uuid";
  private static final String WEB_VIEW_FIELD = "webview";
  private static final String ACTIVE_FIELD = "active";
  private static final String INTERNAL_LINK_FIELD = "internalLink";

  /**
   * The flags are boxed Booleans, so an absent "active" or "internalLink" key stays null and can
   * be told apart from an explicit false.
   */
  @JsonCreator
  public static BannerLinkDocument create(
      @JsonProperty(TITLE_FIELD) @Nullable String title,
      @JsonProperty(HREF_FIELD) @Nullable String href,
      @JsonProperty(CONTENT_TYPE_FIELD) @Nullable String contentType,
      @JsonProperty(UUID_FIELD) @Nullable String uuid,
      @JsonProperty(WEB_VIEW_FIELD) @Nullable String webview,
      @JsonProperty(ACTIVE_FIELD) @Nullable Boolean active,
      @JsonProperty(INTERNAL_LINK_FIELD) @Nullable Boolean isInternalLink) {
    return new AutoValue_BannerLinkDocument(title, href, contentType, uuid,webview,active,isInternalLink);
  }

  @JsonProperty(TITLE_FIELD)
  @Nullable
  public abstract String getTitle();

  @JsonProperty(HREF_FIELD)
  @Nullable
  public abstract String getHref();

  @JsonProperty(CONTENT_TYPE_FIELD)
  @Nullable
  public abstract String getContentType();

  @JsonProperty(UUID_FIELD)
  @Nullable
  public abstract String getUuid();

  /**
   * Read from the lower-case "webview" key.
   */
  @JsonProperty(WEB_VIEW_FIELD)
  @Nullable
  public abstract String getWebView();

  @JsonProperty(ACTIVE_FIELD)
  @Nullable
  public abstract Boolean isActive();

  /**
   * Null means the key was absent or null, not that the link is external.
   */
  @JsonProperty(INTERNAL_LINK_FIELD)
  @Nullable
  public abstract Boolean isInternalLink();

}
