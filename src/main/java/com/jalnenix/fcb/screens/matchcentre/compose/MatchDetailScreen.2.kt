package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * File-level plain vars shared by every DetailScreen call. They are not Compose state, so a new
 * value does not trigger recomposition on its own.
 */
private var isTablet: Boolean = false
private var toolbarHeightDp: Dp = 0.dp
private var maxHeroHeight: Dp = 0.dp
private var expandOnTabletY: Dp = 0.dp
private var tabHeight: Dp = 0.dp
private var minStageHeight: Dp = 0.dp

@Composable
internal fun DetailScreen(
    modifier: Modifier,
    state: MatchDetailUiState,
    actions: MatchDetailActions,
    progress: () -> Float,
    compositionOffset: Float,
    isTabletStage: Boolean,
    stageLabel: String?,
    highlightsLabel: String?,
    webradioLabel: String?,
    widgetLabel: String?,
    videoPlayerConfig: VideoPlayerConfig,
    startBehavior: StartBehavior,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    upscoreTracker: UpscoreTracker? = null,
    index: Int,
) {
    Box(modifier = modifier) {
        val tabsOrder = state.getTabsOrder(AppTheme.deviceCategory)
        val selectedTabIndex = tabsOrder.indexOfOrNull(state.selectedTab)
        // Falls back to the first page when the selected tab is not in tabsOrder. The page count
        // is read through the lambda, so it follows tabsOrder.
        val pagerState = rememberPagerState(initialPage = selectedTabIndex ?: 0) { tabsOrder.size }
        val targetTab = tabsOrder.getOrNull(pagerState.targetPage)
        // Restarts when the tab list changes. A selection missing from the new list is replaced by
        // the first tab; an empty list changes nothing. Otherwise the pager is moved to the
        // selected tab.
        LaunchedEffect(tabsOrder) {
            when {
                tabsOrder.contains(state.selectedTab).not() ->
                    tabsOrder.getOrNull(0)?.let { actions.onChipClick(it) }

                state.selectedTab != targetTab ->
                    selectedTabIndex?.let { pagerState.animateScrollToPage(it) }
            }
        }

        LaunchedEffect(targetTab) {
            // A page change counts as a chip click only while the pager is scrolling. A settled
            // pager therefore never overwrites the selection.
            if (state.selectedTab != targetTab && pagerState.isScrollInProgress) {
                targetTab?.let { actions.onChipClick(it) }
            }
        }

        LaunchedEffect(state.selectedTab) {
            // A new selection only animates the pager when it is idle, so an ongoing swipe is not
            // interrupted.
            if (state.selectedTab != targetTab && pagerState.isScrollInProgress.not()) {
                selectedTabIndex?.let { pagerState.animateScrollToPage(it) }
            }
        }

        // Logo of the opponent: the first team that is not FCB
        val stage = state.stage
        // Null when the stage is not loaded or when both teams are FCB.
        val logo = if (stage is Response.Success) {
            val value = stage.value
            value.home.logo.takeIf { value.home.team != Team.FCB }
                ?: value.away.logo.takeIf { value.away.team != Team.FCB }
        } else {
            null
        }

        Stage(
            stage = state.stage,
            highlights = state.highlights,
            webRadio = state.webRadio,
            priority = state.priority,
            startBehavior = startBehavior,
            logo = logo,
            stageNullText = stageLabel,
            highlightsNullText = highlightsLabel,
            webRadioNullText = webradioLabel,
            selectedWidget = state.selectedTab ?: MatchDetailWidget.News,
            tabs = tabsOrder,
            tabHeight = tabHeight,
            onChipClick = actions.onChipClick,
            dragTabProgress = progress,
            compositionOffset = compositionOffset,
            index = index,
            isTablet = isTabletStage,
            onPreMatchButtonClick = actions.onPreMatchButtonClick,
            upscoreTracker = upscoreTracker,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .height(
                    toolbarHeightDp + expandOnTabletY
                ),
        )

        HorizontalPager(
            state = pagerState,
            modifier = if (isTablet) {
                // On tablets the pager starts below the stage, whose height follows the progress
                val paddingTop = maxHeroHeight * progress().coerceAtLeast(0.25f) + tabHeight + AppTheme.spacing.large * progress()
                val paddingTopBottomHalf = 10.dp + minStageHeight + 4.dp + tabHeight * progress()
                // The padding never drops below the collapsed stage. For example, with hero 200,
                // tab 48, large 24, minStage 60 and progress 0.1: max(50 + 48 + 2.4, 10 + 60 + 4 +
                // 4.8) = 100.4dp.
                val finalPaddingTop = paddingTop.coerceAtLeast(paddingTopBottomHalf)
                Modifier
                    .clipToBounds()
                    .padding(top = finalPaddingTop)
                    .zIndex(100f)
            } else {
                // On phones the pager sits behind the stage (zIndex -1). On tablets it draws above
                // it (zIndex 100).
                Modifier
                    .clipToBounds()
                    .padding(top = toolbarHeightDp + AppTheme.spacing.extraSmall)
                    .zIndex(-1f)
            }.fillMaxHeight(),
            verticalAlignment = Alignment.Top
        ) { page ->
            Widgets(
                widget = tabsOrder[page],
                state = state,
                videoPlayerConfig = videoPlayerConfig,
                webradioLabel = widgetLabel,
                listOfPaywalls = permissions,
                socialEmbedConfig = socialEmbedConfig,
                highlightsLabel = stageLabel,
                index = index,
                actions = actions,
                windowWidthSizeClass = WindowWidthSizeClass.Compact,
                modifier = Modifier.fillMaxWidth().zIndex(100f)
            )
        }
    }
}
