/*
 * Enum of historic ticket filters with identifier and German label via TicketTypeInterface.
 * saveValueFromType returns SEASON only for a case-insensitive match on its nameId and ALL for
 * anything else, so "All" resolves through the fallback.
 */
package de.dradatec.miasanmia.wallet.model

enum class TicketTypeHistoric(var nameId: String, val display: String): TicketTypeInterface {
    ALL(nameId ="All", display = "Alle"),
    SEASON(nameId ="SeasonTicket", display = "Dauerkarten");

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
        fun saveValueFromType(desc: String): TicketTypeHistoric {
            if (desc.lowercase() == SEASON.getName().lowercase())
                return SEASON

            return ALL
        }
    }
}
