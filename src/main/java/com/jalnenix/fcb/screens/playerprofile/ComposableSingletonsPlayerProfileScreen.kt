/*
 * Holds fixed composable lambdas for the player profile screen. Two are previews: one fills the
 * Frame layout with colored placeholder boxes, and one renders PlayerProfileScreen with dummy
 * players and news. The rest are LazyItemScope items for section loading and error states and for
 * spacers. Each is built once with composableLambdaInstance under its own fixed integer key and
 * stored in a val, so callers reuse the same instance on every composition instead of creating a
 * new lambda. The previews keep their own state through remember, and the full-screen preview
 * feeds tab events back into that state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberProfile

import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Shared composable lambdas of the player profile screen.
 */
internal object ComposableSingletonsPlayerProfileScreen {

    /**
     * Preview of Frame in which every slot gets a plain colored box. explanationLabel takes a
     * lambda that returns another lambda, which is why its Box sits inside a second pair of
     * braces.
     */
    internal val framePreview = composableLambdaInstance(
        key = -31746639,
        tracked = false,
    ) @Composable {
        // The list and pager states are remembered inside the preview, so scroll position and the
        // current page survive recomposition.
        val listState = rememberLazyListState()
        // The pager's page count of 2 must match pageLabelNumber below, or the tabs and pages
        // disagree on how many pages exist.
        val pagerState = rememberPagerState {
            2
        }
        Frame(
            state = listState,
            pagerState = pagerState,
            pageLabelNumber = 2,
            onPictureTextOnboardingFinish = {},
            modifier = Modifier.fillMaxSize(),
            playerCard = {
                Box(Modifier.background(Color.LightGray).height(200.dp).aspectRatio(1.7777778f))
            },
            explanationLabel = {
                {
                    Box(Modifier.background(Color.DarkGray).height(200.dp).aspectRatio(1.7777778f))
                }
            },
            stickyTabs = {
                Box(Modifier.background(Color.Red).height(100.dp).fillMaxWidth())
            },
            lazyListContent = {
                item {
                    // This single 300dp green item is the whole list body. It matches
                    // framePreviewBodyItem further down.
                    Box(Modifier.background(Color.Green).fillMaxWidth().height(300.dp))
                }
            },
        )
    }

    /**
     * Preview of the full screen, built by copying UiState.initial. List(6) creates player ids "0"
     * through "5", so selectedPlayer "1" is the second player. Only that player has a news entry,
     * holding ten teasers.
     */
    internal val playerProfileScreenPreview = composableLambdaInstance(
        key = -1204298822,
        tracked = false,
    ) @Composable {
        // Holds the selected tab for the preview, starting at Biography. It is read into
        // selectedTab, so a change here recomposes the screen with the new tab.
        val tabState = remember {
            mutableStateOf(PlayerProfileTab.Biography)
        }
        // List(6) is never empty, so toNonEmptyOrNull never returns null here and the !! assertion
        // holds. cardBackgrounds returns null for every card, and the permission set is empty.
        PlayerProfileScreen(
            state = PlayerProfileViewModel.UiState.initial.copy(
                selectedPlayer = PlayerId("1"),
                players = Response.Success(
                    List(6) { id ->
                        SquadMemberProfile.dummy.let { dummy ->
                            dummy.copy(general = dummy.general.copy(playerId = PlayerId("$id")))
                        }
                    }.toNonEmptyOrNull()!!,
                ),
                selectedTab = tabState.value,
                news = mapOf(
                    PlayerId("1") to Response.Success(
                        listOf(
                            TeaserState.Article.dummy,
                            TeaserState.Article.dummy,
                            TeaserState.Article.dummy,
                            TeaserState.Gallery.dummy,
                            TeaserState.Video.dummy,
                            TeaserState.Video.dummy,
                            TeaserState.Video.dummy,
                            TeaserState.Video.dummy,
                            TeaserState.Article.dummy,
                            TeaserState.Article.dummy,
                        )
                    )
                )
            ),
            videoPlayerConfig = VideoPlayerConfig.empty,
            permissions = emptySet(),
            screenPresentation = ScreenPresentation.Fullscreen,
            cardBackgrounds = { null },
            onEvent = {
                if (it is PlayerProfileViewModel.UiEvent.TabSelect) {
                    // Only TabSelect events change state. Every other event passed to onEvent is
                    // ignored, as are all presenter events.
                    tabState.value = it.tab
                }
            },
            onPresenterEvent = {},
        )
    }

    /**
     * Header placeholder that ignores its Int argument. The aspect ratio sets the width from the
     * height: 200dp × 1.7777778 ≈ 355.6dp.
     */
    internal val framePreviewHeader = composableLambdaInstance(
        key = 1507603163,
        tracked = false,
    ) @Composable { _: Int ->
        Box(Modifier.background(Color.LightGray).height(200.dp).aspectRatio(1.7777778f))
    }

    /**
     * Page placeholder with the same size as the header, drawn dark gray.
     */
    internal val framePreviewPage = composableLambdaInstance(
        key = -1983927844,
        tracked = false,
    ) @Composable {
        Box(Modifier.background(Color.DarkGray).height(200.dp).aspectRatio(1.7777778f))
    }

    /**
     * Tab placeholder that ignores the PaddingValues it receives, so no padding is applied to the
     * red box.
     */
    internal val framePreviewTab = composableLambdaInstance(
        key = -740098439,
        tracked = false,
    ) @Composable { _: PaddingValues ->
        Box(Modifier.background(Color.Red).height(100.dp).fillMaxWidth())
    }

    /**
     * List item version of the green body box, matching the inline item in framePreview.
     */
    internal val framePreviewBodyItem = composableLambdaInstance(
        key = -1757816187,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Box(Modifier.background(Color.Green).fillMaxWidth().height(300.dp))
        },
    )

    /**
     * Error item for the first section. Each of the four section error items is identical and
     * shows LoadingErrorScreen, but each has its own key.
     */
    internal val firstSectionError = composableLambdaInstance(
        key = -147842022,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            LoadingErrorScreen()
        },
    )

    /**
     * Loading item that draws nothing and only reserves at least 800dp of height. This gives the
     * list height for the section while its data is loading.
     */
    internal val firstSectionLoading = composableLambdaInstance(
        key = -1347091165,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Box(Modifier.heightIn(min = 800.dp))
        },
    )

    /**
     * Error item for the second section, identical to the first.
     */
    internal val secondSectionError = composableLambdaInstance(
        key = -557471279,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            LoadingErrorScreen()
        },
    )

    /**
     * Loading placeholder for the second section, reserving the same 800dp minimum height.
     */
    internal val secondSectionLoading = composableLambdaInstance(
        key = -1984662374,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Box(Modifier.heightIn(min = 800.dp))
        },
    )

    /**
     * Error item for the third section.
     */
    internal val thirdSectionError = composableLambdaInstance(
        key = -1976795310,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            LoadingErrorScreen()
        },
    )

    /**
     * Loading placeholder for the third section, with the same 800dp minimum height.
     */
    internal val thirdSectionLoading = composableLambdaInstance(
        key = 890980891,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Box(Modifier.heightIn(min = 800.dp))
        },
    )

    /**
     * Error item for the fourth section.
     */
    internal val fourthSectionError = composableLambdaInstance(
        key = 898847955,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            LoadingErrorScreen()
        },
    )

    /**
     * Loading placeholder for the fourth section.
     */
    internal val fourthSectionLoading = composableLambdaInstance(
        key = -528343140,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Box(Modifier.heightIn(min = 800.dp))
        },
    )

    /**
     * The spacer height is read from AppTheme.spacing during composition, so it follows whatever
     * theme is currently provided.
     */
    internal val mediumSpacerItem = composableLambdaInstance(
        key = 1132539164,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        },
    )

    /**
     * The height is the sum of two theme spacings. For example, medium 16dp plus small 8dp would
     * give a 24dp spacer.
     */
    internal val mediumPlusSmallSpacerItem = composableLambdaInstance(
        key = -614478627,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            Spacer(
                modifier = Modifier.height(
                    height = AppTheme.spacing.medium + AppTheme.spacing.small
                )
            )
        },
    )
}
