/*
 * Immutable value for one hashtag in a post: its index list and text, both required non-null, with
 * equals and hashCode over both in that order.
 */
package com.jalnenix.corebine.content.social.twitter;

import java.util.List;

abstract class $AutoValue_TwitterHashtagEntity extends TwitterHashtagEntity {

  private final List<Integer> indices;

  private final String text;

  $AutoValue_TwitterHashtagEntity(
      List<Integer> indices,
      String text) {
    if (indices == null) {
      throw new NullPointerException("Null indices");
    }
    this.indices = indices;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public List<Integer> getIndices() {
    return indices;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "TwitterHashtagEntity{"
        + "indices=" + indices + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterHashtagEntity) {
      TwitterHashtagEntity that = (TwitterHashtagEntity) o;
      // indices compares as a list, so element order counts, and the text comparison is
      // case-sensitive.
      return (this.indices.equals(that.getIndices()))
           && (this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as the other values: indices are hashed first, then text.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indices.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

}
