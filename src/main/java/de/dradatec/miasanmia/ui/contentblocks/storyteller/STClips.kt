/*
 * Renders a clips collection from the Storyteller SDK as one horizontal row or as a grid, picking
 * the row when the options carry a row modifier. A remembered list delegate passes SDK events
 * (data load start and end, player dismissal, tile taps) on to the caller's StoryTellerActions and
 * logs each through STLogger. Tile taps are also reported to the helper's tracker with the
 * collection id. Both branches build the same square-cell data model, themed from the app colors
 * and capped by the display limit; only the grid gets column count, padding and scrolling.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsano.Storyteller
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGrid
import com.torsano.ui.compose.components.lists.grid.rememberStorytellerGridState
import com.torsano.ui.compose.components.lists.row.StorytellerClipsRow
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState
import com.torsano.ui.list.StorytellerListViewDelegate

import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun STClips  (
    collectionId: ContentId,
    modifier: Modifier = Modifier,
    options: STGridOptions = STGridOptions(),
    actions: StoryTellerActions = StoryTellerActions.empty,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Without an initialized SDK nothing is emitted at all, not even the caller's header content.
    if (!Storyteller.isInitialized) {
        return
    }

    // The default limit of Int.MAX_VALUE puts no practical cap on the number of clips.
    val displayLimit = options.displayLimit
    val columnCount = options.columnCount
    val singleRowModifier = options.singleRowModifier
    val scrollable = options.scrollable
    val gridPadding = options.gridPadding

    // Keyed on collectionId, so a new collection gets a fresh delegate whose tile taps report the
    // new id. The actions captured here stay in use until the key changes.
    val delegate = remember(collectionId) {
        mutableStateOf(object : StorytellerListViewDelegate {
            override fun onPlayerDismissed() {
                actions.onPlayerDismissed()
                STLogger("Delegate Event - Player dismissed")
            }

            // Only the error's cause goes to the caller. The message goes to the log: a failed
            // load with message "x" and 0 entries logs "Data load failed", "x", "Loaded 0 entries"
            // on separate lines.
            override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
                actions.onDataLoadComplete(success, error?.cause, dataCount)
                val status = if (success) "succeeded" else "failed"
                val errorMessage = error?.let { "\n${it.message}" } ?: ""
                STLogger("Delegate Event - Data load $status$errorMessage\nLoaded $dataCount entries")
            }

            override fun onDataLoadStarted() {
                actions.onDataLoadStarted()
                STLogger("Delegate Event - Data load started")
            }

            override fun onTileTapped(tileType: StorytellerTileType) {
                actions.onTileTapped()
                // The tracker is nullable, so taps are only tracked when one is set.
                StoryTellerHelper.tracker?.onTileTapped(collectionId.raw)
                STLogger("Delegate Event - Tile tapped")
            }
        })
    }


    // The state is never reassigned here, so both list branches get the same delegate object.
    val liststate: StorytellerListViewDelegate by delegate
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The optional header is drawn above the list inside this column's scope.
        content?.invoke(this)
        // The row branch ignores columnCount, gridPadding and scrollable. Those only reach the
        // grid.
        if (singleRowModifier != null) {
            Box(
                modifier = singleRowModifier,
                contentAlignment = Alignment.TopStart
            ) {
                StorytellerClipsRow(
                    modifier = Modifier.fillMaxHeight(),
                    data = rememberStorytellerRowState(
                        collectionId = collectionId,
                    ),
                    uiDataModel = StorytellerClipsDataModel(
                        collection = collectionId.raw,
                        cellType = StorytellerListViewCellType.SQUARE,
                        theme = StoryTellerHelper.fcbTheme(colors = AppTheme.appColors),
                        displayLimit = displayLimit

                    ),
                    listViewDelegate = liststate,
                )
            }
        } else {
            // The grid wraps its content height with 16dp horizontal padding, and columns and
            // spacing come through the theme.
            StorytellerClipsGrid(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                data = rememberStorytellerGridState(
                    collectionId = collectionId,
                ),
                uiDataModel = StorytellerClipsDataModel(
                    collection = collectionId.raw,
                    cellType = StorytellerListViewCellType.SQUARE,
                    theme = StoryTellerHelper.fcbTheme(colors = AppTheme.appColors, columnCount = columnCount, gridPadding = gridPadding),
                    displayLimit = displayLimit
                ),
                listViewDelegate = liststate,
                scrollable = scrollable,
            )
        }

    }
}
