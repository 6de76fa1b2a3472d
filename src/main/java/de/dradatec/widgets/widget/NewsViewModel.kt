/*
 * Exposes match news as LiveData. fetch launches a coroutine that collects the repository's flow
 * and republishes each emitted Result.
 */
package de.dradatec.widgets.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.data.WidgetRepositoryNews
import kotlinx.coroutines.launch

@Suppress("SpellCheckingInspection")
class NewsViewModel : ViewModel() {
    private val repository = WidgetRepositoryNews()

    private val _newsModel = MutableLiveData<Result<MatchFeedData>>()
    val newsModel: LiveData<Result<MatchFeedData>> = _newsModel

    fun fetch(matchId: String) {
        viewModelScope.launch {
            // Assigning value needs the main thread, which viewModelScope's default dispatcher
            // provides.
            repository.fetchNews(matchId).collect { _newsModel.value = it }
        }
    }
}
