/*
 * Bundles the four named renditions of a media item (thumb, small, medium and large) into one
 * immutable value. Each is a TwitterMediaSize, and Jackson assembles the whole value through
 * create after building each size.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TwitterMediaSizes implements Parcelable {

  public static final String THUMB = "thumb";
  public static final String SMALL = "small";
  public static final String MEDIUM = "medium";
  public static final String LARGE = "large";

  /**
   * None of the four sizes is marked nullable, unlike the optional fields elsewhere in this
   * package.
   */
  @JsonProperty(THUMB)
  public abstract TwitterMediaSize getThumb();

  @JsonProperty(SMALL)
  public abstract TwitterMediaSize getSmall();

  @JsonProperty(MEDIUM)
  public abstract TwitterMediaSize getMedium();

  @JsonProperty(LARGE)
  public abstract TwitterMediaSize getLarge();

  @JsonCreator
  public static TwitterMediaSizes create(
      @JsonProperty(THUMB) final TwitterMediaSize thumb,
      @JsonProperty(SMALL) final TwitterMediaSize small,
      @JsonProperty(MEDIUM) final TwitterMediaSize medium,
      @JsonProperty(LARGE) final TwitterMediaSize large
  ) {
    return new AutoValue_TwitterMediaSizes(thumb, small, medium, large);
  }
}
