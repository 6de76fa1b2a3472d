package de.dradatec.miasanmia.wallet.data

import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.rest.request
import de.dradatec.miasanmia.sso.PersistentAsyncStorage
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import java.time.OffsetDateTime
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class PrivateKeyRepository(
    private val dataSource: ArenaAppWalletApi,
    private val storage: PersistentAsyncStorage<Map<EventId, PrivateKey>, Unit>,
) {
    suspend fun fetchPrivateKey(
        fetchStrategy: FetchStrategy,
        url: String,
        eventId: EventId,
    ): Try<PrivateKey, RestClientError<Throwable, String>> {
        // A failed storage read and an absent key both become an Err, so CacheFirst and
        // NetworkFirst treat either as a miss.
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
                fetchPrivateKey(url, eventId).also { tried ->
                    if (tried is Ok) addPrivateKey(eventId, tried.value)
                }
            } ?: Err(RestClientError.DomainError("timed out after ${10.seconds}"))
        }

        return when (fetchStrategy) {
            FetchStrategy.CacheFirst -> {
                cache().let {
                    if (it is Err) network() else it
                }
            }

            FetchStrategy.CacheOnly -> cache()
            // Only a single result is returned here, so this strategy throws instead of answering.
            FetchStrategy.CacheAndNetwork -> throw UnsupportedOperationException("needs to return a flow")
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
                // A key for a different event than requested is rejected, so the network closure
                // never stores it.
                if (EventId(response.eventId) != eventId) {
                    Err(
                        RestClientError.DomainError(
                            "Requested Event ID $eventId but received ${response.eventId}",
                        ),
                    )
                } else {
                    // The timestamp records when the key was fetched, not when the event takes
                    // place.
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

    /**
     * The store is rewritten even when the id is absent.
     */
    suspend fun removePrivateKey(eventId: EventId) {
        update { it - eventId }
    }

    /**
     * This takes only the store's current first emission and doesn't keep observing.
     */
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

    /**
     * If the store can't be read, the transform starts from an empty map, so what gets stored
     * holds only this change.
     */
    private suspend fun update(
        transform: (Map<EventId, PrivateKey>) -> Map<EventId, PrivateKey>,
    ) {
        when (val keys = lookUpPrivateKeys()) {
            is Err -> emptyMap()
            is Ok -> keys.value
        }
            .let(transform)
            .also { storage.store(it) }
    }

    companion object {
        /**
         * This is a getter, so the singleton's URLs are read again on each access. Null URLs are
         * dropped and the order is kept.
         */
        private val PRIVATE_KEY_URLS: List<String>
            get() = listOfNotNull(
                MiasanmiaPaymentSingleton.pk1Url,
                MiasanmiaPaymentSingleton.pk2Url,
                MiasanmiaPaymentSingleton.pk3BootstrapUrl,
            )

        /**
         * Every "{eventId}" in each URL is replaced, so "…/{eventId}/key" with "42" becomes
         * "…/42/key".
         */
        fun privateKeyEndpoints(eventId: String) =
            PRIVATE_KEY_URLS.map { it.replace("{eventId}", eventId) }

        const val cacheMiss = "failed to read cache"
    }
}
