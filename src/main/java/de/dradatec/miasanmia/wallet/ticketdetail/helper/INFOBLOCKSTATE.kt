/*
 * Enumerates six named states, with OK first and UNKNOWN last.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.helper

enum class INFOBLOCKSTATE {
    OK,
    NOTLOGGEDIN,
    OTHERUSER,
    OFFLINE,
    HISTORIC,
    UNKNOWN
}
