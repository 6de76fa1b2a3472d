/*
 * Keeps a private key for each event in a preferences store as one JSON-encoded map, and uses
 * these keys to decrypt encrypted ticket QR codes. PrivateKeyRepository gets a key from a URL or
 * from the store, depending on a FetchStrategy, and saves each successful fetch. Every store write
 * is a read-modify-write guarded by a mutex. tryDecryptAll reads the encrypted tickets from the
 * wallet repository and groups them by event. It passes only the groups whose grace window
 * contains the current time to tryDecrypt, writes the decrypted QR codes back, and then logs the
 * failed attempts. Endpoint URLs come from configured templates with the event id filled in.
 */
package de.dradatec.miasanmia.wallet.data

import androidx.datastore.preferences.core.stringPreferencesKey
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.toPersistentAsyncStorage
import de.dradatec.miasanmia.tools.parallelMap
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.wallet.WalletTicketRepository
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.viewmodel.DecryptionLog
import de.dradatec.miasanmia.wallet.viewmodel.format
import de.dradatec.miasanmia.wallet.viewmodel.tryDecrypt
import java.time.OffsetDateTime
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.json.Json
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.rest.request
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The repository to handle private key storage to be used to decrypt mobile tickets from the app.
 * It stores the private keys per event as JSON in the preferences data store in order to be able
 * to decrypt newly created encrypted tickets.
 */
val ApiService.PrivateKeyRepository by lazy(ApiService::key) {
    // The whole key map is stored as a single JSON string under "private_keys_json", so every read
    // or write handles all events at once.
    PrivateKeyRepository(
        dataSource = ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext),
        storage = ApiService.preferencesDataStore.toPersistentAsyncStorage(
            key = stringPreferencesKey("private_keys_json"),
            bijection = Bijection<Map<EventId, PrivateKey>, String>(
                forward = Json.Default::encodeToString,
                backward = Json.Default::decodeFromString
            )
        )
    )
}

/**
 * Decrypts the stored encrypted mobile tickets, writes the decrypted QR codes back to the
 * [walletTicketRepository] and reports failed decryptions to Crashlytics.
 */
suspend fun PrivateKeyRepository.tryDecryptAll(walletTicketRepository: WalletTicketRepository) {
    // Only tickets whose QR code is still encrypted are candidates, so tickets that are already
    // decrypted are never sent for decryption again.
    val mobileTickets = walletTicketRepository.get<WalletCardMobileTicket>()
        .filter { it.qrCode is QrCodeEncryptionState.Encrypted }

    val decryptionLogs = tryDecryptAll(mobileTickets)

    // Merges the per-event results into one map keyed by ticket id. With Map plus, a later log
    // overwrites an earlier entry for the same id.
    val newDecryptionMap = decryptionLogs.fold(
        initial = emptyMap<Long, Decrypted?>()
    ) { acc, log -> acc + log.decrypted }

    // Ids mapped to null or missing from the map are dropped, so only tickets that actually
    // decrypted are updated.
    val ticketsWithNewDecrypted = mobileTickets.mapNotNull { ticket ->
        newDecryptionMap[ticket.id]
            ?.let { Decrypted(it.raw) }
            ?.let { ticket to it }
    }

    ticketsWithNewDecrypted.forEach { (ticket, new) ->
        walletTicketRepository.update(ticket) {
            it.copy(qrCode = QrCodeEncryptionState.Decrypted(new))
        }
    }

    // Reporting runs after all updates. A log with errors is sent even when some of its tickets
    // decrypted.
    decryptionLogs.forEach { log ->
        if (log.hasError) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(log.format())
        }
    }
}

/**
 * Groups the tickets by their event and tries to decrypt the groups that are within their grace
 * time, using the private key endpoints of each event. Tickets without an event and groups outside
 * their grace time are skipped.
 */
internal suspend fun PrivateKeyRepository.tryDecryptAll(
    list: List<WalletCardMobileTicket>,
    time: OffsetDateTime = OffsetDateTime.now()
): List<DecryptionLog> = list
    .groupBy { v -> v.eventId }
    .partitionKeyNotNull()
    .let { (map, nullableList) ->
        val (matching, notMatching) = map.entries.partition { (_, list) ->
            list.isInGraceTime(now = time)
        }

        // Event groups within their grace time are decrypted in parallel
        matching.parallelMap(coroutineContext) {
            // Each group gets its event id, every configured endpoint for that event, and that
            // event's tickets.
            tryDecrypt(it.key, PrivateKeyRepository.privateKeyEndpoints(it.key), it.value)
        }
    }

private fun WalletCardMobileTicket.isInGraceTime(time: OffsetDateTime): Boolean =
    when (qrCode) {
        is QrCodeEncryptionState.Decrypted, null -> false
        is QrCodeEncryptionState.Encrypted -> mtMatch?.timeTo?.toString()?.parseAsOffsetDateTime()
            ?.let { timeTo -> time >= qrCode.timestamp && time <= timeTo }
            ?: false
    }

/**
 * True only when now lies within the window from the earliest encrypted timestamp to the latest
 * parseable timeTo, both ends inclusive. For example, timestamps 10:00 and 11:00 with timeTo
 * values 12:00 and 13:00 give the window 10:00–13:00, so 12:30 is inside. The result is false when
 * there is no encrypted ticket or no timeTo that parses.
 */
fun List<WalletCardMobileTicket>.isInGraceTime(now: OffsetDateTime): Boolean {
    return this
        .mapNotNull {
            when (val qrCode = it.qrCode) {
                is QrCodeEncryptionState.Encrypted -> qrCode.timestamp
                else -> null
            }
        }
        .minOrNull()
        ?.let { minTimestamp ->
            this
                .mapNotNull { it.mtMatch?.timeTo?.toString()?.parseAsOffsetDateTime() }
                .maxOrNull()
                ?.let { maxTimeTo ->
                    (now >= minTimestamp && now <= maxTimeTo)
                }
        }
        ?: false
}

/**
 * Splits the grouping into the entries with non-null keys and the value stored under the null key.
 * The cast lets null be used as a lookup key.
 */
private fun <K, V> Map<K, V>.partitionKeyNotNull(): Pair<Map<K & Any, V>, V?> =
    Pair(
        first = filterKeys { it != null }.mapKeys { (k, v) -> k!! },
        second = (this as Map<K?, V>)[null]
    )

class PrivateKeyRepository(
    private val dataSource: ArenaAppWalletApi,
    private val storage: PersistentAsyncStorage<Map<EventId, PrivateKey>, Unit>,
) {
    private val updateMutex = Mutex()

    suspend fun fetchPrivateKey(
        fetchStrategy: FetchStrategy,
        url: String,
        eventId: EventId,
    ): Try<PrivateKey, RestClientError<Throwable, String>> {
        // A failed store read becomes the cacheMiss error. An Err from resultOr becomes the "not
        // in cache" error, so the two cases can be told apart.
        val cache: suspend () -> Try<PrivateKey, RestClientError<Throwable, String>> = {
            lookUpPrivateKey(eventId).let {
                when (it) {
                    is Err -> Err(RestClientError.DomainError(cacheMiss))
                    is Ok -> it.value.resultOr(Unit).let { pk ->
                        when (pk) {
                            is Ok -> pk
                            is Err -> Err(RestClientError.DomainError("key $eventId not in cache"))
                        }
                    }
                }
            }
        }

        // A successful fetch is also written to the local store.
        val network: suspend () -> Try<PrivateKey, RestClientError<Throwable, String>> = {
            withTimeoutOrNull(10.seconds) {
                // This calls the private two-argument overload. A result that does not arrive
                // within 10 seconds becomes a timeout DomainError.
                fetchPrivateKey(url, eventId).also { tried ->
                    if (tried is Ok) addPrivateKey(eventId, tried.value)
                }
            } ?: Err(RestClientError.DomainError("timed out after ${10.seconds}"))
        }

        return when (fetchStrategy) {
            // Any cache Err, including a key that is simply absent, triggers a network fetch.
            FetchStrategy.CacheFirst -> {
                cache().let {
                    if (it is Err) network() else it
                }
            }

            FetchStrategy.CacheOnly -> cache()
            // A single Try cannot carry both a cached and a network result, so this strategy
            // always throws.
            FetchStrategy.CacheAndNetwork -> throw UnsupportedOperationException("needs to return a flow")
            // Any network error, including the timeout, falls back to the stored key.
            FetchStrategy.NetworkFirst -> {
                network().let {
                    if (it is Err) cache() else it
                }
            }

            FetchStrategy.NetworkOnly -> network()
        }
    }

    private suspend fun fetchPrivateKey(
        url: String,
        eventId: EventId,
    ): Try<PrivateKey, RestClientError<Throwable, String>> =
        when (val result = request { dataSource.fetchTicketCodePrivateKey(url) }) {
            is Err -> result
            is Ok -> {
                val response = result.value
                // Rejects a response for a different event, so a misconfigured URL cannot store a
                // key under the wrong event id.
                if (EventId(response.eventId) != eventId) {
                    Err(
                        RestClientError.DomainError(
                            "Requested Event ID $eventId but received ${response.eventId}",
                        ),
                    )
                } else {
                    // The key is stamped with the local fetch time, not a time from the server.
                    Ok(
                        PrivateKey(
                            OffsetDateTime.now(),
                            WalletCardMobileTicket.PrivateKey(response.key),
                        ),
                    )
                }
            }
        }
            .logError(PrivateKeyRepository::class.java.simpleName)

    suspend fun removePrivateKey(eventId: EventId) {
        update { it - eventId }
    }

    // Takes only the current value of the observed store, not later updates.
    suspend fun lookUpPrivateKeys(): Try<Map<EventId, PrivateKey>, Unit> =
        storage.observe.first()

    private suspend fun lookUpPrivateKey(eventId: EventId): Try<PrivateKey?, Unit> =
        lookUpPrivateKeys().let {
            when (it) {
                is Err -> it
                is Ok -> Ok(value = it.value[eventId])
            }
        }

    private suspend fun addPrivateKey(eventId: EventId, privateKey: PrivateKey) {
        update { it + (eventId to privateKey) }
    }

    // The mutex makes add and remove run one after another, so concurrent changes do not overwrite
    // each other. A failed read is treated as an empty map, so the stored map then becomes just
    // the transform of an empty map.
    private suspend fun update(
        transform: (Map<EventId, PrivateKey>) -> Map<EventId, PrivateKey>,
    ) = updateMutex.withLock {
        when (val keys = lookUpPrivateKeys()) {
            is Err -> emptyMap()
            is Ok -> keys.value
        }
            .let(transform)
            .also { storage.store(it) }
        // Makes update return Unit instead of the map produced inside the lock.
        Unit
    }

    companion object {
        /**
         * The getter rebuilds the list on each access and leaves out unset URLs.
         */
        private val PRIVATE_KEY_URLS: List<String>
            get() = listOfNotNull(
                MiasanmiaPaymentSingleton.pk1Url,
                MiasanmiaPaymentSingleton.pk2Url,
                MiasanmiaPaymentSingleton.pk3BootstrapUrl,
            )

        /**
         * Replaces every "{eventId}" in each template. For example, "a/{eventId}/k" with raw id
         * "42" becomes "a/42/k".
         */
        fun privateKeyEndpoints(eventId: EventId) =
            PRIVATE_KEY_URLS.map { it.replace("{eventId}", eventId.raw) }

        const val cacheMiss = "failed to read cache"
    }
}

/**
 * The same PrivateKeyRepository, under the names its callers use.
 */
@JvmName("privateKeyRepositoryOf")
fun getPrivateKeyRepository(apiService: ApiService): PrivateKeyRepository = apiService.PrivateKeyRepository

/**
 * Both functions compile to static methods that take an ApiService, so distinct JVM names are
 * needed to avoid a signature clash.
 */
@JvmName("privateKeyRepositoryFor")
fun ApiService.getPrivateKeyRepository(): PrivateKeyRepository = this.PrivateKeyRepository
