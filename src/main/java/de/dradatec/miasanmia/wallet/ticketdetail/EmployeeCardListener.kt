/*
 * Declares a single callback, refreshNow, for anything holding an employee card.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

interface EmployeeCardListener {
    fun refreshNow()

}
