/*
 * Immutable value holding a HeroContainerCard's view type and top-padding flag. The constructor
 * rejects null for either field, and equality, hashing and the string form use just these two
 * fields.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;

abstract class $AutoValue_HeroContainerCard extends HeroContainerCard {

  private final DelegateViewType delegateViewType;

  private final Boolean withTopPadding;

  $AutoValue_HeroContainerCard(
      DelegateViewType delegateViewType,
      Boolean withTopPadding) {
    // Both fields are required, so the getters below can be marked @NonNull.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (withTopPadding == null) {
      throw new NullPointerException("Null withTopPadding");
    }
    this.withTopPadding = withTopPadding;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @NonNull
  @Override
  public Boolean getWithTopPadding() {
    return withTopPadding;
  }

  @Override
  public String toString() {
    return "HeroContainerCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "withTopPadding=" + withTopPadding
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HeroContainerCard through its getters, not only instances of this class.
    if (o instanceof HeroContainerCard) {
      HeroContainerCard that = (HeroContainerCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.withTopPadding.equals(that.getWithTopPadding()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, so two cards that differ only in padding have
    // hashes that differ by XOR 26 (1231 ^ 1237).
    h$ ^= withTopPadding.hashCode();
    return h$;
  }

}
