/*
 * Takes pairs of a ticket response and the cached ticket and refreshes the overlay from them. The
 * cached ticket decides whether the shown code is redrawn. The response status sets the info
 * block. Only a 200 body drives actions, tags, season matches and receivers, and it syncs the
 * wallet copy when the stored code or states differ. A null response and a 403 both mark the
 * ticket as another user's. Other status codes change nothing but the code display.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import de.dradatec.miasanmia.wallet.updateSerialNoInWallet
import de.dradatec.miasanmia.wallet.updateTicketStateInWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import timber.log.Timber

/**
 * Updates the overlay from a ticket response and the cached ticket: shows a
 * changed code, the info block state, actions, tags, matches and receivers,
 * and writes a changed serial number or ticket state back to the wallet.
 */
internal class TicketResponseCollector(
    private val scope: CoroutineScope,
    private val mobile: FragmentTicketOverlayMobile,
) : FlowCollector<Pair<Response<WalletResponseData>?, WalletCardMobileTicket?>> {
    override suspend fun emit(value: Pair<Response<WalletResponseData>?, WalletCardMobileTicket?>) {
        val (response, cachedMobileTicket) = value
        var freshQrCodeOrSerialNumber: QrCodeEncryptionState? = null
        // The value stays null when there is no cached ticket or it has no code, and then the
        // redraw is skipped.
        cachedMobileTicket?.let { freshQrCodeOrSerialNumber = it.qrCodeOrSerialNumber }
        if (freshQrCodeOrSerialNumber != null) {
            var oldQrCode: QrCodeEncryptionState? = null
            mobile.ticketItem?.let { oldQrCode = it.qrCodeOrSerialNumber }
            // The code is redrawn only when it differs from the one in mobile.ticketItem. A null
            // ticketItem counts as different, so the first cached code is always shown.
            if (freshQrCodeOrSerialNumber != oldQrCode) {
                mobile.displayCode(freshQrCodeOrSerialNumber!!)
            }
        }
        if (response != null) {
            if (response.code() == 403) {
                mobile.manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
            } else if (response.code() == 200) {
                mobile.manageInfoBlock(INFOBLOCKSTATE.OK)
                // Any exception here is only logged, whether from a null body hitting the !! below
                // or from a failing helper. The remaining steps of the block are then skipped.
                try {
                    val walletResponse = response.body()!!
                    mobile.manageActions(walletResponse)
                    TicketMobileHelper.displayTags(mobile.requireActivity(), walletResponse.states, mobile.binding.layoutTools)
                    if ((mobile.ticketItem != null) && (mobile.ticketItem!!.mtType == MobileTicketType.SEASON)) {
                        mobile.manageMatches(walletResponse)
                    }
                    mobile.manageReceivers(walletResponse)
                    // The comparison is against the in-memory ticketItem, so the wallet is written
                    // only when the server's code or state list differs from it.
                    if (mobile.ticketItem?.qrCode != walletResponse.qrCode) {
                        updateSerialNoInWallet(mobile.requireActivity(), walletResponse.ticketId, walletResponse.qrCode)
                    }
                    if (mobile.ticketItem?.mtStates != walletResponse.states) {
                        updateTicketStateInWallet(
                            mobile.requireActivity(),
                            walletResponse.ticketId,
                            walletResponse.states.map { MobileTicketState.safeValueOf(it) },
                        )
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } else {
            mobile.manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
        }
    }
}
