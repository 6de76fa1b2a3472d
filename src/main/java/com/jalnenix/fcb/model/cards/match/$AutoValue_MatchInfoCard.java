/*
 * Holds the details shown for one match as an immutable value: the view type, a date as a long,
 * the league, a competition flag, the round name, venue, city, capacity and referee. Only the view
 * type is required. The five text fields may be null, while the long and boolean always hold a
 * value. equals and hashCode cover all nine fields in declaration order.
 */
package com.jalnenix.fcb.model.cards.match;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_MatchInfoCard extends MatchInfoCard {

  private final DelegateViewType delegateViewType;

  /**
   * A primitive long, so it cannot be null. equals compares it with ==, and hashCode folds it into
   * an int.
   */
  private final long matchDate;

  private final String league;

  private final boolean isCL;

  private final String roundName;

  private final String venue;

  private final String city;

  /**
   * Capacity is held as a String, so equals compares its text, and "1000" and "1,000" are
   * different values.
   */
  private final String capacity;

  private final String referee;

  $AutoValue_MatchInfoCard(
      DelegateViewType delegateViewType,
      long matchDate,
      String league,
      boolean isCL,
      String roundName,
      String venue,
      String city,
      String capacity,
      String referee) {
    // The view type is the only argument checked for null. The other eight arguments are stored
    // unchanged.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.matchDate = matchDate;
    this.league = league;
    this.isCL = isCL;
    this.roundName = roundName;
    this.venue = venue;
    this.city = city;
    this.capacity = capacity;
    this.referee = referee;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public long getMatchDate() {
    return matchDate;
  }

  @Override
  public String getLeague() {
    return league;
  }

  @Override
  public boolean isCL() {
    return isCL;
  }

  @Override
  public String getRoundName() {
    return roundName;
  }

  @Override
  public String getVenue() {
    return venue;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCapacity() {
    return capacity;
  }

  @Override
  public String getReferee() {
    return referee;
  }

  @Override
  public String toString() {
    return "MatchInfoCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "matchDate=" + matchDate + ", "
        + "league=" + league + ", "
        + "isCL=" + isCL + ", "
        + "roundName=" + roundName + ", "
        + "venue=" + venue + ", "
        + "city=" + city + ", "
        + "capacity=" + capacity + ", "
        + "referee=" + referee
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchInfoCard) {
      MatchInfoCard that = (MatchInfoCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.matchDate == that.getMatchDate())
           && ((this.league == null) ? (that.getLeague() == null) : this.league.equals(that.getLeague()))
           && (this.isCL == that.isCL())
           && ((this.roundName == null) ? (that.getRoundName() == null) : this.roundName.equals(that.getRoundName()))
           && ((this.venue == null) ? (that.getVenue() == null) : this.venue.equals(that.getVenue()))
           && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
           && ((this.capacity == null) ? (that.getCapacity() == null) : this.capacity.equals(that.getCapacity()))
           && ((this.referee == null) ? (that.getReferee() == null) : this.referee.equals(that.getReferee()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XORing its high 32 bits into its low 32 bits. For example,
    // 0x100000002 has a high part of 1 and a low part of 2, giving 1 ^ 2 = 3, the same value
    // Long.hashCode returns.
    h$ ^= (int) ((matchDate >>> 32) ^ matchDate);
    h$ *= 1000003;
    h$ ^= (league == null) ? 0 : league.hashCode();
    h$ *= 1000003;
    // 1231 for true and 1237 for false, matching Boolean.hashCode.
    h$ ^= isCL ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (roundName == null) ? 0 : roundName.hashCode();
    h$ *= 1000003;
    h$ ^= (venue == null) ? 0 : venue.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (capacity == null) ? 0 : capacity.hashCode();
    h$ *= 1000003;
    h$ ^= (referee == null) ? 0 : referee.hashCode();
    return h$;
  }

}
