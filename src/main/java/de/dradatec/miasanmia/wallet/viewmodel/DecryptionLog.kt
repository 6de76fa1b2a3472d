/*
 * Records one user's decryption attempts for an event as ordered phases, each read from cache or
 * network, holding the private key lookup result and per-ticket outcomes. Derived properties then
 * summarise the phases: whether a network phase failed, which tickets stayed encrypted, and all
 * decrypted tickets merged.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.isErr
import de.dradatec.miasanmia.wallet.data.EventId
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import java.time.OffsetDateTime
import java.util.UUID

data class DecryptionLog internal constructor(
    val userId: UUID?,
    val eventId: EventId,
    val numberOfTickets: Int,
    val phases: List<Phase>,
) {
    enum class DataSource { Cache, Network }

    data class Decryption(
        val success: Map<Long, Decrypted>,
        val failure: List<Pair<WalletCardMobileTicket, String>>,
    )

    data class Phase(
        val dataSource: DataSource,
        val timestamp: OffsetDateTime,
        val url: String,
        val privateKey: Try<WalletCardMobileTicket.PrivateKey, RestClientError<Throwable, String>>,
        val decryption: Decryption,
    )

    /**
     * True only when some Network phase has a failed key or at least one failed ticket; failures
     * in Cache phases never count.
     */
    val hasError
        get() =
            if (phases.isEmpty()) {
                false
            } else {
                phases.any { phase ->
                    val isNetwork = phase.dataSource == DataSource.Network
                    val keyFailed = phase.privateKey.isErr
                    val hasDecryptionFailure = phase.decryption.failure.isNotEmpty()
                    isNetwork && (keyFailed || hasDecryptionFailure)
                }
            }

    /**
     * Only the last phase decides; tickets that failed earlier but succeeded last are not listed.
     */
    val encrypted: List<WalletCardMobileTicket>
        get() = phases.lastOrNull()?.decryption?.failure?.map { it.first } ?: emptyList()

    /**
     * Map plus lets later phases overwrite equal keys: Cache {1: a} then Network {1: b, 2: c}
     * gives {1: b, 2: c}.
     */
    val decrypted
        get() = phases.fold(emptyMap<Long, Decrypted>()) { acc, phase ->
            acc + phase.decryption.success
        }
}
