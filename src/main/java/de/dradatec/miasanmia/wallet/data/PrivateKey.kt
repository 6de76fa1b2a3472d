/*
 * Pairs a wallet ticket private key with the time it was created; createdAt is serialized as an
 * ISO-8601 string.
 */
package de.dradatec.miasanmia.wallet.data

import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class PrivateKey(
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    val privateKey: WalletCardMobileTicket.PrivateKey,
)
