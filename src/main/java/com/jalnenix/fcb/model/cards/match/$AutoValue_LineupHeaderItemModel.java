/*
 * Pairs a view type with an int string resource id for a lineup header title. Only the view type
 * is checked for null. The int is stored as given, including 0, and equality and hashing use both
 * fields.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.title.TitleItem;

abstract class $AutoValue_LineupHeaderItemModel extends LineupHeaderItemModel {

  private final DelegateViewType delegateViewType;

  /**
   * A primitive id, compared by value with == in equals.
   */
  private final int titleStringRes;

  $AutoValue_LineupHeaderItemModel(
      DelegateViewType delegateViewType,
      int titleStringRes) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.titleStringRes = titleStringRes;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public int getTitleStringRes() {
    return titleStringRes;
  }

  @Override
  public String toString() {
    return "LineupHeaderItemModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "titleStringRes=" + titleStringRes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LineupHeaderItemModel) {
      LineupHeaderItemModel that = (LineupHeaderItemModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.titleStringRes == that.getTitleStringRes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // The int is XORed in directly as its own hash. For example, an id of 5 changes only the low
    // bits of the running value.
    h$ ^= titleStringRes;
    return h$;
  }

}
