/*
 * Groups up to three images of one picture at fixed aspect ratios of 1:1, 9:12 and 16:9. It reads
 * them from the same key names that BackendDocument uses, and create requires at least one of
 * them.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * Registers "ImageRatio" as the type id used when Jackson resolves this class as a polymorphic
 * subtype.
 */
@JsonTypeName("ImageRatio")
public abstract class BackendImageRatio implements Parcelable {

  public static final String JSON_PROPERTY_IMAGE_1_1 = "oneToOneImage";
  public static final String JSON_PROPERTY_IMAGE_9_12 = "nineToTwelveImage";
  public static final String JSON_PROPERTY_IMAGE_16_9 = "sixteenToNineImage";

  @JsonCreator
  public static BackendImageRatio create(
      @JsonProperty(value = JSON_PROPERTY_IMAGE_1_1) BackendImage image1x1,
      @JsonProperty(value = JSON_PROPERTY_IMAGE_9_12) BackendImage image9x12,
      @JsonProperty(value = JSON_PROPERTY_IMAGE_16_9) BackendImage image16x9) {
    // A JSON object with none of the three keys throws here, so Jackson reports a failure instead
    // of building an empty instance. Any single image, for example only sixteenToNineImage, is
    // enough.
    if (image1x1 == null && image9x12 == null && image16x9 == null) {
      throw new IllegalArgumentException("All arguments are null. At least one ration must present.");
    }
    return new AutoValue_BackendImageRatio(image1x1, image9x12, image16x9);
  }

  /**
   * Each getter may still return null on its own when its key was absent.
   */
  @Nullable
  public abstract BackendImage getImage1x1();

  @Nullable
  public abstract BackendImage getImage9x12();

  @Nullable
  public abstract BackendImage getImage16x9();
}
