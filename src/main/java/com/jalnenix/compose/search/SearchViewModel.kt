/*
 * Holds the search screen's state: a query and a page type kept in state flows, a UI state with
 * corrections and a result total, and a paged result stream. Events and updateSearchQuery write
 * the query or type. A collector started in init marks corrections as loading for each new
 * non-blank pair. getSearchResultsFlow picks the video or news repository by type and copies the
 * first tile's total into queryCount and the UI state. updateSearchQuery collects that stream into
 * _searchResultsFlow, and a blank query resets everything.
 */
package com.jalnenix.compose.search

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jalnenix.fcb.data.SearchQueryCorrection
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.model.search.TileType
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.type.PageType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    currentPageType: PageType
) : ViewModel() {
    sealed interface UiEvent {
        data class SubmitSearch(val query: String) : UiEvent
        data class SetPageType(val type: PageType) : UiEvent
    }
    private var lastQuery: String? = null
    private var searchJob: Job? = null

    private val repository = SearchRepository()

    /**
     * Collectors change single fields through update, which applies each copy atomically, so
     * concurrent writes to different fields do not lose each other.
     */
    val _uiState = MutableStateFlow(SearchUiState.initial)
    val uiState = _uiState.asStateFlow()

    // State flow of the current search query
    private val _searchQuery = MutableStateFlow<String?>(null)
    private val _pageType = MutableStateFlow(currentPageType)

    /**
     * Mirrors totalResults and is set alongside it: from the first tile of each page data, and
     * back to 0 on reset.
     */
    val queryCount = MutableStateFlow(0)

    val searchQuery = _searchQuery.asStateFlow()

    val pageType = _pageType.asStateFlow()

    init {
        viewModelScope.launch {
            // Both inputs are state flows, so this emits at once. A null or blank query maps to
            // null and is dropped. distinctUntilChanged then skips a repeated pair: after (VIDEO,
            // "goal"), clearing the query emits nothing, and submitting "goal" again under VIDEO
            // does not trigger another loading update.
            combine(pageType, searchQuery) { type, query ->
                if (query != null && query.isNotBlank()) Pair(type, query) else null
            }
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest { (type, query) ->
                    _uiState.update { it.copy(corrections = Response.Loading) }
                }
        }
    }

    fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.SubmitSearch -> _searchQuery.value = event.query
            is UiEvent.SetPageType -> _pageType.value = event.type
        }
    }

    /**
     * Ten fixed teaser tiles with ids and titles numbered 1 to 10, all sharing one drawable.
     */
    val mockResults: List<TileModel> = (1..10).map { index ->
        TileModel(
            TileType.TEASER,
            index.toString(),
            "Mock Result $index",
            "Subtitle $index",
            ImageSource.of(com.jalnenix.fcb.R.drawable.dummy_highlight),
            null,
            ArrayList(),
            null,
            null,
            10
        )
    }

    internal val _searchResultsFlow:  MutableStateFlow<PagingData<TileModel>> = MutableStateFlow(PagingData.empty())

    fun getSearchResultsFlow(loadSize: Int): Flow<PagingData<TileModel>> =
        combine(pageType, searchQuery) { type, query ->
            if (query != null && query.isNotBlank()) Pair(type, query) else null
        }
            .filterNotNull()
            .flatMapLatest { (type, query) ->
                val results = if (type == PageType.VIDEO) {
                    repository.fetchVideos(query, loadSize)
                } else {
                    repository.fetchNews(query, loadSize)
                }
                results.map { pagingData ->
                    var updated = false // Flag to track whether the total was already published for this page data
                    pagingData.map { tile ->
                        // Update total only if not already updated
                        if (!updated) {
                            val total = tile.total
                            queryCount.value = total
                            _uiState.update { it.copy(totalResults = total) }
                            updated = true
                        }
                        // Tiles are passed on with total zeroed, so the count is read from
                        // queryCount or the UI state instead.
                        tile.copy(total = 0) // Reset the total on each emitted tile
                    }
                }
            }
            .cachedIn(viewModelScope)

    fun resetSearchState() {
        // The empty string is blank, so both combine chains drop it and no fetch starts.
        _searchQuery.value = ""
        _uiState.update {
            it.copy(
                corrections = Response.Success(emptyList()),
                totalResults = 0
            )
        }
        // Clear search results
        _searchResultsFlow.value = PagingData.empty()
        queryCount.value = 0
    }


    fun updateSearchQuery(query: String) {
        _searchQuery.value = query

        // When query becomes blank, clear search results
        if (query.isBlank()) {
            resetSearchState()
        } else {
            // Start collecting search results
            searchJob?.cancel()
            // The previous job is cancelled first, so only one collector writes
            // _searchResultsFlow. The load size is 30.
            searchJob = viewModelScope.launch {
                getSearchResultsFlow(30)
                    .collectLatest { pagingData ->
                        _searchResultsFlow.value = pagingData
                    }
            }
        }
    }


    suspend fun fetchCorrections(
        query: String,
        pageType: PageType
    ): List<String>? {
        // A null result means the query matched the previous call. lastQuery is set before the
        // fetch, so a repeat is skipped even if the earlier fetch threw.
        if (query == lastQuery) return null // Skip a repeated query
        lastQuery = query
        return SearchQueryCorrection().get(query, pageType)
    }


    @Immutable
    data class SearchUiState(
        val corrections: Response<List<String>, *>,
        val currentQuery: String? = null,
        val totalResults: Int = 0,
        val showInitialView: Boolean = true
    ) {
        companion object {
            /**
             * Starts with an empty successful correction list and the default fields, so the
             * initial view shows with zero results.
             */
            internal val initial: SearchUiState = SearchUiState(
                corrections = Response.Success(emptyList())
            )
        }
    }

}
