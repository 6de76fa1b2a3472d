/*
 * Turns an asynchronous clip feed into list UI state and handles the list's actions: opening clips
 * and tiles, preloading visible items, reloading data and marking read clips. produceListUiState
 * and withReadStatus both mark clips as read by their id, one from a locked snapshot of the
 * store's feedStatus and the other from a given set. preloadCurrentVisibleClipItems and
 * cancelPreload share currentPreloadedIndices: the first adds fetchers for newly visible items,
 * and both release and remove them. Every lateinit field must be set before the method that reads
 * it runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.torsano.ui.list.clips

import androidx.lifecycle.Lifecycle
import com.torsano.Storyteller
import com.torsano.data.CardActionScope
import com.torsano.data.stories.StoriesRepository
import com.torsano.data.stories.StoryStatusStore
import com.torsano.domain.ThumbnailSize
import com.torsano.domain.clips.OpenClipByIdUseCase
import com.torsano.domain.clips.RefreshClipFeedUseCase
import com.torsano.domain.clips.SelectDifferentClipByIdUseCase
import com.torsano.domain.clips.SetSortedClipFeedUseCase
import com.torsano.domain.clips.entities.ClipFeed
import com.torsano.domain.clips.entities.ClipFeedFactory
import com.torsano.domain.entities.isInitialized
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryTitles
import com.torsano.domain.usecases.data.ClipOrderUseCase
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase
import com.torsano.remote.dtos.MediaType2
import com.torsano.remote.dtos.ReadStatus
import com.torsano.ui.common.AdIndexMapper
import com.torsano.ui.common.LoadingManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class StorytellerClipsController {

    /**
     * Collected by preloadCurrentVisibleClipItems; only its Success states start preloads.
     */
    lateinit var listUiState: Flow<StorytellerClipListUiState>
    lateinit var scope: CardActionScope
    lateinit var statusRepo: StoriesRepository
    /**
     * Replaced as a whole in reloadData by a compare-and-set loop, never changed in place.
     */
    lateinit var viewedClips: MutableStateFlow<Set<String>>
    lateinit var updateReadStatusFlow: MutableSharedFlow<Unit>
    /**
     * Holds one fetcher per preloaded list index; entries are added when preloading starts and
     * removed before their fetcher is released.
     */
    lateinit var currentPreloadedIndices: MutableSet<StoryIndexWithPreFetcher>
    lateinit var selectDifferentClipByIdUseCase: SelectDifferentClipByIdUseCase
    lateinit var openClipByIdUseCase: OpenClipByIdUseCase
    lateinit var syncLocalClipSavedStatusUseCase: SyncLocalClipSavedStatusUseCase
    lateinit var refreshClipFeedUseCase: RefreshClipFeedUseCase
    private lateinit var orderClipsUseCase: ClipOrderUseCase
    private lateinit var setSortedClipFeedUseCase: SetSortedClipFeedUseCase
    lateinit var loadingManager: LoadingManager
    private var lifecycleState: Lifecycle.State? = null

    // Maps the async clip feed to the list UI state, marking read clips and sorting them.
    fun produceListUiState(asyncClipFeed: Async<ClipFeed>): StorytellerClipListUiState =
        when (asyncClipFeed) {
            is Async.Loading -> StorytellerClipListUiState.Loading
            is Async.Success -> {
                // A Success with null data is treated as an empty feed that is neither reversed
                // nor a first page.
                val clipFeed = (asyncClipFeed.data ?: ClipFeed(emptyList(), isReversed = false, isFirstPage = false))
                    .let {
                        if (it.clips.isEmpty()) {
                            // An empty clip list is replaced with whatever
                            // ClipFeedFactory.create() returns, so the sort and patch below run on
                            // those clips.
                            it.copy(clips = ClipFeedFactory.create())
                        } else {
                            it
                        }
                    }
                val clips = clipFeed.clips.map { item ->
                    val store = statusRepo as StoryStatusStore
                    // The feedStatus snapshot is copied under the store's lock, and it is taken
                    // again for each clip. The cast throws ClassCastException if statusRepo is not
                    // a StoryStatusStore.
                    val storyIds = synchronized(store) { store.feedStatus.toSet() }
                    if (storyIds.contains(item.id)) {
                        item.copy(isRead = true)
                    } else {
                        item
                    }
                }
                // Reversed feeds sort newest first and others oldest first, using the comparators
                // that ClipOrderUseCase exposes.
                val sorted = clips.sortedWith(
                    if (clipFeed.isReversed) {
                        ClipOrderUseCase.newestFirst
                    } else {
                        ClipOrderUseCase.oldestFirst
                    },
                )
                val sortedFeed = clipFeed.copy(clips = sorted)
                val lifecycle = lifecycleState
                if (lifecycle != null && AdIndexMapper.isActive(lifecycle)) {
                    // The sorted feed is passed to setSortedClipFeedUseCase only for a first page
                    // where no clip is pinned, and only when the lifecycle check above passes.
                    // Sorting does not change which clips are present, so checking the unsorted
                    // list gives the same result.
                    if (clipFeed.isFirstPage && !clipFeed.clips.any { it.isPinned }) {
                        setSortedClipFeedUseCase.alsoPatch(sortedFeed)
                    }
                }
                StorytellerClipListUiState.Success(sortedFeed)
            }
        }

    // Cancels a specific preload index, or all preloads if index == -1.
    fun cancelPreload(index: Int) {
        // The value -1 means every preload. Each fetcher is released while the set is iterated,
        // and the set is cleared only after that.
        if (index == -1) {
            currentPreloadedIndices.forEach { releasePreload(it) }
            currentPreloadedIndices.clear()
        } else {
            // Only the first fetcher with a matching index is released. For example,
            // cancelPreload(4) with fetchers at indices 3 and 4 leaves only index 3 in the set.
            val fetcher = currentPreloadedIndices.firstOrNull { it.index == index }
            if (fetcher != null) {
                currentPreloadedIndices.remove(fetcher)
                releasePreload(fetcher)
            }
        }
    }

    private fun releasePreload(fetcher: StoryIndexWithPreFetcher) {
        // Each fetcher is released from three places: the tag tracker, the preload manager and the
        // prefetch coordinator.
        loadingManager.tagTracker.untrack(fetcher)
        loadingManager.preloadManager.cancel(fetcher)
        loadingManager.prefetchCoordinator.cancel(fetcher)
    }

    /**
     * Opens a clip by ID and returns the resolved story id, or null for an empty id or on failure.
     */
    suspend fun openClipFlow(clipId: String?, isFollowingTab: Boolean): String? {
        // An empty id returns null without calling the use case. A null id is passed on with
        // isSelectedOnFailure set to false.
        if (clipId?.isEmpty() == true) return null
        return try {
            openClipByIdUseCase.execute(
                storyId = clipId,
                isExternal = false,
                isSelectedOnFailure = clipId != null,
                isFollowingTab = isFollowingTab,
            )
        } catch (e: Exception) {
            // Any exception thrown by the use case is turned into a null result.
            null
        }
    }

    /**
     * Opens a clip as a [flow], emitting [OpenPreparations.OpenClipPreparations] for the Loading,
     * Prepared and Failed stages.
     */
    fun openClipFlow(
        clipId: String,
        isExternal: Boolean,
        allowFallbackToFirst: Boolean,
        initialCategory: String?,
    ) = flow<OpenPreparations.OpenClipPreparations> {
        // Loading is always emitted first. It is followed by either Failed or Prepared, never
        // both.
        emit(OpenPreparations.OpenClipPreparations.Loading(clipId, isExternal))
        val internalStoryId = try {
            openClipByIdUseCase.execute(
                storyId = clipId,
                isExternal = isExternal,
                isSelectedOnFailure = allowFallbackToFirst,
                isFollowingTab = false,
            )
        } catch (e: Exception) {
            emit(OpenPreparations.OpenClipPreparations.Failed(e))
            // Returning here ends the flow, so Prepared is not emitted after a failure.
            return@flow
        }
        // Prepared carries the id returned by the use case, which may differ from the clipId that
        // was requested.
        emit(OpenPreparations.OpenClipPreparations.Prepared(internalStoryId, scope, initialCategory))
    }

    /**
     * Opens the tile of a clip as a [flow], emitting [OpenPreparations.OpenTilePreparations] for the
     * Loading, Prepared and Failed stages.
     */
    fun openTileFlow(itemView: android.view.View, clipId: String) = flow<OpenPreparations.OpenTilePreparations> {
        emit(OpenPreparations.OpenTilePreparations.Loading(itemView, clipId))
        try {
            // The id the use case returns is not kept. Prepared is built from the original clipId
            // and the view.
            openClipByIdUseCase.execute(
                storyId = clipId,
                isExternal = false,
                isSelectedOnFailure = false,
                isFollowingTab = false,
            )
        } catch (e: Exception) {
            emit(OpenPreparations.OpenTilePreparations.Failed(e))
            return@flow
        }
        emit(OpenPreparations.OpenTilePreparations.Prepared(clipId, itemView, scope))
    }

    /**
     * collect runs until listUiState completes, so this call suspends for as long as the caller
     * keeps it running. Each Success state starts preloads for new indices and cancels preloads
     * for indices that are no longer visible.
     */
    suspend fun preloadCurrentVisibleClipItems(items: Set<Int>) {
        listUiState.collect { uiState ->
            if (uiState is StorytellerClipListUiState.Success) {
                // Indices that already have a fetcher are skipped, and getOrNull drops indices
                // past the end of the clip list.
                items.filter { i -> currentPreloadedIndices.none { it.index == i } }
                    .mapNotNull { index ->
                        uiState.clipFeed.clips.getOrNull(index)?.also { item ->
                            val fetcher = StoryIndexWithPreFetcher(index)
                            // The fetcher is recorded before any prefetch starts, so cancelPreload
                            // can find it while the prefetch is still running.
                            currentPreloadedIndices.add(fetcher)
                            // preload the first unread page, the category thumbnails and the first page's media
                            with (loadingManager) {
                                // The clip becomes a one-page Story: its read flag sets the story
                                // status, and its id serves as both page ids.
                                val story = with(item) {
                                    Story(
                                        id = id,
                                        titles = StoryTitles(title),
                                        thumbnailUrl = thumbnails.getThumbnail(ThumbnailSize.MEDIUM),
                                        statusInternal = if (isRead) ReadStatus.READ else ReadStatus.UNREAD,
                                        pageTotal = 1,
                                        hasTitle = isVideo,
                                        thumbnails = thumbnails,
                                        pages = listOf(
                                            Page(
                                                id, id, MediaType2.VIDEO,
                                                title, description, imageUrl,
                                                false, 0, ReadStatus.READ,
                                                false, isVideo,
                                                metadata = metadata, templateIds = null,
                                                adIndex = AdIndexMapper.toAdIndex(position),
                                                interactiveFallbackUrl = action,
                                            )
                                        ),
                                        categories = categories,
                                        subtitle = subtitle,
                                        description = null,
                                        isFeatured = isFeatured,
                                        isSignedUrl = false,
                                        footer = footer,
                                        jsonGap = null,
                                        autoFetchCategoryThumbnails = true,
                                        autoPreload = true,
                                        metadata = metadata,
                                    )
                                }
                                // Placeholder stories are still recorded in
                                // currentPreloadedIndices but nothing is prefetched for them.
                                if (!story.isPlaceholder) {
                                    val page = story.getFirstUnreadPage(prefetchCoordinator.storyLoader)
                                    if (page != null) {
                                        prefetchCoordinator.prefetchPage(page, fetcher)
                                    }
                                    story.categories.forEach {
                                        // Categories without a thumbnail URL are skipped.
                                        val url = it.getThumbnailUrl() ?: return@forEach
                                        prefetchCoordinator.prefetchUrl(url, fetcher)
                                    }
                                    story.pages.firstOrNull()?.uri?.let {
                                        preloadManager.preload(it, fetcher, isOptimizedSingle = false)
                                    }
                                }
                            }
                        }
                    }
                // filter builds a separate list first, so cancelPreload can remove entries from
                // the set safely. For example, if indices {1, 2} were preloaded and items is {2,
                // 3}, index 3 gets a preload and index 1 is cancelled.
                currentPreloadedIndices.filter { it.index !in items }.forEach { cancelPreload(it.index) }
            }
        }
    }

    suspend fun reloadData(
        forceReload: Boolean,
        resetList: Boolean,
        isFollowing: Boolean,
        onReloadDone: suspend (Boolean) -> Unit = {},
    ) {
        var readIds: Set<String>
        // The loop retries when viewedClips changed between reading old and the compare-and-set,
        // so the newest store snapshot is always the one stored.
        do {
            val old = viewedClips.value
            val store = statusRepo as StoryStatusStore
            readIds = synchronized(store) { store.feedStatus.toSet() }
        } while (!viewedClips.compareAndSet(old, readIds))
        // The signal is emitted only after viewedClips holds the new set, so collectors reading it
        // see the update.
        updateReadStatusFlow.emit(Unit)
        if (!Storyteller.isInitialized()) {
            // Local saved status is synced only while Storyteller reports that it is not
            // initialized.
            syncLocalClipSavedStatusUseCase.execute()
        }
        // onReloadDone is called with the Boolean that the refresh use case passes to its
        // callback.
        refreshClipFeedUseCase.execute(forceReload, resetList, isFollowing = isFollowing) { onReloadDone(it) }
    }

    suspend fun selectDifferentClipById(clipId: String) {
        try {
            selectDifferentClipByIdUseCase.execute(clipId)
        } catch (ce: CancellationException) {
            // CancellationException is rethrown so that coroutine cancellation still propagates.
            // Any other exception is printed and not rethrown.
            throw ce
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Applies the latest set of read/viewed clip ids to an incoming [StorytellerClipListUiState].
     * Success results will copy through with `isRead` patched; other states pass through.
     */
    fun withReadStatus(
        state: StorytellerClipListUiState,
        readIds: Set<String>,
    ): StorytellerClipListUiState = when (state) {
        is StorytellerClipListUiState.Success -> StorytellerClipListUiState.Success(
            state.clipFeed.copy(
                clips = state.clipFeed.clips.map {
                    // Clips can only be marked read here, never cleared. For example, readIds
                    // {"a"} turns clip "a" read and leaves an already-read clip "b" read.
                    if (it.id in readIds) it.copy(isRead = true) else it
                },
            ),
        )
        else -> state
    }

    /**
     * Wraps the throwable without changing it.
     */
    fun errorState(e: Throwable): StorytellerClipListUiState.Error = StorytellerClipListUiState.Error(e)

    /**
     * Wraps an already loaded feed so it can be passed to produceListUiState.
     */
    fun toSuccess(clipFeed: ClipFeed): Async<ClipFeed> = Async.Success(clipFeed)

    /** Distinct lowercased external IDs of all categories present in [feed]'s clips. */
    fun categoryExternalIds(feed: ClipFeed): List<String> =
        feed.clips.flatMap { clip -> clip.categories.map { (it.externalId ?: "").lowercase() } }.distinct()
}
