package de.dradatec.miasanmia.authentication

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager

/**
 * Holds the logout screen's state; logging out goes through [LoginManager], whose token flow then
 * reports the logout to the screen.
 */
class LogoutViewModel(initialState: LogoutScreenState) : ViewModel() {

    private val stateHolder = mutableStateOf(initialState)
    val state: LogoutScreenState get() = stateHolder.value
    private fun setState(state: LogoutScreenState) {
        stateHolder.value = state
    }

    val actions = LogoutScreenActions(
        onEmailChange = { email ->
            setState(this.state.copy(email = email))
        },
        onLogOutClick = {
            // Ends the session at the server and clears the stored token, then tells the login
            // flow's observers, this screen among them.
            LoginManager.logout2()
            LoginManager.loginViewModel.logout()
        },
        onNotificationsChange = { activation ->
            // Only a device ready for biometrics has a setting to change
            if (this.state.biometrySetting != null) {
                MiasanmiaPaymentSingleton.application?.let { LoginManager.setBiometryEnabled(it, activation.boolean) }
                setState(this.state.copy(biometrySetting = activation))
            }
        },
    )
}
