/*
 * Loads dynamic ticket data and unlocks encrypted ticket QR codes for an Android wallet screen.
 * WalletRestViewModel publishes three StateFlows: the raw REST response, the ticket reread from
 * local storage, and a decryption alert that the UI clears with resetDecryptionError. tryDecrypt
 * collects the stored tickets of one event that are still encrypted and walks a cache-first list
 * of key endpoints through the repository extension. It writes each decrypted QR code back, picks
 * an alert for anything left encrypted and may log the outcome. tryKey applies one private key to
 * a ticket list, without404 narrows which failures count for reporting, and format renders a
 * DecryptionLog as text.
 */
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
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.qrcode.QrCodeUtils
import de.dradatec.miasanmia.tools.unzip
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.mapErr
import de.dradatec.miasanmia.wallet.model.unwrap
import kotlinx.coroutines.supervisorScope

/**
 * Rx subscriptions live in disposable and are released in onCleared, while decryption work runs in
 * viewModelScope.
 */
class WalletRestViewModel : ViewModel() {
    private val disposable = CompositeDisposable()

    private val walletTicketRepository: WalletTicketRepository = getWalletTicketRepository(ApiService)
    internal val privateKeyRepository: PrivateKeyRepository = getPrivateKeyRepository(ApiService)


    /**
     * Null before any fetch, after a 403 and after a transport error, so collectors cannot tell
     * these cases apart from the value alone.
     */
    private var _ticketData: MutableStateFlow<Response<WalletResponseData>?> = MutableStateFlow(null)
    val dynamicTicketData: StateFlow<Response<WalletResponseData>?> = _ticketData.asStateFlow()


    private var _ticket: MutableStateFlow<WalletCardMobileTicket?> = MutableStateFlow(null)
    val ticket: StateFlow<WalletCardMobileTicket?> = _ticket.asStateFlow()

    /**
     * Set only by tryDecrypt when some tickets stay encrypted, and it stays set until
     * resetDecryptionError is called.
     */
    private var _decryptionError: MutableStateFlow<DecryptionAlert?> = MutableStateFlow(null)

    val decryptionError: StateFlow<DecryptionAlert?> = this._decryptionError.asStateFlow()

    fun resetDecryptionError() {
        this._decryptionError.value = null
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /**
     * The token is sent with a Bearer prefix, and language and the origin parameter come from
     * shared singletons. The subscription joins disposable, so clearing the ViewModel cancels it.
     */
    fun fetchDynamicTicketData(token: String, sourceId: String, ticketId: String) {
        ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext).getDynamicTicketData(
            header = "Bearer $token",
            x_custom_language = LanguageHelper.appLanguage,
            sid = sourceId,
            tid = ticketId,
            pparam = MiasanmiaPaymentSingleton.herkunft_app
        )
            .applyIO()
            .subscribe(
                { response: Response<WalletResponseData> ->

                    when (response.code()) {
                        // Only 403 is mapped to null. Every other status, including 404 or 500, is
                        // published as is, so collectors must check the response themselves.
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


                    // The tracking interface is nullable, so when it is absent the error is only
                    // reflected by the null value.
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchdynamicdata error")
                }

            ).addTo(disposable)
    }

    /**
     * OnAppear decrypts only inside the grace time, while Manual always tries. Both refresh ticket
     * afterwards, unless no encrypted tickets exist for the event, in which case nothing is
     * emitted.
     */
    fun tryDecrypt(eventId: EventId, ticketId: Long, trigger: PrivateKeyTrigger) {
        viewModelScope.launch {
            // Only this event's tickets whose QR code is still Encrypted are attempted, so already
            // decrypted tickets are never sent again.
            val tickets = readWalletMobileTicket(walletTicketRepository.context)
                .filter { it.eventId == eventId && it.qrCode is QrCodeEncryptionState.Encrypted }
            if (tickets.isEmpty()) {
                return@launch
            }

            val now = OffsetDateTime.now()
            val endpoints = PrivateKeyRepository.privateKeyEndpoints(eventId)
            val inGracePeriod = tickets.isInGraceTime(now)

            val result = when (trigger) {
                PrivateKeyTrigger.OnAppear -> {
                    if (!inGracePeriod) {
                        return@launch
                    }
                    privateKeyRepository.tryDecrypt(eventId, endpoints, tickets)
                }

                PrivateKeyTrigger.Manual -> {
                    privateKeyRepository.tryDecrypt(eventId, endpoints, tickets)
                }
            }

            // result.decrypted is keyed by ticket id. Tickets without an entry are skipped and
            // stay encrypted in storage.
            for ((ticket, decrypted) in tickets.mapNotNull { ticket ->
                result.decrypted[ticket.id]?.let { decrypted ->
                    ticket to decrypted
                }
            }) {
                walletTicketRepository.update(ticket) {
                    it.copy(qrCode = QrCodeEncryptionState.Decrypted(decrypted))
                }
            }

            if (result.encrypted.isNotEmpty()) {
                // Precedence runs connectivity first, then grace time, then a failure carrying the
                // whole log. For example, being offline inside the grace time yields
                // NoInternetConnection, not Failure.
                _decryptionError.value = when {
                    !MiasanmiaPaymentSingleton.appContext.hasInternetConnection() -> DecryptionAlert.NoInternetConnection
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

            // The decision uses the filtered log, while the text sent is built from the full
            // result.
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

/**
 * Tries the cache and then each URL in order, each step only on tickets still undecrypted. For
 * example, with 3 tickets, if the cache key opens 1, the first URL gets the other 2, and if it
 * opens both, later URLs are not contacted.
 */
suspend fun PrivateKeyRepository.tryDecrypt(
    eventId: EventId,
    urls: Iterable<String>,
    tickets: List<WalletCardMobileTicket>
): DecryptionLog {
    // A Kotlin assert is evaluated only when JVM assertions are enabled, so a mixed list is not
    // rejected otherwise.
    assert(tickets.all { it.eventId == eventId })

    // A null endpoint stands for the local cache, which is tried first
    val endpoints: List<String?> = listOf(null) + urls

    supervisorScope { }

    // The fold state is the pair of still-encrypted tickets and the phases so far. The leftover
    // list is discarded, since each phase's failures already record it.
    val (_, phases) = endpoints.fold(
        tickets to emptyList<DecryptionLog.Phase>()
    ) { (leftToDecrypt, phasesSoFar), url ->
        fun <T> sourceType(
            url: String?,
            ifCache: T,
            ifNetwork: T
        ): T = when (url) {
            null -> ifCache
            else -> ifNetwork
        }

        // The literal "cache" serves both as the endpoint passed to fetchPrivateKey and as the
        // phase's url in the log.
        val endpoint = (url ?: "cache")
        val source = sourceType(
            url,
            DecryptionLog.DataSource.Cache,
            DecryptionLog.DataSource.Network
        )

        // Once nothing is left, further endpoints add no phase and trigger no fetch, so there are
        // never more phases than endpoints.
        if (leftToDecrypt.isEmpty()) {
            return@fold leftToDecrypt to phasesSoFar
        }

        val strategy = sourceType(
            url,
            FetchStrategy.CacheOnly,
            FetchStrategy.NetworkOnly
        )
        // A failed key fetch marks every remaining ticket as failed with one message, which
        // carries them into the next endpoint.
        val privateKey = fetchPrivateKey(strategy, endpoint, eventId)
        val phase = when (privateKey) {
            is Err -> DecryptionLog.Phase(
                source,
                OffsetDateTime.now(),
                endpoint,
                Err(privateKey.error),
                DecryptionLog.Decryption(
                    emptyMap(),
                    leftToDecrypt.map { ticket ->
                        ticket to ("failed to fetch private key")
                    }
                )
            )

            is Ok -> DecryptionLog.Phase(
                source,
                OffsetDateTime.now(),
                endpoint,
                Ok(privateKey.value.privateKey),
                leftToDecrypt.tryKey(privateKey.value.privateKey)
            )
        }

        // Only this phase's failures move on. Tickets with a null qrCode count as successes in
        // tryKey, so they drop out after the first phase.
        phase.decryption.failure.map { it.first } to (phasesSoFar + phase)
    }

    // userId is null when no tracking interface is set, and format then prints N/A.
    return DecryptionLog(
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.getUserId(),
        eventId,
        tickets.size,
        phases
    )
}

/**
 * Each ticket maps to Ok or Err, and unzip splits them. A ticket with no QR code becomes Ok with a
 * null payload, so mapNotNull leaves it out of both the map and the failure list. On duplicate
 * ids, toMap keeps the last value.
 */
fun List<WalletCardMobileTicket>.tryKey(
    privateKey: WalletCardMobileTicket.PrivateKey
): DecryptionLog.Decryption {
    val (success, failure) = this.map { ticket ->
        if (ticket.qrCode == null) {
            return@map Ok(ticket to null)
        }

        // The decryption error is paired with its ticket, so the failure list and format can name
        // which ticket failed and why.
        ticket.qrCode.unwrap { encrypted, nonce ->
            QrCodeUtils.decryptTicketCode(encrypted, nonce, privateKey)
                .mapErr { ticket to it }
        }.map { ticket to it }
    }.unzip()

    return DecryptionLog.Decryption(
        success.mapNotNull { (ticket, pdf) -> pdf?.let { ticket.id to it } }.toMap(),
        failure
    )
}

/**
 * Keeps successful fetches and network errors, and drops phases whose key fetch failed with REST
 * 404 or with the domain error "failed to read cache". Decryption failures after a key was fetched
 * always remain.
 */
private fun DecryptionLog.without404(): DecryptionLog = this.copy(
    phases = this.phases.filter {
        when (val privateKey = it.privateKey) {
            is Err -> when (val error = privateKey.error) {
                is RestClientError.DomainError -> error.error != "failed to read cache"
                is RestClientError.NetworkError -> true
                is RestClientError.RestError -> error.error.code != 404
            }

            is Ok -> true
        }
    }
)

/**
 * Produces a header, then one numbered block per phase listing successful ticket ids and failed
 * ids with their messages.
 */
fun DecryptionLog.format() = buildString {
    appendLine()
    appendLine("User ID: ${this@format.userId?.toString() ?: "N/A"}")
    appendLine("Event ID: ${this@format.eventId}")
    appendLine("Number of tickets: ${this@format.numberOfTickets}")

    // Domain errors print their text, network errors print the throwable message or nothing, and
    // REST errors print code and message. A fetched key prints its raw value.
    fun format(
        privateKey: Try<WalletCardMobileTicket.PrivateKey, RestClientError<Throwable, String>>
    ) = when (privateKey) {
        is Err -> when (val error = privateKey.error) {
            is RestClientError.DomainError -> error.error
            is RestClientError.NetworkError -> error.error.message ?: ""
            is RestClientError.RestError -> "(${error.error.code}) ${error.error.message}"
        }

        is Ok -> privateKey.value.raw
    }

    // Reached when the ticket list was empty, because then every endpoint is skipped before
    // fetching.
    if (this@format.phases.isEmpty()) {
        appendLine()
        appendLine("No endpoints available for requesting private keys")
    } else {
        this@format.phases.forEachIndexed { index, phase ->
            appendLine()
            appendLine("${index + 1}. ${phase.url}")
            appendLine("Timestamp: ${phase.timestamp}")
            appendLine("Received Private Key: ${format(phase.privateKey)}")
            appendLine()
            appendLine("Successful: ${phase.decryption.success.size}")
            // Numbering restarts at 1 inside each phase, with entries indented by four spaces.
            phase.decryption.success.entries.forEachIndexed { index, (id, _) ->
                appendLine(" ".repeat(4) + "${index + 1}. $id")
            }
            appendLine()
            appendLine("Failed: ${phase.decryption.failure.size}")
            phase.decryption.failure.forEachIndexed { index, (ticket, message) ->
                appendLine(" ".repeat(4) + "${index + 1}. ${ticket.id}: $message")
            }
        }
    }
}

/**
 * Calls generate repeatedly, collecting items until it returns null. For example, starting at 0
 * with n mapped to (n+1, n) while n < 3 yields [0, 1, 2].
 */
fun <A, B> unfold(
    initial: A,
    generate: (A) -> Pair<A, B>?
): List<B> = buildList {
    var current: A = initial
    while (true) {
        val (nextState, nextItem) = generate(current) ?: break
        add(nextItem)
        current = nextState
    }
}

/**
 * Returns true only when the active network reports Wi-Fi or cellular transport, so other
 * transports such as Ethernet give false.
 */
private fun Context.hasInternetConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}
