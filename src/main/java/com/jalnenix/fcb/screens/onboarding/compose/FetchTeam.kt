/*
 * Fetches a squad's team cache-first and reduces it to an overview with a flat, position-filtered
 * roster sorted by shirt number. The result is reported under the requesting squad.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiEvent

import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.toResponse

import kotlinx.collections.immutable.toPersistentList

internal suspend fun OnboardingViewModel.fetchTeam(
    event: UiEvent.FetchTeam
) {
    val response = playerRepository.getSoccerTeam(
        FetchStrategy.CacheFirst,
        event.team.channelId,
        event.team.teamId
    ).map { team ->
        OnboardingSquadOverview(
            teamId = team.teamId,
            image = team.image,
            squad = team.squad.values.flatten().filter {
                // Members without a position are dropped from the flattened squad groups.
                it.position != null
            }.sortedBy {
                // Null or non-integer shirt numbers give a null key, and sortedBy places null keys
                // first. For example, "7", "x", "12" sorts as "x", "7", "12".
                it.shirtNumber?.toIntOrNull()
            }.toPersistentList()
        )
    }
    trigger(
        UiEvent.CollectTeam(
            squad = event.squad,
            result = response.toResponse()
        )
    )
}
