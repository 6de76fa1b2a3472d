/*
 * Describes one media attachment of a Twitter post: its ids, the link strings, the media URLs, the
 * available sizes, an optional source post id and a media type. Jackson builds it through create
 * from the keys in the constants. Nested sizes are resolved by TwitterMediaSizes.create, the type
 * by the TwitterMediaType enum, and the indices come from TwitterEntity.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TwitterMediaEntity extends TwitterEntity implements Parcelable {

  public static final String ID = "id";
  public static final String ID_STR = "id_str";
  public static final String URL = "url";
  public static final String EXPANDED_URL = "expanded_url";
  public static final String DISPLAY_URL = "display_url";
  public static final String MEDIA_URL = "media_url";
  public static final String MEDIA_URL_HTTPS = "media_url_https";
  public static final String SIZES = "sizes";
  public static final String SOURCE_STATUS_ID = "source_status_id";
  public static final String SOURCE_STATUS_ID_STR = "source_status_id_str";
  public static final String TYPE = "type";

  @JsonProperty(ID)
  public abstract long getId();

  @JsonProperty(ID_STR)
  public abstract String getIdStr();

  @JsonProperty(URL)
  public abstract String getUrl();

  @JsonProperty(EXPANDED_URL)
  public abstract String getExpandedUrl();

  @JsonProperty(DISPLAY_URL)
  public abstract String getDisplayUrl();

  @JsonProperty(MEDIA_URL)
  public abstract String getMediaUrl();

  @JsonProperty(MEDIA_URL_HTTPS)
  public abstract String getMediaUrlHttps();

  @JsonProperty(SIZES)
  public abstract TwitterMediaSizes getSizes();

  /**
   * This is a primitive long, so it cannot represent absence; only the string form below is marked
   * nullable.
   */
  @JsonProperty(SOURCE_STATUS_ID)
  public abstract long getSourceStatusId();

  @Nullable
  @JsonProperty(SOURCE_STATUS_ID_STR)
  public abstract String getSourceStatusIdStr();

  /**
   * Decoded into TwitterMediaType, which declares PHOTO as its only constant.
   */
  @JsonProperty(TYPE)
  public abstract TwitterMediaType getType();

  @JsonCreator
  public static TwitterMediaEntity create(
      @JsonProperty(URL) final String url,
      @JsonProperty(EXPANDED_URL) final String expandedUrl,
      @JsonProperty(DISPLAY_URL) final String displayUrl,
      @JsonProperty(INDICES) final List<Integer> indices,
      @JsonProperty(ID) final long id,
      @JsonProperty(ID_STR) final String idStr,
      @JsonProperty(MEDIA_URL) final String mediaUrl,
      @JsonProperty(MEDIA_URL_HTTPS) final String mediaUrlHttps,
      @JsonProperty(SIZES) final TwitterMediaSizes sizes,
      @JsonProperty(SOURCE_STATUS_ID) final long sourceStatusId,
      @JsonProperty(SOURCE_STATUS_ID_STR) final String sourceStatusIdStr,
      @JsonProperty(TYPE) final TwitterMediaType type
  ) {
    // The create parameters follow the JSON layout, but the constructor takes values in accessor
    // order with the inherited indices first. url, expandedUrl, displayUrl, mediaUrl and
    // mediaUrlHttps are adjacent Strings, so reordering them still compiles but swaps the stored
    // values.
    return new AutoValue_TwitterMediaEntity(
        indices,
        id,
        idStr,
        url,
        expandedUrl,
        displayUrl,
        mediaUrl,
        mediaUrlHttps,
        sizes,
        sourceStatusId,
        sourceStatusIdStr,
        type
    );
  }
}
