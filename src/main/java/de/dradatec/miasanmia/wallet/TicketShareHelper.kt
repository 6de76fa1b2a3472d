package de.dradatec.miasanmia.wallet

/**
 * How a ticket share ended: sent by mail, sent as a link, cancelled, or rejected by the receiver.
 */
object TicketShareHelper {
    enum class TICKETSHARETYPE {
        EMAIL, LINK, CANCEL, REJECT
    }
}
