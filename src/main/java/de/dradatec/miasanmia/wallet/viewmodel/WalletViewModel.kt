/*
 * Loads wallet ticket data through a GraphQL repository and reports the result as a StateFlow of
 * loading, success or error states. It also sends ticket-usage logs through a REST API and posts
 * each outcome as LiveData. Both public functions only start a coroutine in viewModelScope and
 * return before any result arrives, so callers must observe walletSpecModel23 or ticketLog
 * instead.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.data.DataRepositoryWallet
import de.dradatec.miasanmia.wallet.model.TicketLog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class WalletViewModel(
    private val dataRepository: DataRepositoryWallet = DataRepositoryWallet(ApolloModule.provideApolloTokenClient())
) : ViewModel() {

    private val dataRepositoryRestWallet = ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * Starts as loading(null), so collectors see a loading state before the first fetch completes.
     */
    private val _walletDataSpec23 = MutableStateFlow<ApolloResult<Wallet2023Query.Data>>(ApolloResult.loading(null))

    val walletSpecModel23: StateFlow<ApolloResult<Wallet2023Query.Data>>
        get() = _walletDataSpec23.asStateFlow()

    suspend fun loadWallet(
        channelId: String,
        types: List<AppWalletTicketTyp>,
    ) {
        // Exceptions thrown here go to exceptionHandlerApollo and emit nothing, so the flow keeps
        // its previous value.
        viewModelScope.launch(ApolloModule.exceptionHandlerApollo) {
            val result = dataRepository.fetchWallet23(
                channelId,
                types
            )
            // GraphQL errors in the response become an error state whose message is the string
            // form of the error list.
            if (!result.hasErrors()) {
                _walletDataSpec23.emit(ApolloResult.success(result.data))
            } else {
                _walletDataSpec23.emit(ApolloResult.error("${result.errors}", null))
            }
        }
    }

    private val _ticketLog = MutableLiveData<Event<ResponseBody>>()
    val ticketLog: LiveData<Event<ResponseBody>>
        get() = _ticketLog
    suspend fun trackMobileTicketUsage(token: String, sourceId: String, body: TicketLog){
        viewModelScope.launch {
            applyIO(dataRepositoryRestWallet.trackMobileTicketUsage(
                "Bearer " + token,
                LanguageHelper.appLanguage,
                sourceId,
                MiasanmiaPaymentSingleton.herkunft_app,
                body
            ))
                .subscribe({
                    // postValue can be called from any thread and delivers the value on the main
                    // thread.
                    _ticketLog.postValue(Event(it))
                }, {
                    // Failures post Event(null), so observers get a result either way. The
                    // throwable is then passed to the tracking interface if one is set.
                    _ticketLog.postValue(Event(null))
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
                            ?.let { mMiasanmiaTrackingInterface ->
                                mMiasanmiaTrackingInterface.handleError(it)
                            }
                })
        }
    }

}
