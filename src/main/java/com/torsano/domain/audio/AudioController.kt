package com.torsano.domain.audio

import com.torsano.data.settings.theme.MuteState
import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The SDK's mute state per player. Each source starts as the settings' default mute state says
 * ([settings] gives the current settings, null before they load: sound on) and then follows
 * [toggleMute]; [observeMuteState] emits once per toggle.
 */
class AudioController(private val settings: () -> SettingsTheme?) {

    private val muted = mutableMapOf<AudioSource2, Boolean>()
    private val toggles = mutableMapOf<AudioSource2, MutableSharedFlow<Boolean>>()

    /** Whether [source] is audible: its current state, or the settings' default before any toggle. */
    @Synchronized
    fun defaultMuteState(source: AudioSource2): Boolean = !isMuted(source)

    /** Emits the new muted flag each time [source] is toggled. */
    @Synchronized
    fun observeMuteState(source: AudioSource2): Flow<Boolean> = togglesOf(source).asSharedFlow()

    @Synchronized
    fun toggleMute(source: AudioSource2) {
        val nowMuted = !isMuted(source)
        muted[source] = nowMuted
        togglesOf(source).tryEmit(nowMuted)
    }

    /**
     * Whether [source] can be heard: not muted and, when the silent toggle is respected, the music
     * stream's volume above zero.
     */
    @Synchronized
    fun isAudible(source: AudioSource2, respectSilentToggle: Boolean, streamVolume: Int): Boolean =
        !isMuted(source) && (!respectSilentToggle || streamVolume > 0)

    private fun isMuted(source: AudioSource2): Boolean =
        muted[source] ?: (settings()?.defaultMuteState == MuteState.SOUND_OFF)

    private fun togglesOf(source: AudioSource2): MutableSharedFlow<Boolean> =
        toggles.getOrPut(source) { MutableSharedFlow(extraBufferCapacity = 16) }
}
