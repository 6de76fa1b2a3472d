/*
 * A composable wrapper that, when invoked, draws an ActionButton from the stored screen state's
 * clip and theme and sends taps to onClick.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.Composable

internal class ClipInnerContent(
    private val state: ClipScreenState,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ActionButton(
            clip = state.clip,
            theme = state.theme,
            onTap = onClick
        )
    }
}
