/*
 * Supplies two composable search screen bodies as lambdas, one for articles and one for videos, so
 * they can be passed around as values. Each gets a SearchViewModel from the current
 * ViewModelStoreOwner through a factory that fixes its page type. The article body then hands off
 * to SearchScreen, while the video body draws the model's mock results itself.
 */
package com.jalnenix.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

import unnamed.SearchResultItem

object SearchScreenLambdas {
    val searchArticleScreen: @Composable () -> Unit = {
        val model = viewModel<SearchViewModel> (
            factory = viewModelFactory {
                // The initializer runs only when the owner holds no SearchViewModel yet. Because
                // no key is given, a later request from either lambda in the same owner returns
                // that first instance, along with its page type.
                initializer { SearchViewModel(PageType.ARTICLE) }
            }
        )
        Box(modifier = Modifier
            .background(AppColor.appBackground),
            contentAlignment = Alignment.TopStart) {
            // The tracking callbacks are no-ops here, and there is no presenter.
            SearchScreen(viewModel = model, presenter = null, onTrackSearchResult = { _, _ -> }, onTrackSearchResultClicked = { _, _, _ ->},
                onTrackZeroResults = {}, onResetZeroCount = {}, Modifier, true)
        }
    }

    /**
     * Unlike the article body, this one has no search screen, presenter or tracking callbacks,
     * only a results list.
     */
    val searchVideoResults: @Composable () -> Unit = {
        val model = viewModel<SearchViewModel> (
            factory = viewModelFactory {
                initializer { SearchViewModel(PageType.VIDEO) }
            }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColor.appBackground),
            contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are composed lazily with 12 dp between them, so only the visible ones are
                // built.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Makes one row per mock result, each reading back into the list by index. An
                    // empty list leaves only the background.
                    items(model.mockResults.size) { index ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            SearchResultItem(tile = model.mockResults[index])
                        }
                    }
                }
            }
        }
    }


}
