/*
 * Loads an audio guide for a channel, language and guide id from DataRepositoryAG and publishes
 * the outcome as a read-only state flow.
 */
package de.dradatec.miasanmia.audioguide.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.audioguide.data.DataRepositoryAG
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.ApolloResult

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AudioGuideViewModel @Inject constructor(private val dataRepository: DataRepositoryAG) : ViewModel() {

    /**
     * Each result comes with the language it was fetched in. This starts as loading with no data
     * (and no language) until the first fetch emits success or error.
     */
    private val _audioguide = MutableStateFlow<Pair<String, ApolloResult<AudioGuideQuery.Data>>>("" to ApolloResult.loading(null))
    val audioguide = _audioguide.asStateFlow()

    /**
     * A plain set, not observable: adding to it does not notify collectors of audioguide.
     */
    val trackedTracks = mutableSetOf<String>()

    /**
     * Returns right after launching, before the fetch ends, so callers must collect audioguide for
     * the result.
     */
    suspend fun getAudioGuide(channelId: String, lang: String, agId: String){
        // Exceptions thrown by the fetch go to this handler, so nothing is emitted and the flow
        // keeps its previous value.
        viewModelScope.launch(ApolloModule.exceptionHandlerApollo) {
            val result = dataRepository.fetchAG(channelId, lang, agId)
            if (!result.hasErrors()) {
                _audioguide.emit(lang to ApolloResult.success(result.data))
            } else {
                // Any returned data is dropped on error, and only the errors' string form is kept.
                _audioguide.emit(lang to ApolloResult.error(result.errors.toString(), null))
            }
        }
    }
}
