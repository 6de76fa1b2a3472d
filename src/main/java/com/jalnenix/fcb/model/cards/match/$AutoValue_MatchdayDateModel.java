/*
 * Pairs a view type with a title Date in an immutable value. The view type is required and the
 * date may be null, and equals and hashCode treat a null date as a value of its own.
 */
package com.jalnenix.fcb.model.cards.match;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import java.util.Date;

abstract class $AutoValue_MatchdayDateModel extends MatchdayDateModel {

  private final DelegateViewType delegateViewType;

  private final Date titleDate;

  $AutoValue_MatchdayDateModel(
      DelegateViewType delegateViewType,
      Date titleDate) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // The Date is stored by reference and Date is mutable, so changing that Date after
    // construction changes this object's equals and hashCode.
    this.titleDate = titleDate;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public Date getTitleDate() {
    return titleDate;
  }

  @Override
  public String toString() {
    return "MatchdayDateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "titleDate=" + titleDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchdayDateModel) {
      MatchdayDateModel that = (MatchdayDateModel) o;
      // Date.equals compares millisecond instants, so two distinct Date objects for the same
      // instant count as equal.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.titleDate == null) ? (that.getTitleDate() == null) : this.titleDate.equals(that.getTitleDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (titleDate == null) ? 0 : titleDate.hashCode();
    return h$;
  }

}
