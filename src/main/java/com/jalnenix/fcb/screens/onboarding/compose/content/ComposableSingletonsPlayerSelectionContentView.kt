/*
 * Provides a player selection page that works as a sample and keeps its own selection state, plus
 * a fixed-size check-mark overlay for animated visibility content. The page stacks the player list
 * above an empty spacer in a column. Tapping a player writes that player's id back into a
 * remembered state, and the list then recomposes with the new selection.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyCheckMark
import kotlinx.collections.immutable.toPersistentList

internal object ComposableSingletonsPlayerSelectionContentView {

    /**
     * The selection starts at id "0", which matches the first of the five sample players; their
     * ids run from "0" to "4".
     */
    val playerSelectionPage: @Composable () -> Unit = {
        val selectedPlayerId = remember { mutableStateOf(PlayerId("0")) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // Every card background resolves to `ImageSource.empty`, and `imageIndex` is null. The
            // weight of 1 gives the list whatever height remains after the spacer is measured.
            PlayerSelectionPage(
                selectedPlayerId = selectedPlayerId.value,
                players = List(5) { index -> SquadMember.dummy.copy(playerId = PlayerId("$index")) }.toPersistentList(),
                cardBackgrounds = { _ -> ImageSource.empty },
                imageIndex = null,
                onSelectPlayer = { selectedPlayerId.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // In a column of bounded height, this spacer takes 60% of the height, leaving 40% for
            // the weighted list. For example, in 800 dp the spacer gets 480 dp and the list gets
            // 320 dp.
            Spacer(Modifier.fillMaxHeight(.6f))
        }
    }

    /**
     * Shows the check mark at a fixed 32 dp, with no offset.
     */
    val checkMarkOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        JerseyCheckMark(
            Modifier.size(32.dp)
        )
    }

}
