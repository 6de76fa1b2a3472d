/*
 * Models one photo in an image gallery. Jackson deserializes it through create from an id, an
 * image derivative, an optional caption and an optional href.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendGalleryPhoto implements Parcelable {
  public static final String JSON_PROPERTY_ID = "id";
  /**
   * The imageDerivative key is parsed as a BackendImage with its small-to-extra-large variants.
   */
  public static final String JSON_PROPERTY_IMAGE = "imageDerivative";
  public static final String JSON_PROPERTY_CAPTION = "caption";
  /**
   * The href key is read back through getUrl, so the getter name differs from the JSON key.
   */
  public static final String JSON_PROPERTY_HREF = "href";


  @JsonCreator
  public static BackendGalleryPhoto create(@JsonProperty(JSON_PROPERTY_ID) @NonNull String id,
                                           @JsonProperty(JSON_PROPERTY_IMAGE) @NonNull BackendImage image,
                                           @JsonProperty(JSON_PROPERTY_CAPTION) @Nullable String caption,
                                           @JsonProperty(JSON_PROPERTY_HREF) @Nullable String href) {
    return new AutoValue_BackendGalleryPhoto(id, image, caption, href);
  }

  @JsonProperty(JSON_PROPERTY_ID)
  @NonNull
  public abstract String getId();

  @JsonProperty(JSON_PROPERTY_IMAGE)
  @NonNull
  public abstract BackendImage getImage();

  @JsonProperty(JSON_PROPERTY_CAPTION)
  @Nullable
  public abstract String getCaption();

  @JsonProperty(JSON_PROPERTY_HREF)
  @Nullable
  public abstract String getUrl();
}
