/*
 * Pairs a view type with a list of GoalItem entries. The constructor rejects null for both values
 * but accepts an empty list. equals and hashCode use both fields, the list through its own equals
 * and hashCode.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import java.util.List;

abstract class $AutoValue_GoalsCard extends GoalsCard {

  private final DelegateViewType delegateViewType;

  /**
   * The constructor keeps the list it receives, with no copy made. Changes made later to that list
   * show through this object and change its equals and hashCode results.
   */
  private final List<GoalItem> playerAndMinuteList;

  $AutoValue_GoalsCard(
      DelegateViewType delegateViewType,
      List<GoalItem> playerAndMinuteList) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (playerAndMinuteList == null) {
      throw new NullPointerException("Null playerAndMinuteList");
    }
    this.playerAndMinuteList = playerAndMinuteList;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public List<GoalItem> getPlayerAndMinuteList() {
    return playerAndMinuteList;
  }

  @Override
  public String toString() {
    return "GoalsCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "playerAndMinuteList=" + playerAndMinuteList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalsCard) {
      GoalsCard that = (GoalsCard) o;
      // List equality compares elements in order, so the same goals in a different order make two
      // cards unequal.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.playerAndMinuteList.equals(that.getPlayerAndMinuteList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // A List hash depends on element order, in line with equals.
    h$ ^= playerAndMinuteList.hashCode();
    return h$;
  }

}
