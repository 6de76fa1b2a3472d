package com.torsano.data.settings.theme

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any section still decodes and yields default
 * instances.
 */
@Serializable
data class SettingsTheme(
    val behavior: Behavior = Behavior(),
    val light: Light = Light(),
    val dark: Dark = Dark(),
    val appearance: Appearance = Appearance(),
) {

    // ------- Behavior -------

    @Serializable
    data class Behavior(
        val following: Following = Following(),
        val reloading: Reloading = Reloading(),
        val player: Player = Player(),
        val tiles: Tiles = Tiles(),
    ) {
        @Serializable
        data class Following(
            val feedTitles: FeedTitles = FeedTitles(),
        ) {
            /**
             * Both titles stay null unless the payload supplies them.
             */
            @Serializable
            data class FeedTitles(
                val forYou: String? = null,
                val following: String? = null,
            )
        }

        /**
         * Null fields mean "not provided", apart from an explicit value; the two compact-size
         * flags can't be unset and read false when absent.
         */
        @Serializable
        data class Player(
            val followableCategoryIcons: FollowableCategoryIcons? = null,
            val showEyebrow: Boolean? = null,
            val showMuteToggle: Boolean? = null,
            val defaultMuteState: DefaultMuteState? = null,
            val persistMuteState: Boolean? = null,
            val clipsActionButtonCompactSize: Boolean = false,
            val storiesActionButtonCompactSize: Boolean = false,
            val clips: Clips? = null,
        )

    }

}
