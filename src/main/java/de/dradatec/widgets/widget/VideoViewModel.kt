/*
 * Holds video results: fetch collects the repository's flow in viewModelScope and publishes each
 * Result to videoModel for observers.
 */
package de.dradatec.widgets.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.WidgetRepositoryVideo
import kotlinx.coroutines.launch

class VideoViewModel : ViewModel() {

    private val repository: WidgetRepositoryVideo = WidgetRepositoryVideo()

    /**
     * Because it is internal, other code in the same module can also post values here.
     */
    internal val _videoModel = MutableLiveData<Result<VideoData>>()
    val videoModel: LiveData<Result<VideoData>> = _videoModel

    fun fetch(id: String) {
        viewModelScope.launch {
            // Each emitted Result replaces the previous value. Collection stops when the view
            // model is cleared.
            repository.fetchVideo(id).collect { result: Result<VideoData> ->
                _videoModel.value = result
            }
        }
    }
}
