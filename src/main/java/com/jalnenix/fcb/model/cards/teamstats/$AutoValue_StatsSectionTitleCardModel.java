/*
 * Models a stats section title as a view type plus the key of its text, used for localization.
 * Both are required, and equality and hash cover exactly these two values.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_StatsSectionTitleCardModel extends StatsSectionTitleCardModel {

  private final DelegateViewType delegateViewType;

  private final String localizationKey;

  $AutoValue_StatsSectionTitleCardModel(
      DelegateViewType delegateViewType,
      String localizationKey) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // Null is rejected here, but an empty key would be stored as it is.
    if (localizationKey == null) {
      throw new NullPointerException("Null localizationKey");
    }
    this.localizationKey = localizationKey;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getLocalizationKey() {
    return localizationKey;
  }

  @Override
  public String toString() {
    return "StatsSectionTitleCardModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "localizationKey=" + localizationKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatsSectionTitleCardModel) {
      StatsSectionTitleCardModel that = (StatsSectionTitleCardModel) o;
      // Compares the view type first and then the key with case-sensitive String.equals.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.localizationKey.equals(that.getLocalizationKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before each of the two XOR steps, so it gives the same
    // number for equal titles.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= localizationKey.hashCode();
    return h$;
  }

}
