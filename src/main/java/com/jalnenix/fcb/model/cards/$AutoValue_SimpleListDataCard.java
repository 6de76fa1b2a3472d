/*
 * Holds an immutable pairing of a required view type with an optional list of typed items.
 * Equality, hashing and the text form cover both values.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

abstract class $AutoValue_SimpleListDataCard extends SimpleListDataCard {
  private final DelegateViewType delegateViewType;
  private final List<DelegateTypedItem> data;

  $AutoValue_SimpleListDataCard(
      DelegateViewType delegateViewType,
      @Nullable List<DelegateTypedItem> data) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // The list reference is kept as given, without copying, so later changes to that list show up
    // in equals, hashCode and toString.
    this.data = data;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Nullable
  @Override
  public List<DelegateTypedItem> getData() {
    return data;
  }

  @Override
  public String toString() {
    return "SimpleListDataCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleListDataCard) {
      SimpleListDataCard that = (SimpleListDataCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // A null list contributes 0, while an empty list contributes 1 under the List hashCode rule,
    // so null data and empty data hash differently.
    h$ ^= (data == null) ? 0 : data.hashCode();
    return h$;
  }

}
