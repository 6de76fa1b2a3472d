/*
 * Immutable value holding an AdvertisementItem's call-to-action URL and image; equals, hashCode
 * and toString are built from those two fields alone. Its subclass AutoValue_AdvertisementItem
 * adds the parceling.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;

abstract class $AutoValue_AdvertisementItem extends AdvertisementItem {

  private final String ctaUrl;

  private final HippoImage image;

  $AutoValue_AdvertisementItem(
      String ctaUrl,
      HippoImage image) {
    // The checks run in field order, so when both arguments are null the exception names ctaUrl.
    if (ctaUrl == null) {
      throw new NullPointerException("Null ctaUrl");
    }
    this.ctaUrl = ctaUrl;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @NonNull
  @Override
  public String getCtaUrl() {
    return ctaUrl;
  }

  @NonNull
  @Override
  public HippoImage getImage() {
    return image;
  }

  @Override
  public String toString() {
    return "AdvertisementItem{"
        + "ctaUrl=" + ctaUrl + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AdvertisementItem can be equal to this one, whatever its class; the other side is read
    // through its getters.
    if (o instanceof AdvertisementItem) {
      AdvertisementItem that = (AdvertisementItem) o;
      return (this.ctaUrl.equals(that.getCtaUrl()))
           && (this.image.equals(that.getImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = (h * 1000003) ^ field.hashCode(). The int multiplication wraps
    // on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ctaUrl.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    return h$;
  }

}
