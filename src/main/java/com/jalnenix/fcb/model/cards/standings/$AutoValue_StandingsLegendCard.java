/*
 * Carries the list of leagues shown in a standings legend, together with its view type. Both
 * values are required. The list is kept as the very object the caller passed, so equality and hash
 * follow its current contents under the List equals and hashCode contract, which depends on
 * element order.
 */
package com.jalnenix.fcb.model.cards.standings;

import androidx.annotation.NonNull;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;
import java.util.ArrayList;
import java.util.List;

abstract class $AutoValue_StandingsLegendCard extends StandingsLegendCard {

  private final DelegateViewType delegateViewType;

  /**
   * The list is held by reference, not copied, and getLegendLeagues returns that same object.
   */
  private final List<League> legendLeagues;

  $AutoValue_StandingsLegendCard(
      DelegateViewType delegateViewType,
      List<League> legendLeagues) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // An empty list passes this check; only null is rejected.
    if (legendLeagues == null) {
      throw new NullPointerException("Null legendLeagues");
    }
    this.legendLeagues = legendLeagues;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public List<League> getLegendLeagues() {
    return legendLeagues;
  }

  @Override
  public String toString() {
    return "StandingsLegendCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "legendLeagues=" + legendLeagues
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StandingsLegendCard) {
      StandingsLegendCard that = (StandingsLegendCard) o;
      // Two legend cards match only if they list the same leagues in the same order.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.legendLeagues.equals(that.getLegendLeagues()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // The list's own hashCode covers every element, so the result changes if an element is added,
    // removed or reordered.
    h$ ^= legendLeagues.hashCode();
    return h$;
  }

}
