/*
 * Holds one lineup entry for a player as an immutable value: a view type, name, photo, shirt
 * number, lineup type, that player's match events and a substituted name. The constructor stores
 * each argument in a final field, and each overridden getter returns its field unchanged.
 * toString, equals and hashCode all walk the same seven fields in the same order. Only the view
 * type is required, so the other six fields may be null, and equals and hashCode handle that case.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import java.util.List;

abstract class $AutoValue_LineupPlayerItem extends LineupPlayerItem {

  private final DelegateViewType delegateViewType;

  private final String name;

  private final String photo;

  private final String shirtNumber;

  private final LineupPlayerType lineupType;

  private final List<PlayerMatchEvent> playerEvents;

  private final String substitutedName;

  /**
   * Only delegateViewType is checked, and a null one throws NullPointerException before any field
   * is set; the other six arguments, null included, are stored as passed. The event list is kept
   * by reference, so changing that list later also changes what equals and hashCode see.
   */
  $AutoValue_LineupPlayerItem(
      DelegateViewType delegateViewType,
      String name,
      String photo,
      String shirtNumber,
      LineupPlayerType lineupType,
      List<PlayerMatchEvent> playerEvents,
      String substitutedName) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.name = name;
    this.photo = photo;
    this.shirtNumber = shirtNumber;
    this.lineupType = lineupType;
    this.playerEvents = playerEvents;
    this.substitutedName = substitutedName;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPhoto() {
    return photo;
  }

  @Override
  public String getShirtNumber() {
    return shirtNumber;
  }

  @Override
  public LineupPlayerType getLineupType() {
    return lineupType;
  }

  @Override
  public List<PlayerMatchEvent> getPlayerEvents() {
    return playerEvents;
  }

  @Override
  public String getSubstitutedName() {
    return substitutedName;
  }

  @Override
  public String toString() {
    return "LineupPlayerItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "name=" + name + ", "
        + "photo=" + photo + ", "
        + "shirtNumber=" + shirtNumber + ", "
        + "lineupType=" + lineupType + ", "
        + "playerEvents=" + playerEvents + ", "
        + "substitutedName=" + substitutedName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object can be any LineupPlayerItem, and its values are read through its getters.
    // For each nullable field, two nulls count as equal, and a null against a non-null value does
    // not.
    if (o instanceof LineupPlayerItem) {
      LineupPlayerItem that = (LineupPlayerItem) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.photo == null) ? (that.getPhoto() == null) : this.photo.equals(that.getPhoto()))
           && ((this.shirtNumber == null) ? (that.getShirtNumber() == null) : this.shirtNumber.equals(that.getShirtNumber()))
           && ((this.lineupType == null) ? (that.getLineupType() == null) : this.lineupType.equals(that.getLineupType()))
           && ((this.playerEvents == null) ? (that.getPlayerEvents() == null) : this.playerEvents.equals(that.getPlayerEvents()))
           && ((this.substitutedName == null) ? (that.getSubstitutedName() == null) : this.substitutedName.equals(that.getSubstitutedName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with 0 for a null field; int overflow simply wraps. A null name and an empty
    // name give the same hash here, but equals still tells them apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= (shirtNumber == null) ? 0 : shirtNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (lineupType == null) ? 0 : lineupType.hashCode();
    h$ *= 1000003;
    h$ ^= (playerEvents == null) ? 0 : playerEvents.hashCode();
    h$ *= 1000003;
    h$ ^= (substitutedName == null) ? 0 : substitutedName.hashCode();
    return h$;
  }

}
