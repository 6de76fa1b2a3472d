/*
 * Immutable image description with a Float aspect ratio and three image strings for small, medium
 * and large sizes. All four fields are optional and stored unchecked. equals and hashCode walk the
 * fields in the same order with null-aware handling, so two photos with nulls in the same places
 * and matching other values are equal.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Photo extends Photo {

  private final Float aspectRatio;

  private final String smallImage;

  private final String mediumImage;

  private final String largeImage;

  $AutoValue_Photo(
      Float aspectRatio,
      String smallImage,
      String mediumImage,
      String largeImage) {
    // Nothing here requires any size to be present. A Photo with only largeImage set is accepted,
    // and its other getters return null.
    this.aspectRatio = aspectRatio;
    this.smallImage = smallImage;
    this.mediumImage = mediumImage;
    this.largeImage = largeImage;
  }

  @Override
  public Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public String getSmallImage() {
    return smallImage;
  }

  @Override
  public String getMediumImage() {
    return mediumImage;
  }

  @Override
  public String getLargeImage() {
    return largeImage;
  }

  @Override
  public String toString() {
    return "Photo{"
        + "aspectRatio=" + aspectRatio + ", "
        + "smallImage=" + smallImage + ", "
        + "mediumImage=" + mediumImage + ", "
        + "largeImage=" + largeImage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      // aspectRatio uses Float.equals, which compares bit patterns: NaN equals NaN, but 0.0f and
      // -0.0f are unequal.
      return ((this.aspectRatio == null) ? (that.getAspectRatio() == null) : this.aspectRatio.equals(that.getAspectRatio()))
           && ((this.smallImage == null) ? (that.getSmallImage() == null) : this.smallImage.equals(that.getSmallImage()))
           && ((this.mediumImage == null) ? (that.getMediumImage() == null) : this.mediumImage.equals(that.getMediumImage()))
           && ((this.largeImage == null) ? (that.getLargeImage() == null) : this.largeImage.equals(that.getLargeImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Float.hashCode also works on the bit pattern, which keeps it consistent with the equals rule
    // above.
    h$ ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
    h$ *= 1000003;
    h$ ^= (smallImage == null) ? 0 : smallImage.hashCode();
    h$ *= 1000003;
    h$ ^= (mediumImage == null) ? 0 : mediumImage.hashCode();
    h$ *= 1000003;
    h$ ^= (largeImage == null) ? 0 : largeImage.hashCode();
    return h$;
  }

}
