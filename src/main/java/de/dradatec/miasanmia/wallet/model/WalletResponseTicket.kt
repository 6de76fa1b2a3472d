/*
 * Holds one ticket payload as three strings: data, name and type.
 */
package de.dradatec.miasanmia.wallet.model

data class WalletResponseTicket(
    val data: String,
    val name: String,
    val type: String,
)
