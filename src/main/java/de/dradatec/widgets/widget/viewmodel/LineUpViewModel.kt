/*
 * Fetches line-up data for a match and republishes it as read-only LiveData backed by a private
 * mutable holder.
 */
package de.dradatec.widgets.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.WidgetRepositoryLineUp
import de.dradatec.widgets.widget.LineUpData

import kotlinx.coroutines.launch

class LineUpViewModel : ViewModel() {
    private val repository = WidgetRepositoryLineUp()
    private val _lineupModel = MutableLiveData<Result<LineUpData>>()
    val lineupModel: LiveData<Result<LineUpData>> = _lineupModel

    /**
     * Fetch the line-up data for the given match
     */
    fun fetch(matchId: String) {
        // Each emitted Result replaces the LiveData value; the collection is cancelled when the
        // view model is cleared, and another fetch call starts a second collector that writes to
        // the same holder.
        viewModelScope.launch {
            repository.fetchLineup(matchId)
                .collect { _lineupModel.value = it }
        }
    }
}
