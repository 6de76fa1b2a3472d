package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.torsano.ui.util.ClickHandler

class DebounceClickableModifier(private val onClick: ClickHandler) {
    // The clickable is built on a fresh Modifier; the caller chains it onto the receiver
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at 0, so the first click always passes: current time minus 0 is far above 300 ms.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Image,
            onClick = {
                val currentTime = System.currentTimeMillis()
                // Ignore clicks that arrive within 300 ms of the last accepted one
                if (currentTime - lastClickTime.longValue >= 300L) {
                    // Only accepted clicks move the window. With clicks 200 ms and 350 ms after an
                    // accepted one, only the second fires.
                    lastClickTime.longValue = currentTime
                    onClick.onClick()
                }
            }
        )
    }
}
