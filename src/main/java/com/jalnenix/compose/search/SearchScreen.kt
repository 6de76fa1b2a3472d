/*
 * Renders a search screen in Compose: a single-line text field keeps its text locally and pushes
 * it to the view model's query only when the keyboard search action fires on input that
 * isValidInput accepts. The committed query from viewModel.searchQuery then drives a paged result
 * flow from getSearchResultsFlow, a corrections fetch written back into the view model's ui state,
 * the count line, the header, the empty message and the lazy result list. With useMock set, a
 * fixed query "Bayern", a fixed SearchUiState and viewModel.mockResults replace the live flows,
 * and every status block is forced visible. Tracking callbacks fire from effects keyed on the
 * query and counts, and from taps on results.
 */
package com.jalnenix.compose.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.search.TileModel
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import timber.log.Timber
import unnamed.SearchResultItem

/**
 * Anchored to the whole string, so every character must be a Unicode letter, a Unicode digit, a
 * space, a straight or typographic apostrophe, or a hyphen; "Müller-Wohlfahrt" matches, "a+b" and
 * "x@y" do not.
 */
private val VALID_INPUT_REGEX = Regex("^[\\p{L}\\p{N} '’\\-]+$")
/**
 * onTrackSearchResult receives the query and its count, onTrackSearchResultClicked the tapped
 * item, its position and the query, onTrackZeroResults the query that returned nothing, and
 * onResetZeroCount runs when the clear button is pressed; with a null presenter, tapping a result
 * is tracked but not forwarded.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    presenter: SearchContract.Presenter?,
    onTrackSearchResult: (String, Int) -> Unit,
    onTrackSearchResultClicked: (TileModel, Int, String) -> Unit,
    onTrackZeroResults: (String) -> Unit,
    onResetZeroCount: () -> Unit,
    modifier: Modifier = Modifier,
    useMock: Boolean = false
) {
    // Resolved once per composition and reused for icons, borders, spinners and message text
    // further down.
    val globalRed = colorResource(R.color.global_red)
    val lightGrey2 = colorResource(R.color.light_grey_2)
    val offBlack = colorResource(R.color.offBlack)

    // In mock mode the query is local state fixed at "Bayern" that nothing here writes; otherwise
    // it follows viewModel.searchQuery, and collection pauses while the lifecycle is below
    // STARTED.
    val currentQuery by if (useMock) {
        remember { mutableStateOf<String?>("Bayern") }
    } else {
        viewModel.searchQuery.collectAsStateWithLifecycle()
    }
    // Collected even in mock mode; the derived block below reads it only when useMock is false.
    val uiStateLive = viewModel.uiState.collectAsStateWithLifecycle()
    // The keys let the mock state pick up a new query; in live mode derivedStateOf reads
    // uiStateLive.value, so uiState follows every emission of viewModel.uiState without needing a
    // new key.
    val uiState by remember(currentQuery, useMock) {
        derivedStateOf {
            if (useMock) {
                SearchViewModel.SearchUiState(
                    Response.Success(listOf("Bayern", "Munich", "Müller")),
                    currentQuery,
                    viewModel.mockResults.size,
                    false
                )
            } else {
                uiStateLive.value
            }
        }
    }
    // Seeded once, empty when the query is null; because remember has no key, later query changes
    // reach the field only through the sync effect below.
    val input = remember { mutableStateOf(uiState.currentQuery ?: "") }
    // Non-empty input that fails validation
    val isInvalid by remember(input.value) { derivedStateOf { input.value.isNotEmpty() && !isValidInput(input.value) } }
    // Null when no software keyboard controller is available, which is why every use below goes
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so it runs once when the screen first enters composition, hiding a keyboard
    // left open from before.
    LaunchedEffect(Unit) {
        keyboardController?.hide()
    }

    // Sync text field if currentQuery changes externally
    LaunchedEffect(currentQuery) {
        // Typing changes only input, not currentQuery, so this effect never re-runs on keystrokes;
        // only a committed or cleared query overwrites the typed text.
        if (currentQuery != input.value) {
            input.value = currentQuery ?: ""
        }
    }
    
    // Search results logic
    val safeQuery = currentQuery ?: ""
    // A blank query shows no results
    val searchResultsFlow = remember(useMock, viewModel, safeQuery) {
        // The mock branch wraps one static PagingData in a single-emission flow, so no paging
        // loads ever happen.
        if (useMock) {
            flowOf(if (safeQuery.isBlank()) PagingData.empty<TileModel>() else PagingData.from(viewModel.mockResults))
        } else {
            // Because safeQuery is a remember key, a new flow is built whenever the query changes,
            // and the mapping captures that composition's query value.
            viewModel.getSearchResultsFlow(30)
                .map { pagingData ->
                    if (safeQuery.isBlank()) {
                        PagingData.empty()
                    } else {
                        pagingData
                    }
                }
        }
    }
    // When remember hands back a new flow, this collector switches to it, which restarts the
    // refresh load state.
    val searchResults: LazyPagingItems<TileModel> = searchResultsFlow.collectAsLazyPagingItems()

    val queryCount = viewModel.queryCount.collectAsStateWithLifecycle()
    // Track the result count for the current query
    LaunchedEffect(currentQuery, queryCount.value) {
        val q = currentQuery
        if (!q.isNullOrBlank() && queryCount.value > 0) {
            onTrackSearchResult(q, queryCount.value)
        }
    }
    
    // Corrections logic
    LaunchedEffect(safeQuery) {
        // A blank query skips the fetch, so the state keeps whatever corrections it already holds;
        // a null result is stored as an empty list, which hides the corrections block.
        if (safeQuery.isNotBlank()) {
            // Read at fetch time only; pageType is not a key, so a later page type change alone
            // does not refetch.
            val currentPageType = viewModel.pageType.value
            val corrections = viewModel.fetchCorrections(safeQuery, currentPageType)
            // update applies the copy atomically on the state flow and keeps every other field; in
            // live mode uiState then reflects it and the corrections block below renders.
            viewModel._uiState.update { 
                 it.copy(corrections = Response.Success(corrections ?: emptyList())) 
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Edits touch only local input; nothing reaches the view model until the search action
            // or the clear button.
            OutlinedTextField(
                value = input.value,
                onValueChange = {
                    input.value = it
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(FcbLocalization.localized("search"), color = offBlack) },
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_search),
                        contentDescription = FcbLocalization.localized("search"),
                        tint = globalRed
                    )
                },
                trailingIcon = {
                    if (input.value.isNotBlank()) {
                        // Clearing sets an empty query, which makes safeQuery blank, so the result
                        // flow emits empty data and the corrections effect skips its fetch.
                        IconButton(onClick = {
                            input.value = ""
                            viewModel.resetSearchState()
                            viewModel.updateSearchQuery("")
                            onResetZeroCount()
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.icon_close_search),
                                contentDescription = FcbLocalization.localized("accessibility__clear_search-results"),
                                tint = offBlack
                            )
                        }
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        if(!isInvalid) {
                            // isInvalid is false for empty text, so searching with an empty field
                            // commits "" and shows no results; whitespace-only text such as "  "
                            // trims to empty, fails validation and is ignored.
                            viewModel.updateSearchQuery(input.value)
                            keyboardController?.hide()
                        }
                    }
                ),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = colorResource(R.color.widget_background),
                    unfocusedContainerColor = colorResource(R.color.widget_background),
                    cursorColor = if (isInvalid) globalRed else offBlack,
                    focusedBorderColor = if (isInvalid) globalRed else lightGrey2,
                    unfocusedBorderColor = if (isInvalid) globalRed else lightGrey2
                )
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            // A second collection of the same view model state, used here for totalResults.
            val resultsState by viewModel.uiState.collectAsStateWithLifecycle()
            val loadedCount = searchResults.itemCount
            // Caps the shown number at what is loaded: totalResults 120 with 30 items loaded reads
            // "30 / 120".
            val totalCount = resultsState.totalResults.coerceAtMost(loadedCount)

            // Shown only after the refresh finishes for a non-blank query, so a query in flight
            // shows no count.
            if ((!currentQuery.isNullOrBlank() && searchResults.loadState.refresh is androidx.paging.LoadState.NotLoading) || useMock) {
                Text(
                    text = "${totalCount.coerceAtMost(loadedCount)} / ${resultsState.totalResults} ${FcbLocalization.localized("message__search-results")} \"${currentQuery}\"",
                    color = offBlack,
                    fontSize = 12.sp
                )
            }
            // Appears as soon as the typed text fails validation, before any search action is
            // taken.
            if (isInvalid || useMock) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_search_alert),
                        contentDescription = FcbLocalization.localized("message__search-error"),
                        modifier = Modifier.offset(y = 1.dp)
                    )
                    Text(
                        text = FcbLocalization.localized("message__search-error"),
                        color = globalRed,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }

            // Only a Success response renders; any other Response value is treated as having no
            // corrections.
            val corrections = (uiState.corrections as? Response.Success<List<String>>)?.value
            if (!corrections.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = FcbLocalization.localized("message__search-correction"),
                        color = AppColor.globalRed,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // A tapped suggestion goes through handleEvent rather than updateSearchQuery;
                    // the field shows it once searchQuery changes, via the sync effect.
                    corrections.forEach { suggestion ->
                        Row(
                            modifier = Modifier.padding(start = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.icon_search),
                                contentDescription = FcbLocalization.localized("search"),
                                tint = offBlack
                            )
                            Text(
                                text = suggestion,
                                fontSize = 16.sp,
                                modifier = Modifier.clickable {
                                    viewModel.handleEvent(SearchViewModel.UiEvent.SubmitSearch(suggestion))
                                }
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            
            // Only show header and content when we have a valid query
            val hasValidQuery = !currentQuery.isNullOrBlank()
            // Refers to the refresh load only; appending further pages is handled by the footer
            // spinner in the list.
            val isLoading = searchResults.loadState.refresh is androidx.paging.LoadState.Loading

            // The header is shown once the refresh is no longer loading
            if ((hasValidQuery && !isLoading) || useMock) {
                 // Shows the committed query, not the typed text, uppercased: "bayern" becomes
                 // "BAYERN".
                 Text(
                    text = (currentQuery ?: "").uppercase(),
                    color = offBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    modifier = Modifier.padding(top = 10.dp, start = 0.dp, end = 16.dp)
                )
            }

            // Check if search is complete (NotLoading) before showing error message
            val isSearchComplete = searchResults.loadState.refresh is androidx.paging.LoadState.NotLoading
            // && binds tighter than ||, so this reads as (non-blank query and finished refresh and
            // zero items) or useMock.
            if ((hasValidQuery && isSearchComplete) && searchResults.itemCount == 0 || useMock) {
                // Repeats the checks because mock mode forces this block visible while tracking
                // must stay off; keyed on query and count, so each empty query is reported once
                // while the block stays composed.
                LaunchedEffect(currentQuery, searchResults.itemCount) {
                    if (!currentQuery.isNullOrBlank() && searchResults.itemCount == 0 && !useMock) onTrackZeroResults(currentQuery.orEmpty())
                }
                Text(
                    text = FcbLocalization.localized("error-message__search-empty"),
                     color = offBlack,
                     fontSize = 12.sp,
                     modifier = Modifier.padding(top = 4.dp, start = 0.dp, end = 0.dp),
                )
            }
            
            Spacer(modifier = Modifier.height(10.dp))
            
            // List
            Box(modifier = Modifier.weight(1f)) {
                 // During a refresh the spinner replaces the list; with a blank query neither is
                 // shown.
                 if (hasValidQuery && isLoading) {
                     Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                         CircularProgressIndicator(
                             modifier = Modifier.size(36.dp),
                             color = globalRed
                         )
                     }
                 } else if (safeQuery.isNotBlank()) {
                     LazyColumn(
                         modifier = Modifier.fillMaxSize(),
                         verticalArrangement = Arrangement.spacedBy(12.dp)
                     ) {
                         // Reading searchResults[index] also tells Paging which item was accessed,
                         // which is what triggers loading further pages as the list scrolls toward
                         // its end.
                         items(searchResults.itemCount) { index ->
                             val item = searchResults[index]
                             if (item != null) {
                                 Column {
                                     SearchResultItem(
                                         Modifier.clickable {
                                             // Positions are reported 1-based
                                             onTrackSearchResultClicked(item, index + 1, currentQuery ?: "")
                                             // The id chain may end in null at any step, and that
                                             // null is passed to the presenter as is.
                                             presenter?.onResultClicked(
                                                 item.link?.linkFragment?.target?.onInternalLink?.id,
                                                 item.type
                                             )
                                         },
                                         item
                                     )
                                 }
                             } else {
                                 // Placeholder while the item is not loaded yet
                                 Box(modifier = Modifier
                                     .fillMaxWidth()
                                     ,
                                     contentAlignment = Alignment.Center) {
                                     CircularProgressIndicator(
                                         modifier = Modifier.size(36.dp),
                                         color = globalRed
                                     )
                                 }
                             }
                         }
                         // A footer spinner is added as an extra item while the next page loads.
                         if (searchResults.loadState.append is androidx.paging.LoadState.Loading) {
                             item {
                                 Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                     CircularProgressIndicator(
                                         modifier = Modifier.size(36.dp),
                                         color = globalRed
                                     )
                                 }
                             }
                         }
                     }
                 }
            }
        }
    }
}

/**
 * Trims first, so leading and trailing spaces are allowed while inner characters are still
 * checked; blank input is always invalid.
 */
fun isValidInput(query: String): Boolean {
    val t = query.trim()
    if (t.isEmpty()) return false

    return try {
        t.matches(VALID_INPUT_REGEX)
    } catch (e: Throwable) {
        // Any throwable raised while matching is logged with the trimmed input and treated as
        // invalid input.
        Timber.e(e, "isValidInput failed for input: %s", t)
        false
    }
}
