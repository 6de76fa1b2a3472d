/*
 * Models a QR code payload as either encrypted or decrypted, and the sealed interface lets a
 * when-expression cover both cases without an else branch.
 */
package de.dradatec.miasanmia.wallet.model

import java.time.OffsetDateTime

sealed interface QrCodeEncryptionState {

    /**
     * The internal constructor restricts creation to this module, and the fully qualified type
     * avoids a clash with this nested class's own name.
     */
    data class Encrypted internal constructor(
        val data: de.dradatec.miasanmia.wallet.model.Encrypted,
        val nonce: Nonce,
        val timestamp: OffsetDateTime,
    ): QrCodeEncryptionState

    /**
     * Carries the decrypted payload alone, with no nonce or timestamp.
     */
    data class Decrypted internal constructor(val data: de.dradatec.miasanmia.wallet.model.Decrypted): QrCodeEncryptionState
}
