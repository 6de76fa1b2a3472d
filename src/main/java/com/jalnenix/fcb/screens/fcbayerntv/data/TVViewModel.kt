/*
 * Loads TV page data from a repository into observable state and tracks the selected tab. fetch
 * collects the repository flow and publishes each Result through tvData. currTab starts at 0.
 */
package com.jalnenix.fcb.screens.fcbayerntv.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TVViewModel : ViewModel() {

    private val repository = TVRepository()

    private val _tvData = MutableLiveData<Result<FCBTV>>()
    val tvData: LiveData<Result<FCBTV>> = _tvData

    val currTab = MutableLiveData(0)

    /**
     * Each emitted Result replaces the previous one. The returned Job lets callers cancel the
     * collection, and every call starts another collection running alongside any earlier one.
     */
    fun fetch(): Job = viewModelScope.launch {
        repository.fetchDradaTecTVPage().collect { result ->
            _tvData.value = result
        }
    }

    fun selectTab(pos: Int) {
        // postValue may be called from any thread and reaches observers later on the main thread.
        currTab.postValue(pos)
    }

    fun resetTab() {
        currTab.postValue(0)
    }

}
