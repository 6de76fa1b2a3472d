/*
 * Compares two WalletCard entries by their dates as parsed through TicketManager, so a sort puts
 * earlier dates first and any null parse result ahead of all dates.
 */
package de.dradatec.miasanmia.wallet

import de.dradatec.miasanmia.wallet.model.WalletCard

internal class ReadTicketsDateComparator : Comparator<WalletCard> {
    override fun compare(a: WalletCard, b: WalletCard): Int {
        val date1 = TicketManager.getDateFromTicketDate(a.date)
        val date2 = TicketManager.getDateFromTicketDate(b.date)

        return compareValues(date1, date2)
    }
}
