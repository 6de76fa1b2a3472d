package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Each lambda is a val of this object, so every caller shares one instance instead of building a
 * new one. The two screen lambdas differ only in goalsForHome, 0f versus 1f, which shows the
 * screen at both ends of that range. Each keeps its dummy state in remember, so onChipClick
 * can copy in the selected tab and the screen recomposes with it while the rest of the
 * state stays unchanged. The stage button label has a RowScope receiver, so it can only be invoked
 * inside a row scope, such as a row-based content slot.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object ComposableSingletonsMatchDetailScreen {

    /**
     * Match detail screen with mock live data at zero scroll progress.
     */
    internal val `lambda$-536954189`: @Composable () -> Unit = {
        var state by remember { mutableStateOf(MatchDetailUiState.liveDummy) }
        MatchDetailScreen(
            state = state,
            matchId = MatchId.empty,
            videoPlayerConfig = VideoPlayerConfig.empty,
            focusedMatchId = null,
            showWebRadioBanner = StartBehavior.ManualInteraction,
            leagueName = null,
            cancellationReason = "test",
            pageTitle = "https://img.club.example/image/upload/v1718788791/cms/public/images/site/test/Hintergrund/AK_Hintergrund_blanko.png",
            displayWidgets = emptySet(),
            socialEmbedConfig = SocialEmbedConfig.empty,
            actions = MatchDetailActions.empty.copy(
                onChipClick = {
                    state = state.copy(selectedTab = it)
                }
            ),
            goalsForHome = 0f,
            upscoreTracker = null,
        )
    }

    /**
     * Match detail screen with mock live data at full scroll progress.
     */
    internal val `lambda$-269859992`: @Composable () -> Unit = {
        var state by remember { mutableStateOf(MatchDetailUiState.liveDummy) }
        MatchDetailScreen(state = state,
                          matchId = MatchId.empty,
                          videoPlayerConfig = VideoPlayerConfig.empty,
                          focusedMatchId = null,
                          showWebRadioBanner = StartBehavior.ManualInteraction,
                          leagueName = null,
                          cancellationReason = "test",
                          pageTitle = "https://img.club.example/image/upload/v1718788791/cms/public/images/site/test/Hintergrund/AK_Hintergrund_blanko.png",
                          displayWidgets = emptySet(),
                          socialEmbedConfig = SocialEmbedConfig.empty,
                          actions = MatchDetailActions.empty.copy(
                                  onChipClick = {
                                      state = state.copy(selectedTab = it)
                                  }
                          ),
                          goalsForHome = 1f,
                          upscoreTracker = null)
    }

    /**
     * Label of the stage button.
     */
    internal val `lambda$-709882072`: @Composable (RowScope.() -> Unit) = {
        val text = localize("matchdetail_stage_button", "Tippspiel")
        androidx.compose.material3.Text(
            text = text,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.sp
        )
    }

}
