/*
 * Pairs one Standing with a view type and a position within its group, as an immutable list item.
 * Both references are required and checked at construction, which lets equals and hashCode call
 * them without null guards. groupPosition is stored as given, so any int, including a negative
 * one, is accepted.
 */
package com.jalnenix.fcb.model.cards.standings;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.standing.Standing;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

abstract class $AutoValue_StandingsCard extends StandingsCard {

  private final DelegateViewType delegateViewType;

  private final Standing standing;

  private final int groupPosition;

  $AutoValue_StandingsCard(
      DelegateViewType delegateViewType,
      Standing standing,
      int groupPosition) {
    // The checks run in order, so if both references are null the exception names
    // delegateViewType.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (standing == null) {
      throw new NullPointerException("Null standing");
    }
    this.standing = standing;
    // No range check is made here. The position is kept exactly as the caller passed it.
    this.groupPosition = groupPosition;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public Standing getStanding() {
    return standing;
  }

  @Override
  public int getGroupPosition() {
    return groupPosition;
  }

  @Override
  public String toString() {
    return "StandingsCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "standing=" + standing + ", "
        + "groupPosition=" + groupPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StandingsCard) {
      StandingsCard that = (StandingsCard) o;
      // Compares the view type first, then the standing with Standing.equals, then the position
      // with ==, and stops at the first difference.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.standing.equals(that.getStanding()))
           && (this.groupPosition == that.getGroupPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (((1000003 ^ a) * 1000003 ^ b) * 1000003) ^ groupPosition, where a and b are the
    // hashes of the view type and the standing, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= standing.hashCode();
    h$ *= 1000003;
    h$ ^= groupPosition;
    return h$;
  }

}
