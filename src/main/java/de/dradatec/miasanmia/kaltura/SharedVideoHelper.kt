/*
 * Holds process-wide video flags; isPipWindowActive is Compose state, so composables reading it
 * recompose on change.
 */
package de.dradatec.miasanmia.kaltura

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SharedVideoHelper {

    var pausedByFragement = false
    var wasPip = false
    var isPipWindowActive: MutableState<Boolean> = mutableStateOf(false)
    var mute: Boolean = false
}
