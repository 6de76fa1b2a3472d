/*
 * Represents a URL entity in a post: the short url, its expanded form and its display text,
 * alongside the inherited indices. Jackson builds it through create.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TwitterUrlEntity extends TwitterEntity implements Parcelable {

  public static final String URL = "url";
  public static final String DISPLAY_URL = "display_url";
  public static final String EXPANDED_URL = "expanded_url";

  @JsonProperty(URL)
  public abstract String getUrl();

  @JsonProperty(EXPANDED_URL)
  public abstract String getExpandedUrl();

  @JsonProperty(DISPLAY_URL)
  public abstract String getDisplayUrl();

  @JsonCreator
  public static TwitterUrlEntity create(
      @JsonProperty(URL) final String url,
      @JsonProperty(EXPANDED_URL) final String expandedUrl,
      @JsonProperty(DISPLAY_URL) final String displayUrl,
      @JsonProperty(INDICES) final List<Integer> indices
  ) {
    // The constructor takes indices first, then url, expandedUrl and displayUrl, unlike the
    // parameter order above. All three are Strings, so a misordering would compile silently.
    return new AutoValue_TwitterUrlEntity(indices, url, expandedUrl, displayUrl);
  }
}
