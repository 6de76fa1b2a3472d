/*
 * Reacts to one login result by status. On success it may offer biometry once and unlocks inputs.
 * On failure it clears the password, shows the error, unlocks inputs and resets the login error.
 * On logout it optionally resets the screen keeping the email. onResponse receives true or false
 * only for success or failure.
 */
package de.dradatec.miasanmia.authentication

import android.content.Context

import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.LoginResult
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.compositionlocal.getFragmentActivity

import kotlinx.coroutines.delay

suspend fun handleLoginToken(pair: Pair<LoginResult, Error?>, context: Context, viewModel: AuthLoginViewModel, onResponse: (Boolean) -> Unit, resetAfterLogout: Boolean) {
    val result = pair.first
    when (result.status){
        LOGINSTATUS.LOGINSUCCESS -> {
            // Biometry is offered only if not asked before; when the check reports false, stored
            // user credentials are deleted.
            if (!LoginManager.beenAskedForBiometry(context)) {
                context.getFragmentActivity()?.let {
                    LoginManager.checkBiometry(it, viewModel.state.email, viewModel.state.password) {
                        if(!it) {
                            LoginManager.deleteUserCredentials()
                        }
                    }
                }
            }

            viewModel.actions.onUnlockInputs()
            onResponse(true)
        }
        LOGINSTATUS.LOGINFAIL -> {
            if(viewModel.loginMethod == LoginMethod.Biometry) {
                // After a failed biometric login, stored credentials go and the asked flag is
                // cleared, so the next successful login offers biometry again.
                LoginManager.deleteUserCredentials()
                LoginManager.setHasBeenAskedForBiometry(context, false)
                viewModel.refreshCredentials()
            }
            viewModel.actions.onPasswordChange("")
            viewModel.actions.onAuthenticationErrorChange(VisibilityState.Shown)
            viewModel.actions.onUnlockInputs()
            LoginManager.resetLoginError()
            onResponse(false)
        }
        LOGINSTATUS.LOGOUT -> {
            if(resetAfterLogout) {
                delay(10)
                viewModel.resetWithEMail(viewModel.state.email)
            }
        }
    }
}
