/*
 * Publishes video lookup state: fetch collects every Result the repository flow emits into
 * videoModel, so observers see loading, then success or error.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.launch

class VideoViewModel : ViewModel() {
    private val repository = WidgetRepositoryVideo()

    private val _videoModel = MutableLiveData<Result<VideoData>>()
    val videoModel: LiveData<Result<VideoData>> = _videoModel

    fun fetch(id: String) {
        // Collection is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            repository.fetchVideo(id).collect {
                _videoModel.value = it
            }
        }
    }
}
