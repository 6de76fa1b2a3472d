/*
 * Shows a title and a paged grid of teaser cards, with full-screen states for failed and running
 * first loads and a spinner cell while later pages load. TvContentListScreen reads the paging load
 * states to choose what to draw, picks a fixed column count from the display format and device
 * category, and renders each loaded item as a Teaser. handleTeaserEvents builds the click handlers
 * for each card, capturing its index, and routes them either to onPresenterEvent or to the
 * ContentListActions video-player calls. The header helper makes the title row span the whole grid
 * width.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import de.dradatec.miasanmia.tools.ContentPaywall
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jalnenix.fcb.utils.helper.VideoHelper
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.Teaser
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

@Composable
internal fun TvContentListScreen(
    cards: LazyPagingItems<TeaserState>,
    videoPlayerConfig: VideoPlayerConfig,
    selectedIndex: UInt?,
    permissions: Set<ContentPaywall>,
    displayFormat: DisplayFormat,
    title: String,
    actions: ContentListActions,
    onPresenterEvent: (TvContentListPresenterEvent) -> Unit,
) {
    // A failed initial load replaces the whole screen, so nothing below is composed until a later
    // refresh stops being an error.
    if (cards.loadState.refresh is LoadState.Error) {
        LoadingErrorScreen()
        return
    }
    val spacing = AppTheme.spacing
    // The side padding comes before fillMaxSize, so the grid is inset inside the full area rather
    // than padded outside it; only TabletPortrait also gets bottom padding.
    var modifier: Modifier = Modifier
        .padding(horizontal = spacing.side)
    if (AppTheme.deviceCategory == DeviceCategory.TabletPortrait) {
        modifier = modifier
            .padding(bottom = spacing.medium)
    }
    modifier = modifier.fillMaxSize()

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The when must cover each device category. Landscape cards are wider, so they get fewer
        // columns: for example, Landscape on TabletLandscape gives 3 columns, while Portrait gives
        // 6.
        val columns = when (displayFormat) {
            DisplayFormat.Portrait ->
                when (AppTheme.deviceCategory) {
                    DeviceCategory.TabletPortrait -> 3
                    DeviceCategory.Phone -> 2
                    DeviceCategory.TabletLandscape -> 6
                }

            DisplayFormat.Landscape ->
                when (AppTheme.deviceCategory) {
                    DeviceCategory.TabletPortrait -> 2
                    DeviceCategory.Phone -> 1
                    DeviceCategory.TabletLandscape -> 3
                }
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            verticalArrangement = Arrangement.spacedBy(space = spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(space = spacing.medium),
        ) {
            // Added first, so the title always fills the top row above the first card.
            header {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(spacing.medium))
                    Text(
                        text = title.uppercase(),
                        modifier = Modifier.semantics {
                            heading()
                        },
                        color = AppTheme.appColors.appBackgroundInverted,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(spacing.small))
                }
            }
            // One slot per item the paging list currently reports. Reading cards[index] lets
            // Paging load further pages as the user scrolls. A null placeholder renders an empty
            // cell.
            items(
                count = cards.itemCount,
            ) { index ->
                val teaserState = cards[index]
                teaserState?.let {
                    Teaser(
                        teaserState,
                        videoPlayerConfig = videoPlayerConfig,
                        videoPlayer = if (selectedIndex == index.toUInt()) VisibilityState.Shown else VisibilityState.Hidden,
                        permissions = permissions,
                        displayFormat = displayFormat,
                        actions = handleTeaserEvents(actions, onPresenterEvent, index.toUInt()),
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(displayFormat.aspectRatio),
                    )
                }
            }
            // This slot is always present but is empty unless an append is loading. It takes one
            // grid cell, not a full row.
            item {
                if (cards.loadState.append is LoadState.Loading) {
                    Column {
                        CircularProgressScreen2()
                        Spacer(modifier = Modifier.height(spacing.medium))
                    }
                }
            }
            // Leaves a gap after the last row.
            item {
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            }
        }
        // Drawn after the grid inside the Box, so the spinner sits over the grid during the first
        // load or a refresh.
        if (cards.loadState.refresh is LoadState.Loading) {
            CircularProgressScreen2()
        }
    }
}

/**
 * Makes an item span maxLineSpan, so it takes the full row whatever the column count.
 */
fun LazyGridScope.header(
    content: @Composable LazyGridItemScope.() -> Unit,
) {
    item(span = { GridItemSpan(maxLineSpan) }, content = content)
}

/**
 * A new set of handlers is built for each card on each composition, capturing that card's index.
 * The video player starts only through the onSuccess of the CheckPermissions event, with a
 * cellular alert requested. A gallery card with a null galleryId does nothing.
 */
private fun handleTeaserEvents(
    actions: ContentListActions,
    onPresenterEvent: (TvContentListPresenterEvent) -> Unit,
    index: UInt,
): TeaserActions {
    return TeaserActions(
        videoTeaserActions = VideoTeaserActions(
            onCardClick = { video ->
                onPresenterEvent(TvContentListPresenterEvent.NavigateToVideoDetailScreen(teaser = video))
            },
            onVideoIconClick = { video ->
                onPresenterEvent(
                    TvContentListPresenterEvent.CheckPermissions(
                        metadata = VideoHelper.metaFrom(video),
                        onSuccess = {
                            actions.startVideoPlayer(index)
                        },
                        showCellularAlert = true,
                    ),
                )
            },
            onVideoPlayerClose = {
                actions.endVideoPlayer(index)
            },

        ),
        galleryTeaserActions = GalleryTeaserActions(
            onCardClick = { gallery ->
                gallery.galleryId?.let { galleryId ->
                    onPresenterEvent(TvContentListPresenterEvent.ShowGallery(galleryId))
                }
            },
        ),
        articleTeaserActions = ArticleTeaserActions(
            onCardClick = { article ->
                onPresenterEvent(TvContentListPresenterEvent.LinkOut(links = article.link))
            },
        ),
        downloadTeaserActions = DownloadTeaserActions(
            onCardClick = { download ->
                onPresenterEvent(
                    TvContentListPresenterEvent.DownloadImage(
                        url = download.downloadUrl,
                    ),
                )
            },
        ),
    )
}
