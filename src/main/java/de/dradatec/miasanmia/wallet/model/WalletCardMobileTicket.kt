/*
 * Models a mobile ticket as a wallet card and resolves its QR code state. unwrap turns a
 * QrCodeEncryptionState into decrypted data: it passes the encrypted payload and nonce to a
 * decrypt function supplied by the caller, and the error type comes only from that function.
 * WalletCardMobileTicket carries ticket details built from MobileTicketFields and related types,
 * derives an event ID from its match, and stores the QR code as such a state. Callers can
 * therefore resolve qrCode through unwrap.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.data.EventId
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Maps an encrypted qr-state, to a decrypted one using [decrypt].
 *
 * @param decrypt function that decrypts the encrypted data
 *
 * @return either an already decrypted result, or the one produced by [decrypt]
 */
inline fun <E> QrCodeEncryptionState.unwrap(decrypt: (Encrypted, Nonce)
-> Try<Decrypted, E>
): Try<Decrypted, E> {
    // This when has no else branch, so as an expression it must cover both states. Already
    // decrypted data is wrapped in Ok without calling decrypt, so decrypt runs at most once and
    // only for the Encrypted case.
    return when (this) {
        is QrCodeEncryptionState.Decrypted -> Ok(this.data)
        is QrCodeEncryptionState.Encrypted -> decrypt(this.data, this.nonce)
    }
}

/**
 * Most mt* properties, tickets and qrCode are nullable but have no default, so every caller must
 * pass them explicitly, even as null. Only id, type, date and anonymousAcquired override
 * WalletCard. mtSourceId defaults to -1 and homeTicket defaults to true.
 */
data class WalletCardMobileTicket(
    override var id: Long = 0L,
    override var type: TicketType,
    override var date: String = "",
    override var anonymousAcquired: Boolean = false,
    var mtactions: List<MobileTicketAction>?,
    var mtClassification: MobileTicketClassification?,
    var mtCompetitions: List<MobileTicketCompetition>?,
    var mtMatch: MobileTicketFields.Match?,
    var mtName: String = "",
    var mtPrice: MobileTicketFields.Price?,
    var mtReceiver: MobileTicketFields.Receiver?,
    var mtSeason: MobileTicketFields.Season?,
    var mtSeat: MobileTicketFields.Seat?,
    var mtSerialNumber: String = "",
    var mtSourceId: Int = -1,
    var mtStates: List<MobileTicketState>?,
    var mtType: MobileTicketType?,
    var sponsorLogoUrl: String = "",
    var ticketCategoryCharacteristic: String = "",
    var tickets: List<MobileTicketFields.Ticket>?,
    val backgroundLogoUrl: String = "",
    val ticketIdExternal: String = "",
    val owner: MobileTicketFields.Owner? = null,
    val accreditationData: MobileTicketFields.AccreditationData? = null,
    val homeTicket: Boolean = true,
    val qrCode: QrCodeEncryptionState?
) : WalletCard() {

    /**
     * Recomputed on each read rather than stored, so it follows later changes to mtMatch. It
     * yields null when mtMatch or its eventId is null; otherwise the raw ID is wrapped in EventId.
     */
    val eventId: EventId? get() = mtMatch?.eventId?.let { EventId(it) }

    companion object {
        fun empty(): WalletCardMobileTicket {
            // The sample sets a match with ID "1" running from 2021-08-13T19:30Z to
            // 2021-08-14T21:30Z, type MOBILE and homeTicket false. Its QR code is already in the
            // Decrypted state, so unwrap returns it without decrypting. All other nullable ticket
            // fields are null.
            return WalletCardMobileTicket(
                mtMatch = MobileTicketFields.Match(
                    "1",
                    1,
                    "2021-08-13T19:30:00Z",
                    "2021-08-14T21:30:00Z",
                    null,
                    null,
                    null
                ),
                mtType = null,
                type = TicketType.MOBILE,
                mtactions = null,
                mtClassification = null,
                mtCompetitions = null,
                mtPrice = null,
                mtSeason = null,
                mtReceiver = null,
                mtStates = null,
                mtSeat = null,
                tickets = null,
                homeTicket = false,
                qrCode = QrCodeEncryptionState.Decrypted(Decrypted(""))
            )
        }
    }

    @JvmInline
    @Serializable
    value class PrivateKey(val raw: String)
}
