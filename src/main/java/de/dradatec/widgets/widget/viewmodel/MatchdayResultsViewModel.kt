/*
 * Fetches matchday results for a match, with an optional ticker id, and exposes each emitted
 * Result through resultModel, which is backed by the private mutable _resultsModel.
 */
package de.dradatec.widgets.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.MatchDayModelResultData
import de.dradatec.widgets.data.WidgetRepositoryMatchdayResults

import kotlinx.coroutines.launch

class MatchdayResultsViewModel : ViewModel() {
    private val repository = WidgetRepositoryMatchdayResults()

    private val _resultsModel = MutableLiveData<Result<MatchDayModelResultData>>()
    val resultModel: LiveData<Result<MatchDayModelResultData>> = _resultsModel

    fun fetch(
        matchId: String,
        tickerId: String = ""
    ) {
        // Collects the repository flow in viewModelScope; each emission overwrites the current
        // value, and the collection ends when the view model is cleared.
        viewModelScope.launch {
            repository.fetchResults(matchId, tickerId)
                .collect { _resultsModel.value = it }
        }
    }
}
