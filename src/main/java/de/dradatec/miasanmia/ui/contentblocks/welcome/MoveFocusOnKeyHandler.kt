/*
 * Handles a key event by moving focus down when Enter or Tab is pressed; all other keys return
 * false so they are left to other handlers.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class MoveFocusOnKeyHandler(private val focusManager: FocusManager) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return when (keyEvent.key) {
            Key.Enter, Key.Tab -> {
                focusManager.moveFocus(FocusDirection.Down)
                // Returning true marks the key event as consumed, so it is not passed on further.
                true
            }

            else -> false
        }
    }
}
