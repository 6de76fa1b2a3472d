/*
 * Holds one wallet ticket as mapped by Gson, including the renamed receiver field, and picks the
 * QR code form to show. The qrCode getter reads the stored activation state and tries one of two
 * builders first, with the other as the fallback. One builder wraps the plain serial number and
 * the other wraps the encryption fields.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.wallet.getEncryptionPriorityRepository
import java.io.Serializable
import kotlinx.coroutines.runBlocking

data class WalletResponseData constructor(
    val ticketId: Long,
    val actions: List<String>,
    val name: String,
    val owner: Owner,
    val parkingUrl: String,
    @SerializedName("receiver")
    val receivr: Recvr,
    val states: List<String>,
    val tickets: List<Ticket>,
    val type: String,
    val cartId: String,
    val serialNumber: String?,
    val encryptionData: TicketEncryptionData?,
): Serializable
{
    // The stored activation state decides which QR code form is preferred; the other is the fallback.
    val qrCode get() = when (runBlocking { ApiService.getEncryptionPriorityRepository().getState() }) {
        // Each read of qrCode blocks the calling thread to query the repository again. If both
        // builders return null, qrCode is null.
        ActivationState.Deactivated -> toEncrypted() ?: toDecrypted()
        ActivationState.Activated -> toDecrypted() ?: toEncrypted()
    }

    // Both a null and an empty serial number give null, so the other form gets used.
    private fun toDecrypted(): QrCodeEncryptionState.Decrypted? =
        serialNumber
            ?.takeIf { it.isNotEmpty() }
            ?.let { QrCodeEncryptionState.Decrypted(Decrypted(it)) }

    // Any missing piece gives null, so partial encryption data never produces an Encrypted value.
    // The missing piece can be the data, the snCrypt value, the nonce or a timestamp that cannot
    // be parsed.
    private fun toEncrypted(): QrCodeEncryptionState.Encrypted? {
        val encryptionData = encryptionData ?: return null
        val encodedSerial = encryptionData.snCrypt ?: return null
        val nonce = encryptionData.nonce ?: return null
        val timestamp = encryptionData
            .timestamp
            .parseAsOffsetDateTime()
            ?: return null
        return QrCodeEncryptionState.Encrypted(Encrypted(encodedSerial), Nonce(nonce), timestamp)
    }
}
