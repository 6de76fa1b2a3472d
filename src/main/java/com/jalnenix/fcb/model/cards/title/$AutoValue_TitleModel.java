/*
 * Stores a title card's view type and string resource id, rejecting a null view type, and defines
 * equality and hashing over exactly those two fields.
 */
package com.jalnenix.fcb.model.cards.title;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_TitleModel extends TitleModel {

  private final DelegateViewType delegateViewType;

  private final int titleStringRes;

  $AutoValue_TitleModel(
      DelegateViewType delegateViewType,
      int titleStringRes) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.titleStringRes = titleStringRes;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @StringRes
  @Override
  public int getTitleStringRes() {
    return titleStringRes;
  }

  @Override
  public String toString() {
    return "TitleModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "titleStringRes=" + titleStringRes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TitleModel counts, not only this class, since the other object's fields are read through
    // its getters.
    if (o instanceof TitleModel) {
      TitleModel that = (TitleModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.titleStringRes == that.getTitleStringRes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field; the int resource id is
    // XORed in as is, and int overflow just wraps around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= titleStringRes;
    return h$;
  }

}
