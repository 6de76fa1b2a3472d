/*
 * Launches a submitted onboarding selection's saves as separate children of the receiver scope.
 * For the men's squad the team is saved locally without a player and the favorite player is sent
 * with the token; for the women's squad team and player are saved locally. The jersey is saved
 * last, with a default name cleared.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.submitUserPreferencesBlock(
    squad: OnboardingSquad,
    jersey: JerseyConfiguration,
    saveLocal: suspend (TeamId, PlayerId?) -> Unit,
    teamId: String,
    viewModel: OnboardingViewModel,
    token: String,
    playerId: String
): Job {
    when (squad) {
        OnboardingSquad.Men -> {
            launch { saveLocal(TeamId(teamId), null) }
            launch { viewModel.favoritePlayerRepository.setFavoritePlayer(token, playerId) }
        }
        OnboardingSquad.Women -> {
            launch { saveLocal(TeamId(teamId), PlayerId(playerId)) }
        }
    }

    // A jersey still showing the onboarding default name and number is saved without a name
    val jerseyOnboardingConfig = if (jersey.name == JerseyConfiguration.onboardingDefault.name && jersey.number == JerseyConfiguration.onboardingDefault.number) {
        jersey.copy(name = "")
    } else {
        jersey
    }
    // Only the jersey job is returned, so waiting on it does not wait for the other saves.
    return launch { viewModel.jerseyConfigurationRepository.setJerseyConfiguration(jerseyOnboardingConfig) }
}
