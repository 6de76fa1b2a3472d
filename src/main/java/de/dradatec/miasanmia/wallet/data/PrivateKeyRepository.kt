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

/**
 * The repository to handle private key storage to be used to decrypt mobile tickets from the app.
 * It stores the private keys per event as JSON in the preferences data store in order to be able
 * to decrypt newly created encrypted tickets.
 */
val ApiService.PrivateKeyRepository by lazy(ApiService::key) {
    // All event keys are kept together as one JSON map in a single string preference.
    PrivateKeyRepository(
        arenaAppWalletApi = ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext),
        local = ApiService.preferencesDataStore.toPersistentAsyncStorage(
            key = stringPreferencesKey("private_keys_json"),
            transform = Bijection<Map<EventId, PrivateKey>, String>(
                encode = Json.Default::encodeToString,
                decode = Json.Default::decodeFromString
            )
        )
    )
}

/**
 * Decrypts the stored encrypted mobile tickets, writes the decrypted QR codes back to the
 * [walletTicketRepository] and reports failed decryptions to Crashlytics.
 */
suspend fun PrivateKeyRepository.tryDecryptAll(walletTicketRepository: WalletTicketRepository) {
    // Only still-encrypted tickets are candidates; decrypted ones are left alone.
    val mobileTickets = walletTicketRepository.get<WalletCardMobileTicket>()
        .filter { it.qrCode is QrCodeEncryptionState.Encrypted }

    val decryptionLogs = tryDecryptAll(mobileTickets)

    // Merges the results of all event groups; if a ticket id appears more than once, the later
    // log's entry wins.
    val newDecryptionMap = decryptionLogs.fold(
        initial = emptyMap<Long, Decrypted?>()
    ) { acc, log -> acc + log.decrypted }

    // Tickets with no entry or a null entry are left unchanged.
    val ticketsWithNewDecrypted = mobileTickets.mapNotNull { ticket ->
        newDecryptionMap[ticket.id]
            ?.let { Decrypted(it.value) }
            ?.let { ticket to it }
    }

    ticketsWithNewDecrypted.forEach { (ticket, new) ->
        walletTicketRepository.update(ticket) {
            it.copy(qrCode = QrCodeEncryptionState.Decrypted(new))
        }
    }

    // Only logs with errors are reported, and only when a tracking interface is set.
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
            tryDecrypt(it.key, PrivateKeyRepository.privateKeyEndpoints(it.key), it.value)
        }
    }

/**
 * False for decrypted or missing QR codes, and when the match end is absent or does not parse.
 */
private fun WalletCardMobileTicket.isInGraceTime(time: OffsetDateTime): Boolean =
    when (qrCode) {
        is QrCodeEncryptionState.Decrypted, null -> false
        is QrCodeEncryptionState.Encrypted -> mtMatch?.timeTo?.toString()?.parseAsOffsetDateTime()
            ?.let { timeTo -> time >= qrCode.timestamp && time <= timeTo }
            ?: false
    }

/**
 * True when now falls in the inclusive window from the earliest encrypted QR timestamp to the
 * latest parseable match end. For example, timestamps 10:00 and 12:00 with ends 20:00 and 22:00
 * give 10:00–22:00. False when no ticket is encrypted or no end parses.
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
 * Splits off the group stored under the null key; the remaining keys are known to be non-null, so
 * k!! cannot throw.
 */
private fun <K, V> Map<K, V>.partitionKeyNotNull(): Pair<Map<K & Any, V>, V?> =
    Pair(
        first = filterKeys { it != null }.mapKeys { (k, v) -> k!! },
        second = this[null]
    )
