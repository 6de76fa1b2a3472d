/*
 * A closed set of search UI events. Payload-free objects sit beside data classes that carry text,
 * suggestions or flags, so a `when` over this sealed class can be exhaustive.
 */
package com.torsano.ui.compose.search

internal sealed class SearchAction {
    object RootClick : SearchAction()

    data class SearchTextChanged(val text: String) : SearchAction()

    /**
     * Both suggestion actions carry the text typed so far along with the chosen suggestion.
     */
    data class FillInSuggestion(val searchText: String, val suggestion: String) :
        SearchAction()

    data class SuggestionSelected(val searchText: String, val suggestion: String) :
        SearchAction()

    object OnSearchFiltersClick : SearchAction()

    object ClearClick : SearchAction()

    data class OnSearchTriggered(val noSuggestions: Boolean) : SearchAction()

    data class OnFocusChanged(val focused: Boolean) : SearchAction()

    object BackButton : SearchAction()
}
