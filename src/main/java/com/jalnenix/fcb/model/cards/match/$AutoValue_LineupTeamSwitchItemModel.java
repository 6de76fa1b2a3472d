/*
 * Holds the state of a home/away team switch as an immutable value: a view type, both team display
 * names and whether the home side is selected. The constructor rejects a null for any of the three
 * references and stores all four values in final fields. The getters return those fields. equals
 * and hashCode cover all four values, so two models that differ only in the selected side are
 * unequal.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_LineupTeamSwitchItemModel extends LineupTeamSwitchItemModel {

  private final DelegateViewType delegateViewType;

  private final String homeTeamDisplayName;

  private final String awayTeamDisplayName;

  private final boolean isHomeSelected;

  $AutoValue_LineupTeamSwitchItemModel(
      DelegateViewType delegateViewType,
      String homeTeamDisplayName,
      String awayTeamDisplayName,
      boolean isHomeSelected) {
    // The checks run in parameter order and throw NullPointerException naming the first null
    // argument. Because none of the three references can be null, equals and hashCode below call
    // them directly with no null branches.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (homeTeamDisplayName == null) {
      throw new NullPointerException("Null homeTeamDisplayName");
    }
    this.homeTeamDisplayName = homeTeamDisplayName;
    if (awayTeamDisplayName == null) {
      throw new NullPointerException("Null awayTeamDisplayName");
    }
    this.awayTeamDisplayName = awayTeamDisplayName;
    this.isHomeSelected = isHomeSelected;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getHomeTeamDisplayName() {
    return homeTeamDisplayName;
  }

  @Override
  public String getAwayTeamDisplayName() {
    return awayTeamDisplayName;
  }

  @Override
  public boolean isHomeSelected() {
    return isHomeSelected;
  }

  @Override
  public String toString() {
    return "LineupTeamSwitchItemModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "homeTeamDisplayName=" + homeTeamDisplayName + ", "
        + "awayTeamDisplayName=" + awayTeamDisplayName + ", "
        + "isHomeSelected=" + isHomeSelected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LineupTeamSwitchItemModel can match, and its values are read through its getters. The
    // display names are compared with String.equals, so the comparison is case-sensitive.
    if (o instanceof LineupTeamSwitchItemModel) {
      LineupTeamSwitchItemModel that = (LineupTeamSwitchItemModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.homeTeamDisplayName.equals(that.getHomeTeamDisplayName()))
           && (this.awayTeamDisplayName.equals(that.getAwayTeamDisplayName()))
           && (this.isHomeSelected == that.isHomeSelected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= homeTeamDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= awayTeamDisplayName.hashCode();
    h$ *= 1000003;
    // Mixes in 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // flipping the selected side changes the hash.
    h$ ^= isHomeSelected ? 1231 : 1237;
    return h$;
  }

}
