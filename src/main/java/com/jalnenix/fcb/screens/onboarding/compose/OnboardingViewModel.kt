package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapSquad
import com.jalnenix.fcb.model.bootstrap.TeamSource
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingConfiguration
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration

/**
 * Rebuilt from the current localization on every read, so a jersey matches the default only in the
 * language active when it is compared.
 */
val JerseyConfiguration.Companion.onboardingDefault: JerseyConfiguration
    get() = JerseyConfiguration(
        FcbLocalization.localized("onboarding_jersey_name"),
        FcbLocalization.localized("onboarding_jersey_number"),
        "HOME"
    )

/**
 * Null when there is no squads feed or no entry for the language.
 */
private fun Bootstrap.getSquad(language: Language = FcbLocalization.language): BootstrapSquad? =
    feeds.squads?.get(language)

// Keeps each squad's team source, replacing its team id where one is given
private fun BootstrapSquad.withTeams(
    teamIds: OnboardingConfiguration.BySquad<TeamId>
): OnboardingConfiguration.BySquad<TeamSource> =
    OnboardingConfiguration.BySquad(
        this[FcbTeam.Professionals],
        this[FcbTeam.Women]
    ).combine(teamIds) { source, teamId ->
        source?.copy(teamId = teamId ?: source.teamId)
    }
