/*
 * Adapts BaseFcbRouter.showModalSheet into a (PlayerId, NonEmpty<SquadMember>) -> Unit function,
 * passing the initial player and the squad list straight through.
 */
package com.jalnenix.fcb.router

import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId

private class ShowPlayerModalFunction(private val router: BaseFcbRouter) : (PlayerId, NonEmpty<SquadMember>) -> Unit {
  override fun invoke(initial: PlayerId, players: NonEmpty<SquadMember>) =
    router.showModalSheet(initial, players)
}
