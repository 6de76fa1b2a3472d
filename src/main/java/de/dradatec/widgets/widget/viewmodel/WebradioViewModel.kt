/*
 * Publishes web radio results to observers: fetch collects the repository's radio stream and
 * writes each emitted Result into radioModel.
 */
package de.dradatec.widgets.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.WidgetRepositoryWebradio
import de.dradatec.widgets.widget.WebradioData

import kotlinx.coroutines.launch

class WebradioViewModel : ViewModel() {
    private val repository = WidgetRepositoryWebradio()

    private val _radioModel = MutableLiveData<Result<WebradioData>>()
    val radioModel: LiveData<Result<WebradioData>> = _radioModel

    /**
     * Each call launches a separate collection, and earlier collections keep running until the
     * ViewModel is cleared.
     */
    fun fetch() {
        viewModelScope.launch {
            repository.fetchRadio().collect { _radioModel.value = it }
        }
    }

}
