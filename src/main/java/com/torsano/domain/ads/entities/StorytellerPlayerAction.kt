/*
 * Sealed hierarchy of player lifecycle and mute events; data classes carry an optional id or a
 * flag, objects carry nothing, and each one is kept through code shrinking.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
internal sealed class StorytellerPlayerAction {
    @Keep
    internal object Destroyed : StorytellerPlayerAction()

    /**
     * The null default makes Finished() equal to Finished(null); Restart works the same way,
     * unlike Changed, whose id must always be passed explicitly.
     */
    @Keep
    internal data class Finished(val id: String? = null) : StorytellerPlayerAction()

    @Keep
    internal data class Pause(val isCurrent: Boolean) : StorytellerPlayerAction()

    @Keep
    internal object IDLE : StorytellerPlayerAction()

    @Keep
    internal object Transition : StorytellerPlayerAction()

    @Keep
    internal data class Restart(val id: String? = null) : StorytellerPlayerAction()

    @Keep
    internal object Play : StorytellerPlayerAction()

    @Keep
    internal object HideCTA : StorytellerPlayerAction()

    @Keep
    internal data class Changed(val id: String?) : StorytellerPlayerAction()

    @Keep
    internal data class MuteButtonEnabled(val isEnabled: Boolean) : StorytellerPlayerAction()

    @Keep
    internal data class MuteStateChanged(val isMuted: Boolean) : StorytellerPlayerAction()
}
