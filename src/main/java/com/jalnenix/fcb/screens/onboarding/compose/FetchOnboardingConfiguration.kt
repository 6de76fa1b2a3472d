/*
 * Loads the onboarding configuration for a channel and fans the result out into follow-up events.
 * The raw result is always reported first. On success, each squad's default team is fetched and
 * each squad's default player is selected. Shop and jersey configuration fetches are triggered
 * last, both cache-first, whether or not the load succeeded.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiEvent
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.toResponse

internal suspend fun OnboardingViewModel.fetchOnboardingConfiguration(
    event: UiEvent.FetchOnboardingConfiguration
) {
    val response = configRepository.getOnboardingConfig(event.fetchStrategy, event.channelId)
    trigger(
        UiEvent.CollectOnboardingConfiguration(
            result = response.toResponse()
        )
    )
    when (response) {
        is Ok -> {
            val configuration = response.value
            val currentSquad = bootstrap.getSquad()
            // Teams are fetched only when bootstrap has a squad. A null squad or a null withTeams
            // result skips every FetchTeam event, but player selection below still runs.
            currentSquad?.withTeams(
                configuration.defaultTeams
            )?.let { teams ->
                OnboardingSquad.entries.forEach { squad ->
                    teams[squad]?.let { team ->
                        trigger(
                            UiEvent.FetchTeam(
                                squad = squad,
                                team = team
                            )
                        )
                    }
                }
            }
            val defaultPlayers = configuration.defaultPlayers
            // Squads absent from defaultPlayers get no SelectPlayer event. Events fire in
            // OnboardingSquad.entries order.
            OnboardingSquad.entries.forEach { squad ->
                defaultPlayers[squad]?.let { playerId ->
                    trigger(
                        UiEvent.SelectPlayer(
                            squad = squad,
                            player = playerId
                        )
                    )
                }
            }
        }
        is Err -> { /* Do nothing */ }
    }
    // Also reached on Err, so shop and jersey data still load when the onboarding config fails.
    trigger(UiEvent.FetchShopConfiguration(fetchStrategy = FetchStrategy.CacheFirst))
    trigger(UiEvent.FetchJerseyConfiguration(fetchStrategy = FetchStrategy.CacheFirst))
}
