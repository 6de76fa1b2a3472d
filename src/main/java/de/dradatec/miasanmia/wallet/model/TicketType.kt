/*
 * Enum of ticket kinds, each with an identifier string and a German display label exposed through
 * TicketTypeInterface. saveValueFromType maps an incoming string back to a constant by comparing
 * it, lowercased, with each constant's lowercased nameId in declaration order. Any string matching
 * none of them yields UNKNOWN.
 */
package de.dradatec.miasanmia.wallet.model

enum class TicketType(var nameId: String, val display: String): TicketTypeInterface {
    PARKING(nameId ="ParkingTicket", display = "Parktickets"),
    MOBILE(nameId ="MobileTicket", display = "Mobile Ticket"),
    MOBILEORDER(nameId ="MobileOrder", display = "Bestellungen"),
    MEMBERCARD(nameId ="MemberCard", display = "Mitgliedsausweis"),
    EMPLOYEECARD(nameId ="EmployeeCard", display = "Mitarbeiterausweis"),
    UNKNOWN(nameId ="Unknown", display = "Unbekannt");

    fun getName(): String {
        return nameId
    }

    public override fun display(): String {
        return display
    }

    public override fun nameId(): String {
        return nameId
    }

    companion object {
        /**
         * Example: "PARKINGTICKET" lowercases to "parkingticket", which equals PARKING's
         * lowercased nameId, so PARKING is returned. "Unknown" itself is never compared and
         * resolves to UNKNOWN through the final fallback.
         */
        fun saveValueFromType(desc: String): TicketType {
            if (desc.lowercase() == PARKING.getName().lowercase())
                return PARKING

            if (desc.lowercase() == MOBILE.getName().lowercase())
                return MOBILE

            if (desc.lowercase() == MOBILEORDER.getName().lowercase())
                return MOBILEORDER

            if (desc.lowercase() == MEMBERCARD.getName().lowercase())
                return MEMBERCARD

            if (desc.lowercase() == EMPLOYEECARD.getName().lowercase())
                return EMPLOYEECARD

            return UNKNOWN
        }
    }
}
