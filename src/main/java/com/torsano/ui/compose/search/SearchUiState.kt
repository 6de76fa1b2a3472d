/*
 * Holds an immutable snapshot of the search UI: visibility and loading flags, the current text,
 * the suggestions and an optional `SearchInput`. As a data class, it is updated through `copy()`,
 * and equality compares all nineteen properties.
 */
package com.torsano.ui.compose.search

import com.torsano.ui.search.SearchInput

/**
 * The two private properties still take part in `equals`, `hashCode` and `copy`, but have no
 * public getter. Because `suggestions` is `List<*>`, readers must cast its elements.
 */
internal data class SearchUiState(
    val searchSuggestionContainer: Boolean,
    val searchSuggestionSpinner: Boolean,
    val searchVisible: Boolean,
    val noSearchResults: Boolean,
    val searchError: Boolean,
    private val searchInProgress: Boolean,
    val suggestions: List<*>,
    val searchText: String,
    val hasSearchResultsContainer: Boolean,
    val storiesVisible: Boolean,
    val clipsVisible: Boolean,
    val clearButtonVisibility: Boolean,
    val searchBtnVisible: Boolean,
    val searchFilters: Boolean,
    private val noSuggestionResults: Boolean,
    val searchInput: SearchInput?,
    val isLoading: Boolean,
    val isKeyboardActionLoading: Boolean,
    val isShowNoResults: Boolean,
)
