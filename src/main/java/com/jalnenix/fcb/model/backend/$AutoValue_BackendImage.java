/*
 * Holds image links at several sizes plus a separate url, every one optional. The getters return
 * the stored strings unchanged. equals, hashCode and toString walk the five fields in the order
 * small, medium, large, extraLarge, url.
 */
package com.jalnenix.fcb.model.backend;

import org.jetbrains.annotations.Nullable;

abstract class $AutoValue_BackendImage extends BackendImage {

  private final String small;

  private final String medium;

  private final String large;

  private final String extraLarge;

  private final String url;

  /**
   * Each size is stored as given, with no check and no fallback between sizes. A caller that wants
   * medium when only large is set must pick the fallback itself.
   */
  $AutoValue_BackendImage(
      @Nullable String small,
      @Nullable String medium,
      @Nullable String large,
      @Nullable String extraLarge,
      @Nullable String url) {
    this.small = small;
    this.medium = medium;
    this.large = large;
    this.extraLarge = extraLarge;
    this.url = url;
  }

  @Nullable
  @Override
  public String getSmall() {
    return small;
  }

  @Nullable
  @Override
  public String getMedium() {
    return medium;
  }

  @Nullable
  @Override
  public String getLarge() {
    return large;
  }

  @Nullable
  @Override
  public String getExtraLarge() {
    return extraLarge;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "BackendImage{"
        + "small=" + small + ", "
        + "medium=" + medium + ", "
        + "large=" + large + ", "
        + "extraLarge=" + extraLarge + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendImage) {
      BackendImage that = (BackendImage) o;
      // Two images are equal only when all five strings match pair by pair, null matching null.
      // The same links under different sizes, such as small and medium swapped, are not equal.
      return (this.small == null ? that.getSmall() == null : this.small.equals(that.getSmall()))
          && (this.medium == null ? that.getMedium() == null : this.medium.equals(that.getMedium()))
          && (this.large == null ? that.getLarge() == null : this.large.equals(that.getLarge()))
          && (this.extraLarge == null ? that.getExtraLarge() == null : this.extraLarge.equals(that.getExtraLarge()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hashes of the sizes are folded in with the multiply-by-1000003 then XOR step, so
    // swapping small and medium usually changes the hash as well.
    int h = 1;
    h *= 1000003;
    h ^= (small == null) ? 0 : this.small.hashCode();
    h *= 1000003;
    h ^= (medium == null) ? 0 : this.medium.hashCode();
    h *= 1000003;
    h ^= (large == null) ? 0 : this.large.hashCode();
    h *= 1000003;
    h ^= (extraLarge == null) ? 0 : this.extraLarge.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

}
