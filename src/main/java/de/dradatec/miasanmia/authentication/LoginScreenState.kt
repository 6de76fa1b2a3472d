/*
 * Holds the immutable login screen state: the typed credentials, the chosen authentication
 * duration, error and visibility flags, and whether inputs are accepted; initial supplies the
 * starting values.
 */
package de.dradatec.miasanmia.authentication

import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState

data class LoginScreenState(
    val email: String,
    val password: String,
    val authenticationDuration: AuthenticationDuration,
    val authenticationDurationExplanation: VisibilityState,
    val emailError: String?,
    val emailShake: ActivationState,
    val biometryVisibility: VisibilityState,
    val passwordVisibility: VisibilityState,
    val authenticationError: VisibilityState,
    val responsivenessState: ResponsivenessState,
    ) {
    /**
     * Login is enabled only when both fields are non-empty; whitespace counts, so a single space
     * in each field enables it.
     */
    val isLogInEnabled get() = email.isNotEmpty() && password.isNotEmpty()

    companion object {
        // Starting state: empty fields, limited duration, no email error, every visibility hidden,
        // shake deactivated, inputs accepted.
        val initial: LoginScreenState = LoginScreenState(
                email = "",
                password = "",
                authenticationDuration = AuthenticationDuration.Limited,
                authenticationDurationExplanation = VisibilityState.Hidden,
                emailError = null,
                emailShake = ActivationState.Deactivated,
                biometryVisibility = VisibilityState.Hidden,
                passwordVisibility  = VisibilityState.Hidden,
                authenticationError = VisibilityState.Hidden,
                responsivenessState = ResponsivenessState.AcceptInputs,
            )
    }
}
