/*
 * Immutable title row combining a DelegateViewType, an integer string resource id and a live flag.
 * Only the view type is null-checked, since the other two are primitives. equals and hashCode use
 * all three fields in the same order.
 */
package com.jalnenix.fcb.model.screens.match.standings;

import android.support.annotation.StringRes;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.title.TitleItem;

abstract class $AutoValue_StandingsTitleItem extends StandingsTitleItem {

  private final DelegateViewType delegateViewType;

  private final int titleStringRes;

  private final boolean isLive;

  /**
   * The string resource id is stored without any check, so 0 or any other int is accepted as is.
   */
  $AutoValue_StandingsTitleItem(
      DelegateViewType delegateViewType,
      int titleStringRes,
      boolean isLive) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.titleStringRes = titleStringRes;
    this.isLive = isLive;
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
  public boolean isLive() {
    return isLive;
  }

  @Override
  public String toString() {
    return "StandingsTitleItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "titleStringRes=" + titleStringRes + ", "
        + "isLive=" + isLive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StandingsTitleItem) {
      StandingsTitleItem that = (StandingsTitleItem) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.titleStringRes == that.getTitleStringRes())
           && (this.isLive == that.isLive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= titleStringRes;
    h$ *= 1000003;
    // Folds the flag in as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses. Items that differ only in the live flag therefore hash apart.
    h$ ^= isLive ? 1231 : 1237;
    return h$;
  }

}
