/*
 * Holds the login screen state in a Compose state holder, exposes the actions the UI calls, checks
 * the email and starts a LoginManager login. Biometric login is offered only while biometry is
 * activated, the password field is empty and stored credentials were read. Starting a login
 * switches the screen to IgnoreInputs, and onLogInClick does nothing until onUnlockInputs restores
 * AcceptInputs.
 */
package de.dradatec.miasanmia.authentication

import android.view.HapticFeedbackConstants
import android.view.View

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.UserCredentials
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState

class AuthLoginViewModel(loginScreenState: LoginScreenState, private val biometryState: ActivationState): ViewModel() {

    companion object {
        private const val emailPattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"

        /**
         * Compiled once on first use and shared by every instance.
         */
        private val emailRegex: Regex by lazy {
            Regex(pattern = emailPattern)
        }
    }

    /**
     * Set to Biometry only in the biometric completion and back to Credentials on each
     * onLogInClick.
     */
    var loginMethod: LoginMethod = LoginMethod.Credentials
        private set

    /**
     * Each setState replaces the whole state with a copy, which makes Compose recompose.
     */
    private val stateHolder = mutableStateOf(loginScreenState)
    val state: LoginScreenState get() = stateHolder.value
    private fun setState(state: LoginScreenState) {
        stateHolder.value = state
    }

    /**
     * A null value keeps the biometry icon hidden.
     */
    private var credentials: UserCredentials? = null

    init {
        refreshCredentials()
        // Credentials must be read first, or this check would always see null.
        if (biometryState.boolean && state.password.isEmpty() && credentials != null) {
            setState(this.state.copy(biometryVisibility = VisibilityState.Shown))
        }
    }

    fun refreshCredentials() {
        credentials = LoginManager.readUserCredentials()
    }

    val actions = LoginScreenActions(
        onEmailChange = { input ->
            setState(this.state.copy(email = trimInput(input)))
        },
        onPasswordChange = { input ->
            setState(
                this.state.copy(
                    password = trimInput(input),
                    biometryVisibility = if (biometryState.boolean && input.isEmpty() && credentials != null) VisibilityState.Shown
                    else VisibilityState.Hidden
                )
            )
        },
        onAuthenticationErrorChange = { visibility ->
            setState(this.state.copy(authenticationError = visibility))
        },
        onPasswordIconClick = { activity, securedView ->
            when (this.state.biometryVisibility) {
                // While biometry is hidden, the icon only toggles password visibility.
                VisibilityState.Hidden -> setState(this.state.copy(passwordVisibility = this.state.passwordVisibility.not()))
                VisibilityState.Shown -> {
                    // Without an activity the click does nothing.
                    if (activity != null) {
                        LoginManager.setBiometryEnabled(activity, true)
                        LoginManager.IMPLautLoginAuth(
                            context = activity,
                            completion = { success, loginCredentials ->
                                loginCredentials?.let {
                                    loginMethod = LoginMethod.Biometry
                                    setState(this.state.copy(email = it.username, password = it.password))
                                    // The fields are filled into state first because the login
                                    // reads them from there, and responsivenessState is not
                                    // checked on this path.
                                    checkFieldsAndPerformLogIn(
                                        email = this.state.email,
                                        password = this.state.password,
                                        duration = this.state.authenticationDuration,
                                        view = securedView,
                                    )
                                }
                            }
                        )
                    }
                }
            }
        },
        onEmailShakeDisable = {
            setState(this.state.copy(emailShake = ActivationState.Deactivated))
        },
        onAuthenticationDurationExplanationChange = { visibility ->
            setState(this.state.copy(authenticationDurationExplanation = visibility))
        },
        onLogInClick = { securedView ->
            loginMethod = LoginMethod.Credentials
            if (this.state.responsivenessState == ResponsivenessState.AcceptInputs) {
                checkFieldsAndPerformLogIn(
                    email = this.state.email,
                    password = this.state.password,
                    duration = this.state.authenticationDuration,
                    view = securedView,
                )
            } else {
                // An attempt made while inputs are ignored reports false and changes no state.
                false
            }
        },
        onAuthenticationDurationChange = {
            setState(this.state.copy(authenticationDuration = it))
        },
        onUnlockInputs = {
            setState (this.state.copy(responsivenessState = ResponsivenessState.AcceptInputs))
        }
    )

    /**
     * Resets every field to the initial state except the email; loginMethod and credentials stay
     * as they are.
     */
    fun resetWithEMail (email: String) {
        setState(LoginScreenState.initial.copy(email = email))
    }

    /**
     * Returns true only when login was started. IgnoreInputs then makes onLogInClick return false
     * until onUnlockInputs restores AcceptInputs. An invalid email shows the error without checking
     * the password.
     */
    private fun checkFieldsAndPerformLogIn(email: String, password: String, duration: AuthenticationDuration, view: View?): Boolean {
        return if (isValidEmail(email)) {
            // Set before the login call so that repeated clicks are rejected while it runs.
            setState(this.state.copy(responsivenessState = ResponsivenessState.IgnoreInputs))
            view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            LoginManager.login(username = email, password = password, duration = duration)
            true
        } else {
            setState(this.state.copy(
                emailShake = ActivationState.Activated,
                emailError = FcbLocalization.localized("sso_wrong_information_mail"),
                ))
            false
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return emailRegex.matches(email)
    }

    /**
     * Removes spaces, tabs and newlines anywhere in the text, not only at the ends: "a b\n"
     * becomes "ab". Passwords are treated the same way.
     */
    private fun trimInput(input: String): String {
        return buildString {
            for (character in input) {
                if (!"\n\t ".contains(character)) {
                    append(character)
                }
            }
        }
    }
}
