/*
 * Maps an onboarding configuration JSON onto kotlinx.serialization classes under a single
 * "onboarding" root. Landing-page images and the push slide's string are each wrapped in ByDevice,
 * ByTheme and ByLanguage containers, while the default team and player slides carry a men and a
 * women id.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import com.jalnenix.fcb.model.bootstrap.ByLanguage
import com.jalnenix.fcb.model.bootstrap.ByTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OnboardingConfigurationDto(
    val onboarding: Onboarding,
) {
    @Serializable
    data class Onboarding(
        @SerialName("landingpage")
        val landingPage: ByDevice<ByTheme<ByLanguage<Images?>>>,
        @SerialName("feature-slide-team")
        val defaultTeam: DefaultTeam?,
        @SerialName("feature-slide-player")
        val defaultPlayer: DefaultPlayer?,
        @SerialName("feature-slide-push")
        val featureSlidePush: ByDevice<ByTheme<ByLanguage<String?>>>,
    )

    /**
     * Each property binds to a fixed JSON key through SerialName, and any image may be null.
     */
    @Serializable
    data class Images(
        @SerialName("image_landing")
        val landing: String?,
        @SerialName("image_one")
        val one: String?,
        @SerialName("image_two")
        val two: String?,
        @SerialName("image_three")
        val three: String?,
        @SerialName("image_four")
        val four: String?,
        @SerialName("image_five")
        val five: String?
    )

    @Serializable
    data class DefaultTeam(
        @SerialName("teamId_men")
        val men: String?,
        @SerialName("teamId_women")
        val women: String?
    )

    /**
     * Player ids stay raw strings, with separate values for men and women.
     */
    @Serializable
    data class DefaultPlayer(
        @SerialName("player_men_default")
        val men: String?,
        @SerialName("player_women_default")
        val women: String?,
    )
}
