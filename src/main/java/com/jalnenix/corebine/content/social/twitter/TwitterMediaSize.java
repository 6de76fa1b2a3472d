/*
 * Holds one rendition size of a media item: width, height and a resize mode, read by Jackson from
 * the keys w, h and resize.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TwitterMediaSize implements Parcelable {

  public static final String WIDTH = "w";
  public static final String HEIGHT = "h";
  public static final String RESIZE = "resize";

  @JsonProperty(WIDTH)
  public abstract int getWidth();

  @JsonProperty(HEIGHT)
  public abstract int getHeight();

  /**
   * The resize key is exposed as getCropMode, and its value stays the raw string from the JSON.
   */
  @JsonProperty(RESIZE)
  public abstract String getCropMode();

  @JsonCreator
  public static TwitterMediaSize create(
      @JsonProperty(WIDTH) final int width,
      @JsonProperty(HEIGHT) final int height,
      @JsonProperty(RESIZE) final String cropMode
  ) {
    return new AutoValue_TwitterMediaSize(width, height, cropMode);
  }
}
