/*
 * Immutable value type whose only state is a required view type. Two cards are equal exactly when
 * their view types are equal, and the hash depends on that value alone.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

// @formatter:off
abstract class $AutoValue_AllianzCard extends AllianzCard {
  private final DelegateViewType delegateViewType;

  $AutoValue_AllianzCard(
      DelegateViewType delegateViewType) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String toString() {
    return "AllianzCard{"
        + "delegateViewType=" + delegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AllianzCard) {
      AllianzCard that = (AllianzCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h becomes 1000003 and is then XORed with the view type's hash. A hash of 5, for example,
    // gives 1000006.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    return h;
  }

}
// @formatter:on
