/*
 * Holds an immutable sponsorship entry: a required type and image plus an optional value string
 * and URL. Equals, hashCode and toString are all built from those four fields.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

abstract class $AutoValue_SponsorshipModel extends SponsorshipModel {
  private final SponsorshipType type;
  private final String value;
  private final FcbImage image;
  private final String url;

  $AutoValue_SponsorshipModel(
      SponsorshipType type,
      @Nullable String value,
      FcbImage image,
      @Nullable String url) {
    // Type and image are checked in that order. The first null throws NullPointerException naming
    // that field.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.value = value;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.url = url;
  }

  @NonNull
  @Override
  public SponsorshipType getType() {
    return type;
  }

  @Nullable
  @Override
  public String getValue() {
    return value;
  }

  @NonNull
  @Override
  public FcbImage getImage() {
    return image;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "SponsorshipModel{"
        + "type=" + type + ", "
        + "value=" + value + ", "
        + "image=" + image + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SponsorshipModel can match. Required fields are compared directly, while the value and
    // URL count as equal when both are null.
    if (o instanceof SponsorshipModel) {
      SponsorshipModel that = (SponsorshipModel) o;
      return (this.type.equals(that.getType()))
           && ((this.value == null) ? (that.getValue() == null) : this.value.equals(that.getValue()))
           && (this.image.equals(that.getImage()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds type, value, image and URL in that order by multiplying by 1000003 and XORing in each
    // hash. A null value or URL adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

}
