/*
 * Empty ViewModel that adds no state or methods of its own.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.viewmodel

import androidx.lifecycle.ViewModel

class MobileTicketViewModel : ViewModel()
