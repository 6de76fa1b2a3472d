/*
 * Gives the direction of an in-progress scroll on a plain ScrollState by comparing its pixel value
 * with the last value seen, and None while idle. Saver keeps only the pixel offset.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver

class DirectionalScrollState(val scrollState: ScrollState) {
    private var positionY = scrollState.value

    val scrollDirection: ScrollDirection by derivedStateOf {
        if (!scrollState.isScrollInProgress) return@derivedStateOf ScrollDirection.None

        // A value of 120 after 100 gives Down, and an equal value gives Up.
        val positionY = scrollState.value
        (if (positionY > this.positionY) ScrollDirection.Down
        else ScrollDirection.Up)
            .also { this.positionY = positionY }
    }

    companion object {
        val Saver: Saver<DirectionalScrollState, *> = Saver(
            save = { it.scrollState.value },
            restore = { DirectionalScrollState(ScrollState(it)) }
        )
    }
}
