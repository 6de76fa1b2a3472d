/*
 * Loads a clip feed for a list entry point, turns it into tiles and opens the clip player when a
 * tile is tapped. The init block calls reloadData, which launches in viewModelScope and uses
 * either the search use case or the collection feed update. A success passes the feed to
 * handleClipFeed. An ApiResponseException instead rebuilds the feed from the cache, re-sorts it
 * and saves it before handling it the same way. handleClipFeed refills clipCategories, publishes
 * tiles and reports through onLoadComplete. Taps pass a ScrollTileResultReceiver to the player so
 * that, on return, handleScrollTileResult can set scrollTileModel.
 */
package com.torsano.ui.compose.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.cliprefactoring.data.cache.model.ClipFeedCacheMapper
import com.torsano.cliprefactoring.data.datasource.clip.CacheClipDataSource
import com.torsano.cliprefactoring.domain.comparators.ClipComparators
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.isEmpty
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.GetClipSearchFeedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.UpdateClipFeedCacheByViewedUseCase
import com.torsano.cliprefactoring.presentation.clip.ClipBaseActivity
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.settings.SettingsModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.SdkStateCheck
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.theme.GetSettingsThemeUseCase
import com.torsano.remote.common.ApiResponseException
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.clipsToTiles
import com.torsano.ui.compose.withoutPlaceholders
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput
import com.torsano.ui.tv.ClipTvActivity
import com.torsano.ui.util.isTvDevice
import java.lang.ref.WeakReference
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StorytellerClipsEntryPointViewModel(
  delegate: StorytellerListViewDelegate,
  private var searchInput: SearchInput?,
  private val dataModel: StorytellerClipsDataModel,
  private val settingsThemeGetUseCase: GetSettingsThemeUseCase,
  private val clipFeedUpdateUseCase: ClipFeedUpdateUseCase,
  private val clipSearchFeedGetUseCase: GetClipSearchFeedUseCase,
  private val clipFeedUpdateCacheByViewedUseCase: UpdateClipFeedCacheByViewedUseCase,
) : StorytellerEntryPointViewModel<StorytellerClipsDataModel>(searchInput) {

  /**
   * Set only by handleClipFeed when the feed yields real tiles; until then getSettingsTheme asks
   * the use case each time.
   */
  private var cachedSettingsTheme: SettingsTheme? = null
  private var listViewDelegate: StorytellerListViewDelegate = delegate

  /**
   * Maps clip id to its categories. It is rebuilt on every handled feed, so it reflects only the
   * latest load.
   */
  private val clipCategories = mutableMapOf<String, List<String>>()

  /**
   * Both the network fetch and the cache fallback use this key, so they address the same stored
   * feed.
   */
  private fun clipKey(): ClipKey {
    return ClipKey(dataModel.collection, ClipKey.Type.Default)
  }

  init {
    reloadData(resetList = false)
  }

  override fun getPlaceholders(): ImmutableList<TileModel> {
    return ClipModel.placeholders.clipsToTiles().toImmutableList()
  }

  override fun getSettingsTheme(): SettingsTheme {
    return cachedSettingsTheme ?: settingsThemeGetUseCase.getTheme()
  }

  override fun onTileClicked(
    context: Context,
    id: String,
    theme: UiTheme,
    style: StorytellerListViewStyle,
    listMarker: String,
    isInSearch: Boolean,
  ) {
    // Ids absent from the latest feed get an empty category list rather than failing.
    val categories = clipCategories[id] ?: emptyList()
    listViewDelegate.onTileTapped(
      StorytellerTileType.Clip(
        id,
        dataModel.collection,
        categories,
      ),
    )
    val activeTheme = theme.activeTheme(context, style)
    // The delegate has already been told of the tap, so taps are reported even when opening the
    // player is disabled.
    if (!activeTheme.lists.enablePlayerOpen) {
      return
    }
    // The TV path passes no result receiver, so returning from it never updates scrollTileModel.
    if (context.isTvDevice()) {
      ClipTvActivity.startClipActivity(
        context,
        dataModel.collection,
        id,
        null,
        dataModel.context,
      )
    } else {
      val resultReceiver = ScrollTileResultReceiver(this, listViewDelegate)

      ClipBaseActivity.startClipActivity(
        context = context,
        collectionId = dataModel.collection,
        startingClipId = id,
        openedReason =
        if (searchInput == null) {
          OpenedReason.CLIP_LIST_TAPPED
        } else {
          OpenedReason.SEARCH_TAP
        },
        analyticsContext = dataModel.context,
        searchInput = searchInput,
        scrollTileResultReceiver = resultReceiver,
        theme = theme.activeTheme(context, style),
      )
    }
  }

  override fun reloadData(
    isPulling: Boolean,
    resetList: Boolean,
  ) {
    viewModelScope.launch {
      listViewDelegate.onDataLoadStarted()
      // The refreshing flag set here is cleared in onLoadComplete, on both success and failure.
      if (isPtrTriggered()) {
        isRefreshing.value = true
      }

      val result =
        if (searchInput != null) {
          // The assertion is needed because searchInput is a mutable property, which Kotlin cannot
          // smart-cast.
          clipSearchFeedGetUseCase.execute(searchInput!!)
        } else {
          val key = clipKey()
          // A viewed update is emitted only for pull-triggered reloads.
          clipFeedUpdateUseCase.execute(
            clipKey = key,
            emitViewedUpdate = isPulling,
          )
        }

      if (result is OperationResult.Success) {
        handleClipFeed(result.value)
        isDataLoaded.update { true }
        isLoading = false
      }

      if (result is OperationResult.Failure) {
        // Only ApiResponseException falls back to the cache; any other failure reports
        // ContentNotFoundError straight away.
        if (result.exception is ApiResponseException) {
          // Fall back to the cached feed, refreshed with the current cached state of each clip
          val key = clipKey()
          val cached =
            (clipFeedUpdateCacheByViewedUseCase.clipRepository.cacheDataSource as CacheClipDataSource)
              .getClipFeed(key)
              ?: run {
                onLoadComplete(success = false, error = StorytellerError.ContentNotFoundError, elementCount = 0)
                isLoading = false
                return@launch
              }

          // Refreshes each clip's cached flag from the repository, since the stored value may be
          // stale.
          val clips =
            cached.clips.map {
              it.copy(
                cached = clipFeedUpdateCacheByViewedUseCase.clipRepository.isClipCached(it.id),
              )
            }

          val feed =
            if (cached.pagingEnabled) {
              // The page size starts as the clip count, and a positive configured pageSize
              // replaces it. For example, 25 clips with pageSize 10 give chunks of 10, 10 and 5,
              // each sorted separately. With no configured size the list is sorted as one page.
              val pageSize = clips.size

              var loadingSize: Int = pageSize
              val loadSizedInt =
                (clipFeedUpdateCacheByViewedUseCase.settingsProvider.settingsSource as SettingsModel)
                  .currentSettings()
                  .clipPagingConfig
                  ?.pageSize ?: 0

              if (loadSizedInt > 0) {
                loadingSize = loadSizedInt
              }

              val comparator: Comparator<CachedClip> = ClipComparators.pagedClipComparator

              // Sort each page on its own so clips stay within their page
              val sortedClips =
                if (clips.isNotEmpty()) {
                  if (loadingSize <= 0) {
                    loadingSize = clips.size
                  }
                  if (clips.size <= loadingSize) {
                    clips.sortedWith(comparator)
                  } else {
                    val out = mutableListOf<CachedClip>()
                    clips.chunked(loadingSize)
                      .forEach {
                        val sortedChunk = it.sortedWith(comparator)
                        out += sortedChunk
                      }
                    out
                  }
                } else {
                  clips
                }
              cached.copy(clips = sortedClips)
            } else {
              // Without paging the whole list is ordered by a single comparator.
              cached.copy(clips = clips.sortedWith(ClipComparators.clipComparator))
            }

          // The re-sorted feed is written back to the cache, and the stored entity it returns is
          // what gets mapped and shown.
          val model =
            ClipFeedCacheMapper.toClipFeedModel(
              entity =
              (clipFeedUpdateCacheByViewedUseCase.clipRepository.cacheDataSource as CacheClipDataSource)
                .saveClipFeed(key, feed),
            )
          handleClipFeed(model)
          // Unlike the success path, this fallback does not update isDataLoaded.
          isLoading = false
        } else {
          onLoadComplete(success = false, error = StorytellerError.ContentNotFoundError, elementCount = 0)
          isLoading = false
        }
      }
    }
  }

  override fun search(
    searchInput: SearchInput,
    delegate: StorytellerListViewDelegate,
  ) {
    // The delegate and input are replaced before reloading, so the new load reports to the new
    // delegate.
    this.listViewDelegate = delegate
    this.searchInput = searchInput
    reloadData()
  }

  override fun shouldAnimate(listMarker: String): Boolean {
    return true
  }

  override fun updateCurrentVisibleItems(items: Set<String>) { }

  private fun handleClipFeed(feed: ClipFeedModel) {
    clipCategories.clear()
    feed.clips.forEach {
      clipCategories[it.id] = it.categories
    }
    val tiles =
      if (searchInput != null || !feed.isEmpty()) {
        cachedSettingsTheme = feed.theme
        startAutoReloading(
          isAutoReloadEnabled = feed.autoReloadEnabled,
          autoReloadDuration = feed.autoReloadDurationMs,
        )
        // Viewed ordering needs both the feed flag and the SDK state check to allow it.
        val enableViewedOrdering = feed.enableViewedOrdering && !SdkStateCheck.shouldSkipViewedOrdering(Storyteller)
        feed.clips.clipsToTiles(
          enableViewedOrdering = enableViewedOrdering,
          showTitles = feed.theme?.appearance?.tiles?.title?.show == true,
        )
      } else {
        getPlaceholders()
      }.toImmutableList()

    // Clearing first means that, while updates are paused, only the most recent feed's tiles wait
    // to be applied.
    pendingTiles.clear()
    if (isTileUpdatePaused) {
      pendingTiles.addAll(tiles)
    } else {
      tileItems.value = tiles
    }
    onLoadComplete(
      success = true,
      error = null,
      elementCount = tiles.withoutPlaceholders().size,
    )
  }

  private fun handleScrollTileResult(model: ScrollTileModel) {
    // indexOfFirst gives -1 when the returned clip is no longer among the tiles.
    val index = tileItems.value.toList().indexOfFirst { it.id == model.id }
    val finalModel =
      model.copy(
        index = index,
      )
    scrollTileModel.value = finalModel
  }

  private fun onLoadComplete(
    success: Boolean,
    error: StorytellerError?,
    elementCount: Int,
  ) {
    listViewDelegate.onDataLoadComplete(
      success = success,
      error = error,
      elementCount = elementCount,
    )

    // Resets pull-to-refresh state only when a pull started this load.
    if (isPtrTriggered()) {
      isRefreshing.value = false
      setPtrTriggered(false)
    }
  }

  /**
   * Replaces the delegate that receives tap, load and dismissal callbacks.
   */
  fun bindComposable(delegate: StorytellerListViewDelegate) {
    this.listViewDelegate = delegate
  }

  /**
   * Sent to the player activity so its result comes back on the main looper.
   */
  class ScrollTileResultReceiver(
    viewModel: StorytellerClipsEntryPointViewModel,
    delegate: StorytellerListViewDelegate,
  ) : ResultReceiver(Handler(Looper.getMainLooper())) {
    /**
     * Weak references keep the player's handle on this receiver from holding the view model or
     * delegate alive; callbacks are skipped once they are collected.
     */
    private val viewModelRef = WeakReference(viewModel)
    private val delegateRef = WeakReference(delegate)

    override fun onReceiveResult(
      resultCode: Int,
      resultData: Bundle?,
    ) {
      // Only result code 1001 is handled; any other code is ignored.
      if (resultCode == 1001) {
        delegateRef.get()?.onPlayerDismissed()
        resultData?.let {
          // A 1001 result that has a bundle but no scroll_tile_model entry throws rather than
          // being skipped.
          val model =
            BundleCompat.getParcelable(
              it,
              "scroll_tile_model",
              ScrollTileModel::class.java,
            ) ?: throw IllegalStateException("Missing parcelable type:ScrollTileModel for key: scroll_tile_model")
          viewModelRef.get()?.handleScrollTileResult(model)
        }
      }
    }
  }
}
