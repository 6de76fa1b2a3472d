/*
 * Built with no arguments, it has purpose DOWNLOAD and an empty ticket id list.
 */
package de.dradatec.miasanmia.wallet.model

data class TicketLog (
    val purpose: String = "DOWNLOAD",
    val ticketIdList: List<Long> = listOf()
)
