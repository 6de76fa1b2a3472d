/*
 * Carries only a view type, which the constructor requires to be non-null. Two instances are equal
 * exactly when their view types are equal.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_HalfTimeDelegateModel extends HalfTimeDelegateModel {

  private final DelegateViewType delegateViewType;

  $AutoValue_HalfTimeDelegateModel(
      DelegateViewType delegateViewType) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String toString() {
    return "HalfTimeDelegateModel{"
        + "delegateViewType=" + delegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HalfTimeDelegateModel) {
      HalfTimeDelegateModel that = (HalfTimeDelegateModel) o;
      // The whole comparison rests on delegateViewType, which is never null.
      return (this.delegateViewType.equals(that.getDelegateViewType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1 * 1000003 XOR the view type's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    return h$;
  }

}
