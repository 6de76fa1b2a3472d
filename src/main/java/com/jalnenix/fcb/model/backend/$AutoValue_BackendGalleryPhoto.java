/*
 * Stores one gallery photo as an immutable value with a required id and image and an optional
 * caption and url. The @JsonProperty annotations on the getters give Jackson the JSON names, two
 * of which differ from the getter names (imageDerivative and href). equals, hashCode and toString
 * handle the four fields in the same order.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_BackendGalleryPhoto extends BackendGalleryPhoto {

  private final String id;

  private final BackendImage image;

  private final String caption;

  private final String url;

  /**
   * Checks id before image, so a call with both null reports "Null id"; caption and url may be
   * null.
   */
  $AutoValue_BackendGalleryPhoto(
      String id,
      BackendImage image,
      @Nullable String caption,
      @Nullable String url) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.caption = caption;
    this.url = url;
  }

  @JsonProperty(value = "id")
  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @JsonProperty(value = "imageDerivative")
  @NonNull
  @Override
  public BackendImage getImage() {
    return image;
  }

  @JsonProperty(value = "caption")
  @Nullable
  @Override
  public String getCaption() {
    return caption;
  }

  @JsonProperty(value = "href")
  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "BackendGalleryPhoto{"
        + "id=" + id + ", "
        + "image=" + image + ", "
        + "caption=" + caption + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendGalleryPhoto) {
      BackendGalleryPhoto that = (BackendGalleryPhoto) o;
      // id and image are compared directly because the constructor keeps them non-null; the image
      // comparison uses BackendImage.equals, which $AutoValue_BackendImage defines over its five
      // links.
      return this.id.equals(that.getId())
          && this.image.equals(that.getImage())
          && (this.caption == null ? that.getCaption() == null : this.caption.equals(that.getCaption()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the fields in the order equals compares them, using the multiply-by-1000003 then XOR
    // step, with a null caption or url adding 0.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= (caption == null) ? 0 : this.caption.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

}
