/*
 * Holds an immutable card whose only value is a required view type, so two cards are equal exactly
 * when their view types are equal.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_SimpleCard extends SimpleCard {
  private final DelegateViewType delegateViewType;

  $AutoValue_SimpleCard(
      DelegateViewType delegateViewType) {
    // Rejecting null here lets equals and hashCode use the field without checks.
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
    return "SimpleCard{"
        + "delegateViewType=" + delegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleCard) {
      SimpleCard that = (SimpleCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 ^ the view type's hash, because the start value 1 times 1000003 is
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    return h$;
  }

}
