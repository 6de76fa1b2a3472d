package com.torsano.ui.compose.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.compose.TileModel
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The state a row or grid of tiles (stories or clips, T is the list's data model) shows: its tiles, the refresh and
 * load flags and the tile to scroll back to after the player closes. Subclasses load the tiles (those of searchInput
 * for a search list) and open the player.
 */
internal abstract class StorytellerEntryPointViewModel<T>(
    @Suppress("UNUSED_PARAMETER") searchInput: SearchInput?,
) : ViewModel() {

    /** The tiles on screen; empty until the first load completes. */
    val tileItems = MutableStateFlow<ImmutableList<TileModel>>(persistentListOf())

    /** The tile the player closed on, for the list to scroll to; null until a player reports one. */
    val scrollTileModel = MutableStateFlow<ScrollTileModel?>(null)

    /** True while a pull-to-refresh load runs. */
    val isRefreshing = MutableStateFlow(false)

    /** Becomes true once a load has delivered tiles. */
    val isDataLoaded = MutableStateFlow(false)

    /** True until the first load finishes, successful or not. */
    var isLoading: Boolean = true

    /** Tiles held back while updates are paused (the user is touching the list); the latest load only. */
    protected val pendingTiles: MutableList<TileModel> = mutableListOf()

    var isTileUpdatePaused: Boolean = false
        private set

    private var ptrTriggered: Boolean = false

    private var autoReloadJob: Job? = null
    private var autoReloadDurationMs: Long = 0L

    fun isPtrTriggered(): Boolean = ptrTriggered

    fun setPtrTriggered(triggered: Boolean) {
        ptrTriggered = triggered
    }

    /**
     * Pauses or resumes tile updates. On resume the tiles of the latest load held meanwhile are shown.
     */
    fun setTileUpdatePaused(paused: Boolean) {
        isTileUpdatePaused = paused
        if (!paused && pendingTiles.isNotEmpty()) {
            tileItems.value = pendingTiles.toImmutableList()
            pendingTiles.clear()
        }
    }

    /**
     * Reloads the list every autoReloadDuration ms while enabled. A running reload loop with the same duration is
     * kept, so each load does not push the next reload further out; disabling stops it.
     */
    fun startAutoReloading(isAutoReloadEnabled: Boolean, autoReloadDuration: Long) {
        if (!isAutoReloadEnabled || autoReloadDuration <= 0L) {
            autoReloadJob?.cancel()
            autoReloadJob = null
            return
        }
        if (autoReloadJob?.isActive == true && autoReloadDurationMs == autoReloadDuration) {
            return
        }
        autoReloadJob?.cancel()
        autoReloadDurationMs = autoReloadDuration
        autoReloadJob = viewModelScope.launch {
            while (isActive) {
                delay(autoReloadDuration)
                reloadData()
            }
        }
    }

    /** The tiles shown while the list loads. */
    abstract fun getPlaceholders(): ImmutableList<TileModel>

    abstract fun getSettingsTheme(): SettingsTheme

    abstract fun onTileClicked(
        context: Context,
        id: String,
        theme: UiTheme,
        style: StorytellerListViewStyle,
        listMarker: String,
        isInSearch: Boolean,
    )

    /**
     * Loads the tiles again; isPulling when the user pulled to refresh, resetList to start the list over.
     */
    abstract fun reloadData(isPulling: Boolean = false, resetList: Boolean = true)

    abstract fun search(searchInput: SearchInput, delegate: StorytellerListViewDelegate)

    abstract fun shouldAnimate(listMarker: String): Boolean

    /** The ids of the tiles now on screen. */
    abstract fun updateCurrentVisibleItems(items: Set<String>)

    /**
     * The positions in tileItems now on screen, as a lazy row or grid reports them; passed on as the tiles' ids.
     * Positions past the tiles (placeholders) are left out.
     */
    @JvmName("updateCurrentVisibleIndices")
    fun updateCurrentVisibleItems(indices: Set<Int>) {
        val tiles = tileItems.value
        updateCurrentVisibleItems(indices.mapNotNullTo(LinkedHashSet()) { tiles.getOrNull(it)?.id })
    }
}
