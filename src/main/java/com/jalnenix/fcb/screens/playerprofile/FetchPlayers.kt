/*
 * Handles a FetchPlayers event by collecting squad member profiles and triggering CollectPlayers
 * with each result.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.tools.toResponse

internal suspend fun PlayerProfileViewModel.fetchPlayers(event: PlayerProfileViewModel.UiEvent) {
    // This cast throws if any other event type is passed in.
    event as PlayerProfileViewModel.UiEvent.FetchPlayers

    playerProfileRepository.getSquadMemberProfiles(event.fetchStrategy, event.teams, event.players).collect {
        // Errors are passed on unchanged; an empty player list becomes an error
        val result = when (it) {
            is Err -> it
            is Ok -> it.value.toNonEmptyOrNull().resultOr(Unit)
        }
        // This runs once per emission, so the view model may receive several CollectPlayers events
        // for one fetch.
        trigger(PlayerProfileViewModel.UiEvent.CollectPlayers(result.toResponse()))
    }
}
