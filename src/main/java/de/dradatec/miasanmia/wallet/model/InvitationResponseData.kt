/*
 * Holds one invitation response that Gson fills from JSON (the "receiver" key maps to receivr) and
 * derives a QR code state from either the encrypted ticket data or the plain serial number. The
 * qrCode getter reads the priority state on each access and returns null when neither source is
 * complete.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.wallet.getEncryptionPriorityRepository

import java.io.Serializable

import kotlinx.coroutines.runBlocking

data class InvitationResponseData(
	val ticketId: Long,
	val seasonTicketId: String,
	val actions: List<String>,
	val sourceId: Int,
	val name: String,
	val owner: String,
	val parkingUrl: String,
	@SerializedName("receiver")
	val receivr: Recvr,
	val states: List<String>,
	val tickets: List<Ticket>,
	val type: String,

	val bulkSingleType: String,
	val cartId: String,
	val serialNumber: String?,
	val season: Season,
	val seat: Seat,
	val price: Price,
	val validity: String,
	val match: Match,
	val location: de.dradatec.miasanmia.mobileorderingpickup.model.Location,

	val competitions: List<String>,
	val sponsorLogoUrl: String?,
	val note: String,
	val classification: String,

	val encryptionData: TicketEncryptionData?
): Serializable {
	// The encryption priority decides which QR form is tried first; the other one is the fallback.
	val qrCode: QrCodeEncryptionState? get() {
		// runBlocking holds the calling thread until the repository answers, and it does so on
		// every read of qrCode.
		return when (runBlocking { getEncryptionPriorityRepository(ApiService).getState() }) {
			ActivationState.Deactivated -> {
				// Encrypted needs snCrypt, nonce and a parseable timestamp. If any of them is
				// null, the let returns null and the elvis falls through to serialNumber.
				encryptionData?.let {
					QrCodeEncryptionState.Encrypted(
						data = Encrypted(
							it.snCrypt?: return@let null
						),
						nonce = Nonce(
							it.nonce?: return@let null
						),
						timestamp = it.timestamp.parseAsOffsetDateTime()?: return@let null
					)
				} ?: serialNumber?.let {
					QrCodeEncryptionState.Decrypted(
						data = Decrypted(
							it.takeIf { it.isNotEmpty() } ?: return@let null,
						)
					)
				}
			}
			ActivationState.Activated -> {
				// An empty serial number counts as missing, so an empty string also falls back to
				// encryptionData.
				serialNumber?.let {
					QrCodeEncryptionState.Decrypted(
						data = Decrypted(
							it.takeIf { it.isNotEmpty() } ?: return@let null,
						)
					)
				} ?: encryptionData?.let {
					QrCodeEncryptionState.Encrypted(
						data = Encrypted(
							it.snCrypt?: return@let null
						),
						nonce = Nonce(
							it.nonce?: return@let null
						),
						timestamp = it.timestamp.parseAsOffsetDateTime()?: return@let null
					)
				}
			}
		}
	}
}
