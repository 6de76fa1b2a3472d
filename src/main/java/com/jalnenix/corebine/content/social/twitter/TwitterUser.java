/*
 * Models the author of a Twitter post: id, name, screen name, profile image links, a url and the
 * verified flag. Jackson creates it through create from the keys in the constants, and
 * AutoValue_TwitterUser parcels it. Four fields are nullable, and that same set gets a null flag
 * when parcelled.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TwitterUser implements Parcelable {

  public static final String NAME = "name";
  public static final String PROFILE_IMAGE_URL_HTTPS = "profile_image_url_https";
  public static final String PROFILE_IMAGE_URL = "profile_image_url";
  public static final String VERIFIED = "verified";
  public static final String ID_STR = "id_str";
  public static final String URL = "url";
  public static final String SCREEN_NAME = "screen_name";

  /**
   * Bound to id_str, so getId returns the string form of the id rather than a number.
   */
  @JsonProperty(ID_STR)
  @Nullable
  public abstract String getId();

  @JsonProperty(NAME)
  public abstract String getName();

  @JsonProperty(PROFILE_IMAGE_URL)
  @Nullable
  public abstract String getProfileImageUrl();

  @JsonProperty(PROFILE_IMAGE_URL_HTTPS)
  @Nullable
  public abstract String getProfileImageUrlHttps();

  @JsonProperty(SCREEN_NAME)
  public abstract String getScreenName();

  @JsonProperty(URL)
  @Nullable
  public abstract String getUrl();

  @JsonProperty(VERIFIED)
  public abstract boolean isVerified();

  @JsonCreator
  public static TwitterUser create(
      @JsonProperty(ID_STR) final String id,
      @JsonProperty(NAME) final String name,
      @JsonProperty(PROFILE_IMAGE_URL) final String profileImageUrl,
      @JsonProperty(PROFILE_IMAGE_URL_HTTPS) final String profileImageUrlHttps,
      @JsonProperty(SCREEN_NAME) final String screenName,
      @JsonProperty(URL) final String url,
      @JsonProperty(VERIFIED) final boolean verified
  ) {
    return new AutoValue_TwitterUser(
        id, name, profileImageUrl, profileImageUrlHttps, screenName, url, verified);
  }
}
