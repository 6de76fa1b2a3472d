/*
 * Holds the match feed configuration for a screen and exposes it as LiveData. It copies each
 * result of the repository flow into that LiveData.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.launch

class ContainerViewModel : ViewModel() {

    private val repository = ContainerRepository()
    private val _configModel = MutableLiveData<Result<MatchConfig>>()
    val configModel: LiveData<Result<MatchConfig>> = _configModel

    fun fetch(matchId: String) {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.fetchMatchConfig(matchId).collect {
                // Observers see loading first, then the final success or error.
                _configModel.value = it
            }
        }
    }
}
