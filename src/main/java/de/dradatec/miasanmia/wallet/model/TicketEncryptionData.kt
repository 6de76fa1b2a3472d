/*
 * Carries snCrypt and nonce, either of which may be null, plus a non-null timestamp string.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class TicketEncryptionData(
    val snCrypt: String?,
    val nonce: String?,
    val timestamp: String
): Serializable
