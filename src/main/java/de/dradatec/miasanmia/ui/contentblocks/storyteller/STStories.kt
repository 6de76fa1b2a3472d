/*
 * Shows a 110 dp high row of round story tiles for the given ids, but only when
 * Storyteller.isInitialized is true. A remembered list delegate passes each row event first to the
 * caller's StoryTellerActions and then to STLogger. For tile taps it also reports the comma-joined
 * ids to StoryTellerHelper.tracker, when one is set.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsano.Storyteller
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState
import com.torsano.ui.compose.components.lists.row.StorytellerStoriesRow
import com.torsano.ui.list.StorytellerListViewDelegate

import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun STStories(
    storyIds: List<ContentId>,
    modifier: Modifier = Modifier,
    actions: StoryTellerActions = StoryTellerActions.empty
) {
    // Returning here emits no layout at all, so the 110 dp space is not reserved and the modifier
    // is not applied.
    if(!Storyteller.isInitialized)
        return

    // Keyed on storyIds, so a new id list builds a new delegate and tap tracking reports the
    // current ids.
    val delegate by remember(storyIds) {
        mutableStateOf(object: StorytellerListViewDelegate {
            override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
                // The caller gets only the error's cause, or null when there is no error.
                actions.onDataLoadComplete(success, error?.cause, dataCount)

                val status = "Data load ${if(success) "succeeded" else "failed"}"
                // For example, a failed load with message "timeout" and 0 entries logs "Data load
                // failed\ntimeout\nLoaded 0 entries".
                val message = "$status".let { if(error != null) "$it\n${error.message}" else it } + "\nLoaded $dataCount entries"
                STLogger("Delegate Event - $message")
            }

            override fun onTileTapped(tileType: StorytellerTileType) {
                actions.onTileTapped()
                // Ids "a" and "b" are reported as "a,b". Nothing is reported when no tracker is
                // set.
                StoryTellerHelper.tracker?.onTileTapped(storyIds.joinToString(",") { it.raw })
                STLogger("Delegate Event - Tile tapped")
            }

            override fun onPlayerDismissed() {
                actions.onPlayerDismissed()
                STLogger("Delegate Event - Player dismissed")
            }

            override fun onDataLoadStarted() {
                actions.onDataLoadStarted()
                STLogger("Delegate Event - Data load started")
            }
        })
    }

    Column (
        modifier = modifier.height(110.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ids are passed as raw strings in list order and fill the column's fixed height.
        StorytellerStoriesRow(
            modifier = Modifier.fillMaxHeight(),
            storytellerRow = rememberStorytellerRowState(storyIds),
            data = StorytellerStoriesDataModel(
                storyInformation = storyIds.map { it.raw },
                theme = StoryTellerHelper.fcbTheme(AppTheme.appColors),
                cellType = StorytellerListViewCellType.ROUND
            ),
            listDelegate = delegate
        )
    }
}
