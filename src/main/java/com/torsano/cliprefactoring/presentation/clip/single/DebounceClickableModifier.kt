/*
 * Makes an element clickable with no indication and the image role, and passes at most one click
 * per second to the ClickHandler. The last handled time and the interaction source are remembered
 * at each call site, so the throttle survives recomposition.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.torsano.ui.util.ClickHandler

internal class DebounceClickableModifier(private val onClick: ClickHandler) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Starts at 0, so the first click always passes. For example, clicks at 5000, 5600 and
        // 6000 ms fire only at 5000 and 6000.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = Role.Image,
            onClick = {
                // Ignores clicks within one second of the last handled one.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime.longValue >= 1000L) {
                    // Updated only on a handled click, so ignored clicks do not extend the window.
                    lastClickTime.longValue = currentTime
                    onClick.onClick()
                }
            },
        )
    }
}
