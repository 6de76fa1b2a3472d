/*
 * Immutable content of a squad screen: one SquadAdapterCoachItem and a list of SquadPlayerData.
 * Both are required and null-checked in the constructor, and an empty player list is allowed.
 * equals and hashCode use both fields.
 */
package com.jalnenix.fcb.model.screens.squad;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterCoachItem;
import java.util.List;

abstract class $AutoValue_SquadScreenModel extends SquadScreenModel {

  private final SquadAdapterCoachItem coachItem;

  private final List<SquadPlayerData> players;

  $AutoValue_SquadScreenModel(
      SquadAdapterCoachItem coachItem,
      List<SquadPlayerData> players) {
    if (coachItem == null) {
      throw new NullPointerException("Null coachItem");
    }
    this.coachItem = coachItem;
    if (players == null) {
      throw new NullPointerException("Null players");
    }
    // The list is kept by reference, so adding to it after construction changes what getPlayers
    // returns and what hashCode computes.
    this.players = players;
  }

  @Override
  public SquadAdapterCoachItem getCoachItem() {
    return coachItem;
  }

  @Override
  public List<SquadPlayerData> getPlayers() {
    return players;
  }

  @Override
  public String toString() {
    return "SquadScreenModel{"
        + "coachItem=" + coachItem + ", "
        + "players=" + players
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SquadScreenModel) {
      SquadScreenModel that = (SquadScreenModel) o;
      // The player lists are compared through List.equals, so the same players in another order
      // make the models unequal.
      return (this.coachItem.equals(that.getCoachItem()))
           && (this.players.equals(that.getPlayers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= coachItem.hashCode();
    h$ *= 1000003;
    h$ ^= players.hashCode();
    return h$;
  }

}
