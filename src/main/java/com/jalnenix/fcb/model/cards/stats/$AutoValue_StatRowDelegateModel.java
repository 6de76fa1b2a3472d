/*
 * Describes one statistics row made of a view type, an image resource id, and a name and value as
 * text. The view type, name and value are required and checked in that order at construction. The
 * id is a plain int stored unchecked. equals and hashCode cover all four values, so two rows are
 * equal only if their id, texts and view type all match.
 */
package com.jalnenix.fcb.model.cards.stats;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_StatRowDelegateModel extends StatRowDelegateModel {

  private final DelegateViewType delegateViewType;

  /**
   * Any int is stored. Nothing here checks that it refers to an existing drawable.
   */
  private final int imageResId;

  private final String name;

  private final String value;

  $AutoValue_StatRowDelegateModel(
      DelegateViewType delegateViewType,
      int imageResId,
      String name,
      String value) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.imageResId = imageResId;
    // Name and value must both be present. An empty string passes, since only null is rejected.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public int getImageResId() {
    return imageResId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "StatRowDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "imageResId=" + imageResId + ", "
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatRowDelegateModel) {
      StatRowDelegateModel that = (StatRowDelegateModel) o;
      // Any StatRowDelegateModel is accepted as the other side, and its values are read through
      // its getters. The int id is compared with ==, and the texts with String.equals.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.imageResId == that.getImageResId())
           && (this.name.equals(that.getName()))
           && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // The id enters the hash unchanged. With id 5, the value is XOR-ed with 5 after multiplying by
    // 1000003.
    h$ ^= imageResId;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
