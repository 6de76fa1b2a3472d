/*
 * Loads the radio result from the repository and republishes each emission as LiveData for the
 * widget.
 */
package com.jalnenix.compose.matchdetail.webradio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.launch

class WebradioViewModel : ViewModel() {
    private val repository = WidgetRepositoryWebradio()

    private val _radioModel = MutableLiveData<Result<*>>()
    val radioModel: LiveData<Result<*>> = _radioModel

    /**
     * Each call starts another collector without cancelling earlier ones. Setting value works here
     * because viewModelScope runs on the main dispatcher.
     */
    fun fetch() {
        viewModelScope.launch {
            repository.fetchRadio().collect {
                _radioModel.value = it
            }
        }
    }
}
