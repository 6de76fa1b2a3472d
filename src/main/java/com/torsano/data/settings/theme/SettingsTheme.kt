package com.torsano.data.settings.theme

import kotlinx.serialization.Serializable

@Serializable
data class SettingsTheme(
    val behavior: Behavior? = null,
    val light: Light? = null,
    val dark: Dark? = null,
    val appearance: Appearance? = null,
) {
    // Unknown or missing values fall back to the default mute state.
    val defaultMuteState: MuteState
        get() {
            // Only the clips value decides this state.
            val mode = behavior?.player?.let { player ->
                player.defaultMuteState?.clips
            }

            return MuteState.values().firstOrNull { mode == it.value } ?: MuteState.SOUND_ON
        }

    val silentToggleMuteState: MuteState
        get() {
            // Stories read their own setting, and an unknown or missing value falls back to
            // respecting the device silent toggle, not sound on.
            val mode = behavior?.player?.let { player ->
                player.defaultMuteState?.stories
            }

            return MuteState.values().firstOrNull { mode == it.value }
                ?: MuteState.RESPECT_DEVICE_SILENT_TOGGLE
        }

    /**
     * Each player flag stays off unless explicitly set; a missing behavior or player block yields
     * false.
     */
    val isEyebrowShown: Boolean
        get() = behavior?.player?.showEyebrow ?: false

    val isMuteStatePersisted: Boolean
        get() = behavior?.player?.persistMuteState ?: false

    val isMuteToggleShown: Boolean
        get() = behavior?.player?.showMuteToggle ?: false

    @Serializable
    data class Behavior(
        val following: Following? = null,
        val reloading: Reloading? = null,
        val player: Player? = null,
        val tiles: Tiles? = null,
    )

    @Serializable
    data class Appearance(
        val tiles: Tiles? = null
    )
}
