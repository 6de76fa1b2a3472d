/*
 * Enumerates six kinds of ticket overlay, from parking to employee card.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

enum class TicketOverlayType {
    PARKING,
    MOBILE_TICKET,
    MOBILE_TICKET_SEASON,
    MOBILE_ORDER,
    MEMBER_CARD,
    EMPLOYEE_CARD
}
