/*
 * Value holding one or two players for a single squad row. create fixes its type to
 * R.id.squad_adapter_player_pair_item, and the second player may be null.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.screens.squad.SquadPlayerData;

@AutoValue
public abstract class SquadAdapterPlayerPairItem implements SquadAdapterItem {

  public static SquadAdapterPlayerPairItem create(@NonNull SquadPlayerData playerModelOne, @Nullable SquadPlayerData playerModelTwo) {
    return new AutoValue_SquadAdapterPlayerPairItem(
        R.id.squad_adapter_player_pair_item,
        playerModelOne,
        playerModelTwo
    );
  }

  @NonNull public abstract SquadPlayerData getPlayerOne();

  @Nullable public abstract SquadPlayerData getPlayerTwo();
}
