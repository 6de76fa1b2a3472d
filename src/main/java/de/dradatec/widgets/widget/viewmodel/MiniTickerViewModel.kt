/*
 * Publishes ticker results for one ticker and match to observers: fetch collects the repository's
 * stream, and each emitted Result replaces the tickerModel value.
 */
package de.dradatec.widgets.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.MiniTickerData
import de.dradatec.widgets.data.WidgetRepositoryMiniTicker

import kotlinx.coroutines.launch

class MiniTickerViewModel : ViewModel() {
    private val repository = WidgetRepositoryMiniTicker()

    private val _tickerModel = MutableLiveData<Result<MiniTickerData>>()
    val tickerModel: LiveData<Result<MiniTickerData>> = _tickerModel

    fun fetch(tickerId: String, matchId: String) {
        viewModelScope.launch {
            // This runs on viewModelScope's main dispatcher, so setting value directly is allowed,
            // and collection stops when the ViewModel is cleared.
            repository.fetchTicker(tickerId, matchId).collect { _tickerModel.value = it }
        }
    }

}
