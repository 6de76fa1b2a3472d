/*
 * Groups the four named sizes of one media item (thumb, small, medium and large) and gives the
 * group value semantics. The constructor rejects a null for any of the four and checks them in
 * declaration order, so the first missing one names the exception. equals and hashCode delegate to
 * each size's own equals and hashCode, so two groups are equal only when all four sizes match
 * field by field.
 */
package com.jalnenix.corebine.content.social.twitter;

abstract class $AutoValue_TwitterMediaSizes extends TwitterMediaSizes {

  private final TwitterMediaSize thumb;

  private final TwitterMediaSize small;

  private final TwitterMediaSize medium;

  private final TwitterMediaSize large;

  $AutoValue_TwitterMediaSizes(
      TwitterMediaSize thumb,
      TwitterMediaSize small,
      TwitterMediaSize medium,
      TwitterMediaSize large) {
    if (thumb == null) {
      throw new NullPointerException("Null thumb");
    }
    this.thumb = thumb;
    if (small == null) {
      throw new NullPointerException("Null small");
    }
    this.small = small;
    if (medium == null) {
      throw new NullPointerException("Null medium");
    }
    this.medium = medium;
    if (large == null) {
      throw new NullPointerException("Null large");
    }
    this.large = large;
  }

  @Override
  public TwitterMediaSize getThumb() {
    return thumb;
  }

  @Override
  public TwitterMediaSize getSmall() {
    return small;
  }

  @Override
  public TwitterMediaSize getMedium() {
    return medium;
  }

  @Override
  public TwitterMediaSize getLarge() {
    return large;
  }

  @Override
  public String toString() {
    return "TwitterMediaSizes{"
        + "thumb=" + thumb + ", "
        + "small=" + small + ", "
        + "medium=" + medium + ", "
        + "large=" + large
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type and reads the other object through its getters, so any
    // TwitterMediaSizes implementation can compare equal.
    if (o instanceof TwitterMediaSizes) {
      TwitterMediaSizes that = (TwitterMediaSizes) o;
      return (this.thumb.equals(that.getThumb()))
           && (this.small.equals(that.getSmall()))
           && (this.medium.equals(that.getMedium()))
           && (this.large.equals(that.getLarge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR folding as a single size, with each entry adding
    // its own hash; swapping two sizes usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= thumb.hashCode();
    h$ *= 1000003;
    h$ ^= small.hashCode();
    h$ *= 1000003;
    h$ ^= medium.hashCode();
    h$ *= 1000003;
    h$ ^= large.hashCode();
    return h$;
  }

}
