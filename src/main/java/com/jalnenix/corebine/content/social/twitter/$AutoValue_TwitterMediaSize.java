/*
 * Holds a media size as a width, a height and a crop-mode string that must not be null. Equality
 * and hash code cover all three fields, so two sizes with the same numbers and crop mode can stand
 * in for each other as map keys.
 */
package com.jalnenix.corebine.content.social.twitter;

abstract class $AutoValue_TwitterMediaSize extends TwitterMediaSize {

  private final int width;

  private final int height;

  private final String cropMode;

  $AutoValue_TwitterMediaSize(
      int width,
      int height,
      String cropMode) {
    this.width = width;
    this.height = height;
    // Only the crop mode is checked, because equals and hashCode call methods on it without a null
    // test.
    if (cropMode == null) {
      throw new NullPointerException("Null cropMode");
    }
    this.cropMode = cropMode;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public String getCropMode() {
    return cropMode;
  }

  @Override
  public String toString() {
    return "TwitterMediaSize{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "cropMode=" + cropMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterMediaSize) {
      TwitterMediaSize that = (TwitterMediaSize) o;
      return (this.width == that.getWidth())
           && (this.height == that.getHeight())
           && (this.cropMode.equals(that.getCropMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
    // field in, so field order matters; with width 0 the value after the first field is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= height;
    h$ *= 1000003;
    h$ ^= cropMode.hashCode();
    return h$;
  }

}
