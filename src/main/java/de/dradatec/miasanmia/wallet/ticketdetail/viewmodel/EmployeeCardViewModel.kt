/*
 * ViewModel exposing one observable INFOBLOCKSTATE, whose value stays null until a caller sets
 * cardState.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.wallet.ticketdetail.INFOBLOCKSTATE

class EmployeeCardViewModel : ViewModel() {
    val cardState = MutableLiveData<INFOBLOCKSTATE>()
}
