package de.dradatec.widgets.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.WidgetRepositoryFlashTable
import de.dradatec.widgets.widget.FlashTableData

import kotlinx.coroutines.launch

/**
 * This view model is the communication gate between view and repository
 */
class FlashTableViewModel : ViewModel() {

    private val repository = WidgetRepositoryFlashTable()

    private val _tableModel = MutableLiveData<Result<FlashTableData>>()
    val tableModel: LiveData<Result<FlashTableData>> = _tableModel

    /**
     * Fetch the flash table data for the given match
     */
    fun fetch(matchId: String) {
        // Each call starts another collection in viewModelScope. Overlapping calls all write
        // tableModel, so the latest emission wins. Collection is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            repository.fetchTable(matchId)
                .collect { _tableModel.value = it }
        }
    }
}
