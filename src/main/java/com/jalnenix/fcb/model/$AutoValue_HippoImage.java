/*
 * Immutable holder for an image in three aspect ratios, 1x1, 9x12 and 16x9, any of which may be
 * null. Equality and hashing treat a null slot as a real value: two nulls match, and null
 * contributes 0 to the hash.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendImage;

abstract class $AutoValue_HippoImage extends HippoImage {

  private final BackendImage image1x1;

  private final BackendImage image9x12;

  private final BackendImage image16x9;

  $AutoValue_HippoImage(
      @Nullable BackendImage image1x1,
      @Nullable BackendImage image9x12,
      @Nullable BackendImage image16x9) {
    // There are no null checks here, unlike the other value classes, because all three slots are
    // optional.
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
    return "HippoImage{"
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
    if (o instanceof HippoImage) {
      HippoImage that = (HippoImage) o;
      // Each slot is compared null-safely, so an image with only a 16x9 version equals another
      // with only an equal 16x9 version.
      return (image1x1 == null ? that.getImage1x1() == null : image1x1.equals(that.getImage1x1()))
           && (image9x12 == null ? that.getImage9x12() == null : image9x12.equals(that.getImage9x12()))
           && (image16x9 == null ? that.getImage16x9() == null : image16x9.equals(that.getImage16x9()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null slot XORs in 0. With all three slots null, the hash is just 1 multiplied by 1000003
    // three times, with int wraparound.
    h$ ^= (image1x1 == null) ? 0 : image1x1.hashCode();
    h$ *= 1000003;
    h$ ^= (image9x12 == null) ? 0 : image9x12.hashCode();
    h$ *= 1000003;
    h$ ^= (image16x9 == null) ? 0 : image16x9.hashCode();
    return h$;
  }

}
