package de.dradatec.miasanmia.mobileorderingpickup.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dradatec.miasanmia.mobileorderingpickup.data.DataRepositoryMOPickup
import javax.inject.Inject

/**
 * The pickup screens' view model on the injected GraphQL repository, which has no queries yet.
 */
@HiltViewModel
class MOPickupViewModel @Inject constructor(
    private val dataRepository: DataRepositoryMOPickup,
) : ViewModel()
