/*
 * Handles Enter by submitting the captured configuration when the submit button is enabled; other
 * keys return false and pass on. The flag and configuration are fixed at construction, so a new
 * instance is needed whenever they change.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class SubmitOnEnterKeyHandler(
    private val isSubmitButtonEnabled: Boolean,
    private val onSubmit: (JerseyConfiguration) -> Unit,
    private val localJerseyConfiguration: JerseyConfiguration,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return when (keyEvent.key) {
            Key.Enter -> {
                if (isSubmitButtonEnabled) {
                    onSubmit(localJerseyConfiguration)
                }
                // Enter is consumed even while submitting is disabled, so it is not passed on to
                // other handlers.
                true
            }

            else -> false
        }
    }
}
