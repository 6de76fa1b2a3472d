/*
 * Carries only a required view type, so two dividers are equal exactly when their view types are
 * equal.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_PhaseDividerDelegateModel extends PhaseDividerDelegateModel {

  private final DelegateViewType getDelegateViewType;

  $AutoValue_PhaseDividerDelegateModel(
      DelegateViewType getDelegateViewType) {
    // A null view type throws NullPointerException and no object is created.
    if (getDelegateViewType == null) {
      throw new NullPointerException("Null getDelegateViewType");
    }
    this.getDelegateViewType = getDelegateViewType;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return getDelegateViewType;
  }

  @Override
  public String toString() {
    return "PhaseDividerDelegateModel{"
        + "getDelegateViewType=" + getDelegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhaseDividerDelegateModel) {
      PhaseDividerDelegateModel that = (PhaseDividerDelegateModel) o;
      return (this.getDelegateViewType.equals(that.getDelegateViewType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 XOR the view type's hash. For example, a view type hash
    // of 0 gives 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getDelegateViewType.hashCode();
    return h$;
  }

}
