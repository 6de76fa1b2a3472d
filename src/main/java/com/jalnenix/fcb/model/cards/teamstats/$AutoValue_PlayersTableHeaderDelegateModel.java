/*
 * Models a players table header as a view type plus the key of its stat name, used for
 * localization. Both values are required at construction. Two headers are equal exactly when both
 * values match.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_PlayersTableHeaderDelegateModel extends PlayersTableHeaderDelegateModel {

  private final DelegateViewType delegateViewType;

  private final String statNameLocalizationKey;

  $AutoValue_PlayersTableHeaderDelegateModel(
      DelegateViewType delegateViewType,
      String statNameLocalizationKey) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // An empty key is accepted; only null is rejected.
    if (statNameLocalizationKey == null) {
      throw new NullPointerException("Null statNameLocalizationKey");
    }
    this.statNameLocalizationKey = statNameLocalizationKey;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getStatNameLocalizationKey() {
    return statNameLocalizationKey;
  }

  @Override
  public String toString() {
    return "PlayersTableHeaderDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "statNameLocalizationKey=" + statNameLocalizationKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayersTableHeaderDelegateModel) {
      PlayersTableHeaderDelegateModel that = (PlayersTableHeaderDelegateModel) o;
      // Compares the key with String.equals, so it is case-sensitive and exact.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.statNameLocalizationKey.equals(that.getStatNameLocalizationKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (1000003 ^ v) * 1000003 ^ k, where v and k are the hashes of the view type and the
    // key.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= statNameLocalizationKey.hashCode();
    return h$;
  }

}
