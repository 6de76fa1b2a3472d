package com.jalnenix.fcb.screens

import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId

// Reports the initially selected player together with all players found.
internal fun notifyPlayersFound(onSuccess: Function2<PlayerId, NonEmpty<SquadMember>, Unit>,
    foundInitial: SquadMember, foundPlayers: NonEmpty<SquadMember>) {
  // Only the initial player's id is passed on; foundPlayers is forwarded unchanged.
  onSuccess.invoke(foundInitial.playerId, foundPlayers)
}
