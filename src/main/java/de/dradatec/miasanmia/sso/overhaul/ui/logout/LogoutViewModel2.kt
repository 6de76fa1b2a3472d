/*
 * Runs a logout screen. UI events pass through trigger into a state reducer whose state holds the
 * email and any mobile tickets awaiting a delete confirmation. LogOut logs out at once when the
 * wallet has no mobile tickets; otherwise it stores them as pendingDeletion, and the UI must
 * answer with ConfirmLogout or CancelLogout. The logout itself runs in viewModelScope and ends by
 * emitting LoggedOut on actions.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.logout

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.LogoutUseCase
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.wallet.WalletTicketRepository
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LogoutViewModel2(
    private val logoutUseCase: LogoutUseCase,
    private val walletTicketRepository: WalletTicketRepository,
    private val email: String
) : ViewModel() {

    /**
     * Created with no capacity, so send suspends until a collector of actions receives the value,
     * and each action goes to a single collector.
     */
    private val _actions: Channel<Action> = Channel()
    private val stateReducer = stateReducer<UiState, UiEvent>(
        initial = UiState.initial.copy(
            email = email
        )
    ) { state, event ->
        when(event) {
            is UiEvent.LogOut -> {
                // Mobile tickets still stored in the wallet must be confirmed for deletion before logging out
                val notDeletedTickets = walletTicketRepository.get<WalletCardMobileTicket>()
                    .map<WalletCardMobileTicket, WalletCard> { it }
                    .toNonEmptyOrNull()
                if (notDeletedTickets == null) {
                    logOut()
                    // State stays unchanged here because logOut only launches a coroutine, so the
                    // reducer returns before the logout finishes.
                    return@stateReducer state
                } else {
                  return@stateReducer state.copy(pendingDeletion = notDeletedTickets)
                }
            }
            is UiEvent.ConfirmLogout -> {
                val newState = state.copy(pendingDeletion = null)
                // Deletes the tickets carried by the event, not the ones stored in state.
                walletTicketRepository.delete(event.tickets)
                logOut()
                return@stateReducer newState
            }
            is UiEvent.CancelLogout -> return@stateReducer state.copy(pendingDeletion = null)
        }
    }

    val uiState: StateFlow<UiState> = stateReducer.uiState
    val actions: Flow<Action> = _actions.receiveAsFlow()

    private fun logOut() {
        viewModelScope.launch {
            logoutUseCase.logOut()
            // Tracking is skipped when no tracking interface is set.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLogout()
            // Sent only after logoutUseCase.logOut returns, so an exception there means no
            // LoggedOut is emitted.
            _actions.send(Action.LoggedOut)
        }
    }

    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    @Immutable
    data class UiState(
        val email: String,
        val pendingDeletion: NonEmpty<WalletCard>?
    ) {
        companion object {
            /**
             * The blank email is replaced by the constructor's email when the reducer is created.
             */
            val initial = UiState(
                email = "",
                pendingDeletion = null
            )
        }
    }

    @Immutable
    sealed interface Action {
        data object LoggedOut: Action
    }

    @Immutable
    sealed interface UiEvent {
        data object LogOut : UiEvent
        data class ConfirmLogout(val tickets: NonEmpty<WalletCard>) : UiEvent

        data object CancelLogout: UiEvent
    }
}
