/*
 * Factory for squad players that hides the concrete type by returning the SquadPlayerData
 * interface.
 */
package com.jalnenix.fcb.model.screens.squad;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.FcbImage;

@AutoValue
public abstract class SquadPlayerModel implements SquadPlayerData {

    /**
     * Parameters map in order to id, position, position name, shirt number, first name, last name
     * and head image. The differing parameter names do not change that order.
     */
    public static SquadPlayerData create(final String playerId,
                                         final SquadPlayerPosition squadPlayerPosition,
                                         final String playerPositionName,
                                         final String playerShirtNumber,
                                         final String playerFirstname,
                                         final String playerLastname,
                                         final FcbImage headImage) {
        return new AutoValue_SquadPlayerModel(playerId, squadPlayerPosition, playerPositionName, playerShirtNumber, playerFirstname, playerLastname, headImage);
    }

}
