/*
 * Immutable value type holding nothing but a non-null view type. Every instance with the same view
 * type is interchangeable in equals, hashCode and any set or map keyed on it.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

// @formatter:off
abstract class $AutoValue_AppRateCard extends AppRateCard {
  private final DelegateViewType delegateViewType;

  $AutoValue_AppRateCard(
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
    return "AppRateCard{"
        + "delegateViewType=" + delegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppRateCard) {
      AppRateCard that = (AppRateCard) o;
      // Any AppRateCard matches through its getter, not only instances of this class.
      return (this.delegateViewType.equals(that.getDelegateViewType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XORed with the view type's hash, wrapping on overflow like all int
    // arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    return h;
  }

}
// @formatter:on
