/*
 * Holds one row of the squad adapter: a numeric type plus up to two players, with value semantics.
 * The constructor rejects a null first player. equals and hashCode both work over type, playerOne
 * and playerTwo. Because equals reads the other side through its getters, any
 * SquadAdapterPlayerPairItem with the same three values counts as equal, whatever its concrete
 * class.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.screens.squad.SquadPlayerData;

/**
 * Player-pair row value. playerOne is required; playerTwo may be null.
 */
abstract class $AutoValue_SquadAdapterPlayerPairItem extends SquadAdapterPlayerPairItem {
  private final int type;
  private final SquadPlayerData playerOne;
  private final SquadPlayerData playerTwo;

  $AutoValue_SquadAdapterPlayerPairItem(int type, SquadPlayerData playerOne, @Nullable SquadPlayerData playerTwo) {
    this.type = type;
    // Rejecting null here lets equals and hashCode call playerOne's methods without a null check.
    if (playerOne == null) {
      throw new NullPointerException("Null playerOne");
    }
    this.playerOne = playerOne;
    this.playerTwo = playerTwo;
  }

  @Override
  public int getType() {
    return type;
  }

  @NonNull
  @Override
  public SquadPlayerData getPlayerOne() {
    return playerOne;
  }

  @Nullable
  @Override
  public SquadPlayerData getPlayerTwo() {
    return playerTwo;
  }

  @Override
  public String toString() {
    return "SquadAdapterPlayerPairItem{"
        + "type=" + type + ", "
        + "playerOne=" + playerOne + ", "
        + "playerTwo=" + playerTwo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SquadAdapterPlayerPairItem) {
      SquadAdapterPlayerPairItem that = (SquadAdapterPlayerPairItem) o;
      // The other object is read through its getters, so any subclass can match. A null playerTwo
      // matches only another null playerTwo.
      return (this.type == that.getType())
           && (this.playerOne.equals(that.getPlayerOne()))
           && ((this.playerTwo == null) ? (that.getPlayerTwo() == null) : this.playerTwo.equals(that.getPlayerTwo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field is XORed in, the running value is multiplied by 1000003. A null playerTwo
    // contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= playerOne.hashCode();
    h$ *= 1000003;
    h$ ^= (playerTwo == null) ? 0 : playerTwo.hashCode();
    return h$;
  }

}
