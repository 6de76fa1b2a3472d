/*
 * Defaults allow a no-argument instance: attribute "TICKET_MARKET", empty modifyMode and no ticket
 * ids.
 */
package de.dradatec.miasanmia.wallet.model

data class SecondMarket(
    val attribute: String = "TICKET_MARKET",
    val modifyMode: String = "",
    val ticketIdList: List<Long> = listOf()
)
