/*
 * Collects login results from the shared login view model's token flow and passes each to
 * handleLoginToken; collectLatest cancels a still-running handling when a newer result arrives.
 */
package de.dradatec.miasanmia.authentication

import android.content.Context

import de.dradatec.miasanmia.sso.LoginManager

import kotlinx.coroutines.flow.collectLatest

suspend fun collectLoginTokens(context: Context, viewModel: AuthLoginViewModel, onResponse: (Boolean) -> Unit, resetAfterLogout: Boolean) {
    LoginManager.loginViewModel.tokenFlow.collectLatest { pair ->
        handleLoginToken(pair, context, viewModel, onResponse, resetAfterLogout)
    }
}
