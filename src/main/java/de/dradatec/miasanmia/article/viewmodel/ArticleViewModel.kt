/*
 * Holds the data and video player state for an article screen. The single-argument fetchArticle,
 * fetchTeaser and fetchLegal launch coroutines in viewModelScope. These collect repository flows
 * and set each emitted ApolloResult directly on their LiveData. The two-argument overloads instead
 * pass a callback to the repository and post the result together with the requested id. Video
 * state is handled separately: events given to trigger are folded by a reducer into the uiState
 * flow.
 */
package de.dradatec.miasanmia.article.viewmodel

import androidx.compose.runtime.Immutable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.data.DataRepositoryArticle
import de.dradatec.miasanmia.article.helper.AppConfig
import de.dradatec.miasanmia.article.helper.MessageBundle
import de.dradatec.miasanmia.article.helper.StateResponse
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.stateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ArticleViewModel : ViewModel() {
        private val repository = DataRepositoryArticle()
    private val appConfigModel = MutableLiveData<StateResponse<AppConfig>>()

    private val localizationModel = MutableLiveData<StateResponse<MessageBundle>>()

    /**
     * The String in each outer pair is the id that was fetched, so observers can tell which
     * request a result belongs to.
     */
    private var _article = MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>,String>>()
    private var _teaserArticle = MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>,String>>()
    private var _legaArticle = MutableLiveData<Pair<Pair<LegalQuery.Data?, Error?>,String>>()

    private var _articleInTeaser = MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>,String>>()

    val appConfig: LiveData<StateResponse<AppConfig>> = appConfigModel

    val article: MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>,String>> = _article

    val articleInTeaser: MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>,String>> = _articleInTeaser

    val legaArticle: MutableLiveData<Pair<Pair<LegalQuery.Data?, Error?>,String>> = _legaArticle

    val localization: LiveData<StateResponse<MessageBundle>> = localizationModel

    val teaserArticle: MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>,String>> = _teaserArticle
    /**
     * UI State that represents Video Player
     */
    @Immutable
    data class UiState(
        val activeVideo: VideoPosition?,
    ) {
        companion object {
            /**
             * Starting state has no video playing.
             */
            val initial = UiState(null)
        }
    }

    /**
     * UI Events for Video Player
     */
    @Immutable
    sealed interface UiEvent {
        data class StartVideoPlayer(val position: VideoPosition): UiEvent
        data class EndVideoPlayer(val position: VideoPosition): UiEvent
    }

    /**
     * StartVideoPlayer replaces any active position, so at most one video is active.
     * EndVideoPlayer clears it only when it names the active one. For example, with A active,
     * EndVideoPlayer(B) keeps A, because the takeIf condition B != A holds, while
     * EndVideoPlayer(A) yields null.
     */
    private val stateReducer = stateReducer(
        initial = UiState.initial
    ) { uiState: UiState, uiEvent: UiEvent ->
        when (uiEvent) {
            is UiEvent.StartVideoPlayer -> uiState.copy(
                activeVideo = uiEvent.position
            )
            is UiEvent.EndVideoPlayer -> uiState.copy(
                activeVideo = uiState.activeVideo.takeIf { uiEvent.position != uiState.activeVideo }
            )
        }
    }

    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * Trigger a UI Event
     *
     * @param uiEvent UI Event
     */
    fun trigger(uiEvent: UiEvent) {
        // Hands the event to the reducer, and the resulting state is published through uiState.
        stateReducer.send(uiEvent)
    }

    internal val _articleModel = MutableLiveData<ApolloResult<ArticleQuery.Data>>()
    val articleModel: LiveData<ApolloResult<ArticleQuery.Data>> = _articleModel
    /**
     * Returns the launched Job, and the coroutine is cancelled with the ViewModel. Each call
     * starts a new collection, so overlapping calls all write to _articleModel, and the latest
     * emission wins.
     */
    fun fetchArticle(id: String) = viewModelScope.launch {
        repository.fetchArticle(id).collect {
            _articleModel.value = it
        }
    }

    internal val _teaserModel = MutableLiveData<ApolloResult<TeaserQuery.Data>>()
    val teaserModel: LiveData<ApolloResult<TeaserQuery.Data>> = _teaserModel
    fun fetchTeaser(id: String) = viewModelScope.launch {
        repository.fetchTeaser(id).collect {
            _teaserModel.value = it
        }
    }

    internal val _legalModel = MutableLiveData<ApolloResult<LegalQuery.Data>>()
    val legalModel: LiveData<ApolloResult<LegalQuery.Data>> = _legalModel
    fun fetchLegal(id: String) = viewModelScope.launch {
        repository.fetchLegal(id).collect {
            _legalModel.value = it
        }
    }
    /**
     * Overload that feeds article, not articleModel. postValue is used because it may be called
     * from any thread, whichever thread the repository runs this callback on.
     */
    fun fetchArticle(channelId: String, id: String) {
        repository.getArticle(channelId, id) {
            article.postValue(Pair(it, id))
        }
    }
    fun fetchArticleInTeaser(channelId: String, id: String) {
        // The same repository call as fetchArticle, but the result goes to articleInTeaser, so an
        // article shown inside a teaser never overwrites the main article.
        repository.getArticle(channelId, id) {
            articleInTeaser.postValue(Pair(it, id))
        }
    }
    fun fetchLegalArticle(channelId: String, id: String) {
        // Legal results are tagged with their id the same way and posted to legaArticle.
        repository.getLegal(channelId, id) {
            legaArticle.postValue(Pair(it, id))
        }
    }
    fun fetchTeaserArticle(channelId: String, id: String) {
        // Teaser results are posted to teaserArticle, separate from the flow-based teaserModel.
        repository.getTeaser(channelId, id) {
            teaserArticle.postValue(Pair(it, id))
        }
    }

}
