/*
 * Holds board access settings from JSON: two key strings and two per-language board URLs, each a
 * LocaleDependedUrl that Jackson builds from a nested object. Keys are bound by name, so the
 * creator's apiKey-first order can differ from the order of the constants with no effect.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Tagboard settings */
public abstract class BootstrapTagboard {

  private static final String JSON_PROPERTY_USER_KEY = "user-key";
  private static final String JSON_PROPERTY_API_KEY = "api-key";
  private static final String JSON_PROPERTY_SOCIAL_POSTS_BOARD = "social-posts-board";
  private static final String JSON_PROPERTY_MIA_SAN_MIA_BOARD = "miasanmia-board";

  @JsonCreator
  public static BootstrapTagboard create(
      @JsonProperty(JSON_PROPERTY_API_KEY) String apiKey,
      @JsonProperty(JSON_PROPERTY_USER_KEY) String userKey,
      @JsonProperty(JSON_PROPERTY_SOCIAL_POSTS_BOARD) LocaleDependedUrl socialPostsBoardUrl,
      @JsonProperty(JSON_PROPERTY_MIA_SAN_MIA_BOARD) LocaleDependedUrl miasanmiaBoardUrl) {
    // apiKey comes before userKey; both are Strings, so this order must match the constructor, or
    // the two keys would be swapped with no error.
    return new AutoValue_BootstrapTagboard(apiKey, userKey, socialPostsBoardUrl, miasanmiaBoardUrl);
  }

  /** Tagboard user key */
  @JsonProperty(JSON_PROPERTY_USER_KEY)
  public abstract String getUserKey();

  /** Tagboard api key */
  @JsonProperty(JSON_PROPERTY_API_KEY)
  public abstract String getApiKey();

  /** Get social posts board url for different languages */
  @JsonProperty(JSON_PROPERTY_SOCIAL_POSTS_BOARD)
  public abstract LocaleDependedUrl getSocialPostsBoardUrl();

  /** Get mia-san-mia board url for different languages */
  @JsonProperty(JSON_PROPERTY_MIA_SAN_MIA_BOARD)
  public abstract LocaleDependedUrl getMiasanmiaBoardUrl();
}
