/*
 * Holds one row of a match highlights list: a view type, an event type, the time and player name
 * as text, an event title, and flags for home side and first row. Only delegateViewType is checked
 * for null, so the four other references may be null. isHome and isFirst are primitives and always
 * take part in equals and hashCode with ==.
 */
package com.jalnenix.fcb.model.cards.match;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEventType;

abstract class $AutoValue_HighlightRowDelegateModel extends HighlightRowDelegateModel {

  private final DelegateViewType delegateViewType;

  /**
   * Optional. Null is allowed and equals only another null.
   */
  private final BackendHighlightEventType eventType;

  private final String time;

  private final String playerName;

  private final String eventTitle;

  private final boolean isHome;

  /**
   * A primitive flag stored as given. Nothing here checks how many rows of a list have it set.
   */
  private final boolean isFirst;

  /**
   * isHome and isFirst are neighbouring booleans, so a call that swaps them compiles without
   * error. The order of the four leading String-like parameters must also match exactly.
   */
  $AutoValue_HighlightRowDelegateModel(
      DelegateViewType delegateViewType,
      BackendHighlightEventType eventType,
      String time,
      String playerName,
      String eventTitle,
      boolean isHome,
      boolean isFirst) {
    // The only argument checked for null.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.eventType = eventType;
    this.time = time;
    this.playerName = playerName;
    this.eventTitle = eventTitle;
    this.isHome = isHome;
    this.isFirst = isFirst;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public BackendHighlightEventType getEventType() {
    return eventType;
  }

  @Override
  public String getTime() {
    return time;
  }

  @Override
  public String getPlayerName() {
    return playerName;
  }

  @Override
  public String getEventTitle() {
    return eventTitle;
  }

  /**
   * Has no get prefix. It returns the primitive flag, which is never null.
   */
  @Override
  public boolean isHome() {
    return isHome;
  }

  @Override
  public boolean isFirst() {
    return isFirst;
  }

  @Override
  public String toString() {
    return "HighlightRowDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "eventType=" + eventType + ", "
        + "time=" + time + ", "
        + "playerName=" + playerName + ", "
        + "eventTitle=" + eventTitle + ", "
        + "isHome=" + isHome + ", "
        + "isFirst=" + isFirst
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HighlightRowDelegateModel) {
      HighlightRowDelegateModel that = (HighlightRowDelegateModel) o;
      // Null-safe for eventType, time, playerName and eventTitle, where null matches only null.
      // The two flags use ==. Any HighlightRowDelegateModel with the same values is equal.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.eventType == null) ? (that.getEventType() == null) : this.eventType.equals(that.getEventType()))
           && ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
           && ((this.playerName == null) ? (that.getPlayerName() == null) : this.playerName.equals(that.getPlayerName()))
           && ((this.eventTitle == null) ? (that.getEventTitle() == null) : this.eventTitle.equals(that.getEventTitle()))
           && (this.isHome == that.isHome())
           && (this.isFirst == that.isFirst());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field it multiplies by 1000003 and then XORs in that field's hash,
    // with null counting as 0. The two flags add 1231 for true and 1237 for false, matching
    // Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (playerName == null) ? 0 : playerName.hashCode();
    h$ *= 1000003;
    h$ ^= (eventTitle == null) ? 0 : eventTitle.hashCode();
    h$ *= 1000003;
    h$ ^= isHome ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isFirst ? 1231 : 1237;
    return h$;
  }

}
