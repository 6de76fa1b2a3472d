package de.dradatec.miasanmia.wallet.ticketdetail

// status of info block
enum class INFOBLOCKSTATE {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based comparisons.
     */
    OK,
    NOTLOGGEDIN,
    OTHERUSER,
    OFFLINE,
    HISTORIC,
    RECEIVED,
    ANONYMOUS,
    UNKNOWN
}
