/*
 * Fetches base configs through DataRepositoryAppInit in viewModelScope and publishes each result
 * as the current AppSession in a state flow.
 */
package de.dradatec.miasanmia.appinit.arenaapp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.appinit.arenaapp.AppSession
import de.dradatec.miasanmia.appinit.arenaapp.DataRepositoryAppInit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class AppInitViewModel: ViewModel()
{
    private val repository = DataRepositoryAppInit()

    /**
     * Holds a default AppSession until the first fetch completes.
     */
    val session = MutableStateFlow(AppSession())

    /**
     * The returned Job is cancelled along with viewModelScope when the ViewModel is cleared.
     */
    fun fetch(channelId: String, path: String): Job =
        viewModelScope.launch {
            session.emit(repository.fetchBaseConfigs(channelId, path))
        }
}
