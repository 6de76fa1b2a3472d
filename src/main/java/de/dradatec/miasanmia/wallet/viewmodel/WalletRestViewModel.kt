package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.getWalletTicketRepository
import de.dradatec.miasanmia.wallet.readWalletMobileTicket
import de.dradatec.miasanmia.wallet.WalletTicketRepository
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.data.EventId
import de.dradatec.miasanmia.wallet.data.PrivateKeyRepository
import de.dradatec.miasanmia.wallet.data.getPrivateKeyRepository
import de.dradatec.miasanmia.wallet.data.isInGraceTime
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletResponseData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

class WalletRestViewModel : ViewModel() {
    private val disposable = CompositeDisposable()

    private val walletTicketRepository: WalletTicketRepository = getWalletTicketRepository(ApiService)
    internal val privateKeyRepository: PrivateKeyRepository = getPrivateKeyRepository(ApiService)


    private var _ticketData: MutableStateFlow<Response<WalletResponseData>?> = MutableStateFlow(null)
    val dynamicTicketData: StateFlow<Response<WalletResponseData>?> = _ticketData.asStateFlow()


    private var _ticket: MutableStateFlow<WalletCardMobileTicket?> = MutableStateFlow(null)
    val ticket: StateFlow<WalletCardMobileTicket?> = _ticket.asStateFlow()

    private var _decryptionError: MutableStateFlow<DecryptionAlert?> = MutableStateFlow(null)

    val decryptionError: StateFlow<DecryptionAlert?> = this._decryptionError.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one, so clearing it to null lets the same alert
     * be emitted again later.
     */
    fun resetDecryptionError() {
        this._decryptionError.value = null
    }

    fun fetchDynamicTicketData(token: String, sourceId: String, ticketId: String) {
        ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext).getDynamicTicketData(
            authorization = "Bearer $token",
            language = LanguageHelper.getAppLanguage(),
            eventId = sourceId,
            uuid = ticketId,
            xApp = MiasanmiaPaymentSingleton.herkunft_app
        )
            .applyIO()
            .subscribe(
                { response: Response<WalletResponseData> ->

                    when (response.code()) {
                        // A 403 clears the data just like a failed call; every other status code,
                        // including other errors, is published as is.
                        403 -> {
                            _ticketData.value = null
                        }

                        else -> {
                            _ticketData.value = response
                        }
                    }
                },
                { error: Throwable ->

                    _ticketData.value = null


                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchdynamicdata error")
                }

            ).addTo(disposable)
    }

    fun tryDecrypt(eventId: EventId, ticketId: Long, trigger: PrivateKeyTrigger) {
        viewModelScope.launch {
            val tickets = readWalletMobileTicket(walletTicketRepository.context)
                .filter { it.eventId == eventId && it.qrCode is QrCodeEncryptionState.Encrypted }
            // With no encrypted ticket for this event, nothing is tried or reported and ticket is
            // not refreshed.
            if (tickets.isEmpty()) {
                return@launch
            }

            // One timestamp is taken so every grace check in this run uses the same instant.
            val now = OffsetDateTime.now()
            val endpoints = PrivateKeyRepository.privateKeyEndpoints(eventId)
            val inGracePeriod = tickets.isInGraceTime(now)

            val result = when (trigger) {
                PrivateKeyTrigger.OnAppear -> {
                    // On appear, decryption is tried only inside the grace time; a manual trigger
                    // always tries.
                    if (!inGracePeriod) {
                        return@launch
                    }
                    privateKeyRepository.tryDecrypt(eventId, endpoints, tickets)
                }

                PrivateKeyTrigger.Manual -> {
                    privateKeyRepository.tryDecrypt(eventId, endpoints, tickets)
                }
            }

            // Only tickets whose id has an entry in result.decrypted are rewritten; the rest keep
            // their Encrypted QR code.
            for ((ticket, decrypted) in tickets.mapNotNull { ticket ->
                result.decrypted[ticket.id]?.let { decrypted ->
                    ticket to decrypted
                }
            }) {
                walletTicketRepository.update(ticket) {
                    copy(qrCode = QrCodeEncryptionState.Decrypted(decrypted))
                }
            }

            if (result.encrypted.isNotEmpty()) {
                // Order matters: a missing connection is reported before the grace check, and
                // Failure with the full result is used only when online and inside the grace time.
                _decryptionError.value = when {
                    !hasInternetConnection(MiasanmiaPaymentSingleton.appContext) -> DecryptionAlert.NoInternetConnection
                    !inGracePeriod                                               -> DecryptionAlert.TryAgainLater
                    else                                                         -> DecryptionAlert.Failure(result)
                }
            }

            // For a manual retry outside the grace time, 404 errors alone are not reported to Crashlytics
            val reportedResult = if (trigger == PrivateKeyTrigger.Manual && !inGracePeriod) {
                result.without404()
            } else {
                result
            }

            // Whether anything is logged depends on reportedResult, which may exclude 404s.
            if (reportedResult.hasError) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(result.format())
            }
            // Fetch ticket again. If applicable, new QR code has been fetched
            // as well and UI shows QR code.
            _ticket.value =
                readWalletMobileTicket(walletTicketRepository.context).firstOrNull { it.id == ticketId }
        }
    }
}
