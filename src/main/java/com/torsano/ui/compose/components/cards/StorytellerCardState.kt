/*
 * Exposes a Compose-observed reload flag that outside callers can read but only internal code can
 * set or clear.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.mutableStateOf

class StorytellerCardState internal constructor() {
    internal val reloadState = mutableStateOf(false)
    val shouldReload: Boolean get() = reloadState.value

    internal fun finishReload() {
        reloadState.value = false
    }
}
