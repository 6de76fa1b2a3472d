/*
 * Shows an authentication error text in a snackbar, suspending until it closes, and calls onClose
 * only when it is dismissed; a performed action does nothing.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun showAuthenticationErrorSnackbar(
    snackState: SnackbarHostState,
    text: String,
    onClose: () -> Unit
) {
    val result = snackState.showSnackbar(
        text,
    )
    when (result) {
        SnackbarResult.Dismissed -> {
            onClose()
        }
        SnackbarResult.ActionPerformed -> {
        }
    }
}
