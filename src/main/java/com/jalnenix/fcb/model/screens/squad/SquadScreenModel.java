/*
 * Static factory for the squad screen content. It wraps the coach item and player list in an
 * AutoValue_SquadScreenModel and returns it as SquadScreenData.
 */
package com.jalnenix.fcb.model.screens.squad;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterCoachItem;

import java.util.List;

@AutoValue
public abstract class SquadScreenModel implements SquadScreenData {

    public static SquadScreenData create(final SquadAdapterCoachItem coachItem,
                                         final List<SquadPlayerData> playersList) {
        return new AutoValue_SquadScreenModel(coachItem, playersList);
    }

}
