/*
 * Loads one page of the clip feed into the view model: it clears pending loads, checks whether a
 * request is allowed, sets a loading state, calls the feed update use case and stores the result
 * in the UI state. loadedCount acts as the page counter, choosing the request input and whether
 * the first-page scroll runs.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.flow.update

internal class LoadClipFeedAction(
    private val viewModel: ClipViewModel,
    private val searchInput: String?
) {
    suspend operator fun invoke() {
        // This runs before the early-return check, so even a call that requests nothing drops the
        // pending loads.
        viewModel.loadingManager.clear(viewModel.pendingLoads)
        viewModel.pendingLoads.clear()
        // Returns only after a page is counted, and then only if hasMore is false or the load
        // state is not IDLE; a count of 2 with PAGINATING returns, while a count of 0 always
        // proceeds.
        if (viewModel.loadedCount.intValue != 0 && (viewModel.loadedCount.intValue == 0 || !viewModel.uiStateFlow.value.hasMore || viewModel.uiStateFlow.value.loadState != LoadState.IDLE)) {
            return
        }
        viewModel.uiState.update {
            it.copy(loadState = if (viewModel.loadedCount.intValue == 0) LoadState.LOADING else LoadState.PAGINATING)
        }
        // The first page starts from startClipId, and later pages use the searchInput given at
        // construction.
        val input = if (viewModel.loadedCount.intValue > 0) searchInput else viewModel.startClipId
        when (val result = viewModel.clipFeedUpdateUseCase(
            clipKey = viewModel.clipKey,
            searchInput = input,
            loadedPageCount = viewModel.loadedCount.intValue
        )) {
            is OperationResult.Success -> {
                val feed = result.value
                viewModel.sharedState.bannerState.value = false
                viewModel.startClipId = null
                //是否还有更多片段
                val hasMorePage = (ClipViewModel.countUnviewedClips(feed) > 0) || viewModel.loadedCount.intValue == 0
                //更新状态为加载结束
                viewModel.uiState.update { state ->
                    val pagingConfig = state.clipPagingConfig
                    // hasMore needs a paging config and a full page: with a pageSize of 20, 20
                    // clips give true, while 15 clips or no config give false.
                    state.copy(
                        loadState = LoadState.IDLE,
                        error = false,
                        message = "",
                        isRefreshing = false,
                        hasMore = pagingConfig != null && feed.clips.size >= pagingConfig.pageSize,
                        hasMorePages = hasMorePage
                    )
                }
                //是否还有分页
                if (viewModel.uiStateFlow.value.hasMore) viewModel.loadedCount.intValue += 1
                // Scrolls only right after the first full page is counted and before any ad is
                // loaded.
                if (viewModel.loadedCount.intValue == 1 && viewModel.loadedAds.isEmpty()) {
                    viewModel.scrollToStartClip()
                }
            }

            is OperationResult.Failure -> {
                val error = result.exception
                viewModel.loggingService.logError(
                    "Getting error while updating clip feed: ${error.message ?: ""}", error, "ClipListViewModel"
                )
                viewModel.uiState.update {
                    it.copy(
                        loadState = LoadState.ERROR,
                        error = true,
                        message = error.message ?: "",
                        isRefreshing = false,
                        hasMore = false
                    )
                }
            }
        }
    }
}
