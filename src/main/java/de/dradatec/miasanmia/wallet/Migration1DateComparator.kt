/*
 * Orders WalletCard values by the date TicketManager derives from each card's date field, earlier
 * first; compareValues ranks a null result before any non-null one.
 */
package de.dradatec.miasanmia.wallet

import de.dradatec.miasanmia.wallet.model.WalletCard

internal class Migration1DateComparator : Comparator<WalletCard> {
    override fun compare(a: WalletCard, b: WalletCard): Int {
        return compareValues(
            TicketManager.getDateFromTicketDate(a.date),
            TicketManager.getDateFromTicketDate(b.date)
        )
    }
}
