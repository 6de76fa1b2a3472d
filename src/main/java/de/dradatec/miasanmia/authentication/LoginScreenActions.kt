package de.dradatec.miasanmia.authentication

import android.view.View
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.tools.VisibilityState

/**
 * A data class that holds the event handlers for the login form.
 *
 * This class encapsulates all the actions and callbacks needed by the login screen.
 *
 * @property onEmailChange Handler for email text changes
 * @property onPasswordChange Handler for password text changes
 * @property onEmailShakeDisable Handler to disable the email shake
 * @property onPasswordIconClick Handler for password icon clicks
 * @property onAuthenticationDurationChange Handler for authentication duration changes
 * @property onAuthenticationDurationExplanationChange Handler for controlling the visibility of the duration explanation
 * @property onLogInClick Handler for login button clicks
 * @property onAuthenticationErrorChange Handler for changing the authentication error visibility state
 * @property onUnlockInputs Handler to unlock the inputs
 */
data class LoginScreenActions(
    val onEmailChange: (String) -> Unit,
    val onPasswordChange: (String) -> Unit,
    val onEmailShakeDisable: () -> Unit,
    val onPasswordIconClick: (FragmentActivity, View) -> Unit,
    val onAuthenticationDurationChange: (AuthenticationDuration) -> Unit,
    val onAuthenticationDurationExplanationChange: (VisibilityState) -> Unit,
    val onLogInClick: (View) -> Boolean,
    val onAuthenticationErrorChange: (VisibilityState) -> Unit,
    val onUnlockInputs: () -> Unit
) {
    /**
     * The shared instance's handlers ignore their arguments and change nothing, and onLogInClick,
     * the one handler with a result, yields true. Data class equality compares these lambdas by
     * reference, so another instance equals empty only when it holds the same lambda objects, as
     * empty.copy() with no overrides does, not when it is built from separate no-op lambdas.
     */
    companion object {
        /**
         * A LoginScreenActions instance with no-op implementations.
         */
        val empty: LoginScreenActions = LoginScreenActions(
            onEmailChange = {},
            onPasswordChange = {},
            onEmailShakeDisable = {},
            onPasswordIconClick = { _, _ -> },
            onAuthenticationDurationChange = {},
            onAuthenticationDurationExplanationChange = {},
            onLogInClick = { true },
            onAuthenticationErrorChange = {},
            onUnlockInputs = {}
        )
    }
}
