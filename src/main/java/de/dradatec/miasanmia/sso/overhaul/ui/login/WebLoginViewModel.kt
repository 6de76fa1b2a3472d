/*
 * Drives a web login screen: each UiEvent passes through a state reducer that yields a new
 * UiState, while a successful login leaves as a one-time LoggedIn action. LogIn sets loading and
 * starts the token exchange in viewModelScope. A failure is fed back through trigger as
 * DisplayError, which shows the error and stops loading.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.login

import android.net.Uri
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.LoginUseCase
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.stateReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WebLoginViewModel(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    @Immutable
    data class UiState(
        val isLoading: Boolean,
        val showError: Boolean,
    ) {
        companion object {
            val initial: UiState = UiState(isLoading = false, showError = false)
        }
    }

    @Immutable
    sealed interface UiEvent {
        data class LogIn(val code: String, val redirectUrl: Uri) : UiEvent
        data object ResetError : UiEvent
        data object DisplayError : UiEvent
    }

    @Immutable
    sealed interface Action {
        data class LoggedIn(val token: SsoToken2) : Action
    }

    /**
     * A rendezvous channel, so send suspends until the screen collects actions; receiveAsFlow
     * hands each action to a single collector.
     */
    private val _actions: Channel<Action> = Channel()

    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer<UiState, UiEvent>(
        initial = UiState.initial
    ) { state, event -> with(state) {

        // Returns the loading state at once; the exchange result arrives later as a new event or
        // action, never as this return value.
        fun handleLogin(event: UiEvent.LogIn): UiState {
            viewModelScope.launch {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginStart()

                when (val token = loginUseCase.exchangeToken(
                    code = event.code, redirectUri = event.redirectUrl
                )) {
                    is Err -> trigger(UiEvent.DisplayError)
                    is Ok -> {
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()
                        _actions.send(Action.LoggedIn(token.value))
                    }
                }
            }
            // On success isLoading stays true; only DisplayError clears it.
            return copy(isLoading = true)
        }

        when (event) {
            is UiEvent.LogIn -> handleLogin(event)
            UiEvent.DisplayError -> copy(showError = true, isLoading = false)
            // Leaves isLoading as it is.
            UiEvent.ResetError -> copy(showError = false)
        }
    } }

    val actions: Flow<Action> = _actions.receiveAsFlow()
    val uiState: StateFlow<UiState> = stateReducer.uiState
    /**
     * Also called from the login coroutine to feed failures back into the reducer.
     */
    fun trigger(uiEvent: UiEvent) = stateReducer.send(uiEvent)
}
