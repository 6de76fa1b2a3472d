/*
 * Groups up to three BackendImage values, one per aspect ratio named in the fields 1x1, 9x12 and
 * 16x9, each optional. Comparison and hashing delegate to BackendImage, so two ratio sets match
 * only when every image present matches link for link.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendImageRatio extends BackendImageRatio {

  private final BackendImage image1x1;

  private final BackendImage image9x12;

  private final BackendImage image16x9;

  /**
   * No ratio is required; an instance with all three null is valid, so callers must read each
   * getter and handle null.
   */
  $AutoValue_BackendImageRatio(
      @Nullable BackendImage image1x1,
      @Nullable BackendImage image9x12,
      @Nullable BackendImage image16x9) {
    this.image1x1 = image1x1;
    this.image9x12 = image9x12;
    this.image16x9 = image16x9;
  }

  @Nullable
  @Override
  public BackendImage getImage1x1() {
    return image1x1;
  }

  @Nullable
  @Override
  public BackendImage getImage9x12() {
    return image9x12;
  }

  @Nullable
  @Override
  public BackendImage getImage16x9() {
    return image16x9;
  }

  @Override
  public String toString() {
    return "BackendImageRatio{"
        + "image1x1=" + image1x1 + ", "
        + "image9x12=" + image9x12 + ", "
        + "image16x9=" + image16x9
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendImageRatio) {
      BackendImageRatio that = (BackendImageRatio) o;
      // Each ratio counts as equal when both sides are null or BackendImage.equals holds, and that
      // method checks all five size links.
      return (this.image1x1 == null ? that.getImage1x1() == null : this.image1x1.equals(that.getImage1x1()))
          && (this.image9x12 == null ? that.getImage9x12() == null : this.image9x12.equals(that.getImage9x12()))
          && (this.image16x9 == null ? that.getImage16x9() == null : this.image16x9.equals(that.getImage16x9()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the hash of each image in field order, 0 for a missing one, using the same
    // multiply-by-1000003 and XOR step as BackendImage.
    int h = 1;
    h *= 1000003;
    h ^= (image1x1 == null) ? 0 : this.image1x1.hashCode();
    h *= 1000003;
    h ^= (image9x12 == null) ? 0 : this.image9x12.hashCode();
    h *= 1000003;
    h ^= (image16x9 == null) ? 0 : this.image16x9.hashCode();
    return h;
  }

}
