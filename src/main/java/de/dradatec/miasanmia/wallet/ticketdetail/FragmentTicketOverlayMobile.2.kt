package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket

private val WalletCardMobileTicket.qrCodeOrSerialNumber: QrCodeEncryptionState?
    get() {
        // An empty serial number gives null; a non-empty one is wrapped as already decrypted.
        return qrCode ?: mtSerialNumber.takeIf { it.isNotEmpty() }?.let {
            QrCodeEncryptionState.Decrypted(Decrypted(it))
        }
    }
