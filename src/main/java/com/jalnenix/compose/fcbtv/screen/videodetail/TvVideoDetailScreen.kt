/*
 * Shows the detail page for one TV video: a progress screen while the main teaser loads, an error
 * screen if it fails, and otherwise a player card, metadata, text, tags and a grid of related
 * videos. On expanded width the related grid moves into a second scrolling column beside the main
 * one; on other widths it sits under the info area in the same scroll. Each player slot has a UInt
 * index: 0u for the main video and 1-based grid positions for related teasers, and
 * state.activeVideoPlayer picks the one shown. Clicks are turned into TvVideoDetailPresenterEvent
 * values or VideoDetailActions calls by handleVideoTeaserEvents and handleTagCollectionEvents.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.jalnenix.fcb.R
import com.jalnenix.fcb.utils.helper.VideoHelper
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollection
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.ContentPlusIcon
import de.dradatec.miasanmia.ui.teaser.LandscapeVideoTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserCard
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.TeaserLayout
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Duration

/**
 * Only the main video teaser decides between the loading, error and content views. Related videos
 * and metadata handle their own Loading and Failure states further down, so a failed related list
 * or metadata call never replaces the page with the error screen.
 */
@Composable
fun TvVideoDetailScreen(
    state: VideoDetailState,
    videoPlayerConfig: VideoPlayerConfig,
    windowSizeClass: WindowSizeClass,
    actions: VideoDetailActions,
    onPresenterEvent: (TvVideoDetailPresenterEvent) -> Unit,
) =
    when (val videoTeaser = state.videoTeaser) {
        is Response.Loading -> CircularProgressScreen2()
        is Response.Failure -> LoadingErrorScreen()
        is Response.Success -> {
            val video = videoTeaser.value
            // The flag is keyed on the video id and kept through recreation by rememberSaveable,
            // so each new video starts with false and VideoCard runs its auto-start effect once
            // for it. Once the flag is true that effect is no longer composed.
            val isAutoPlaying = rememberSaveable(video.kalturaId) { mutableStateOf(false) }
            // Only Expanded gives the two-column layout; Compact and Medium both use a single
            // scrolling column.
            val isExpandedWidth = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded

            val horizontalSpacing = PaddingValues(horizontal = AppTheme.spacing.side)
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .run {
                            // weight exists only in RowScope, which is why the choice is made
                            // inside run on the receiver; 0.66f here pairs with 0.33f on the right
                            // column.
                            if (isExpandedWidth)
                                fillMaxHeight().weight(0.66f)
                            else this.fillMaxSize()
                        }
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Spacer(Modifier.height(AppTheme.spacing.medium))

                    // The main card is player slot 0u, so it is Shown only when activeVideoPlayer
                    // equals 0u; any other value, including null, hides it. widthFraction matches
                    // the column weight so the image width requested for a locked video follows
                    // the column, not the whole window.
                    VideoCard(
                        modifier = Modifier
                            .padding(horizontalSpacing)
                            .fillMaxWidth()
                            .aspectRatio(DisplayFormat.Landscape.aspectRatio),
                        video = video,
                        config = videoPlayerConfig,
                        state = if (state.activeVideoPlayer == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                        permissions = state.permissions,
                        actions = handleVideoTeaserEvents(actions, onPresenterEvent, 0u),
                        onAutoPlay = { isAutoPlaying.value = true },
                        autoPlay = isAutoPlaying.value,
                        widthSizeClass = windowSizeClass.widthSizeClass,
                        widthFraction = if (isExpandedWidth) 0.66f else 1.0f
                    )
                    Spacer(Modifier.height(AppTheme.spacing.small))

                    TvVideoInfoArea(
                        state = state,
                        video = (state.videoTeaser as Response.Success).value,
                        widthSizeClass = windowSizeClass.widthSizeClass,
                        onPresenterEvent = onPresenterEvent,
                        horizontalPadding = horizontalSpacing
                    )

                    Spacer(Modifier.height(AppTheme.spacing.large))

                    if (!isExpandedWidth) {
                        // While related videos load, ten null entries stand in and are drawn as
                        // placeholders; on failure the list is empty. The result is remembered per
                        // relatedVideoTeasers value, so it is rebuilt only when that response
                        // changes.
                        val items = remember(state.relatedVideoTeasers) {
                            when (val videoTeasers = state.relatedVideoTeasers) {
                                Response.Loading -> List<TeaserState.Video?>(10) { null }
                                is Response.Failure -> emptyList()
                                is Response.Success -> videoTeasers.value
                            }
                        }
                        // The heading is skipped for an empty list, but the spacers and the grid
                        // below are still composed.
                        if (items.isNotEmpty())
                            Text(
                                text = localize("fcbtv_related_videos_title", "Related Videos")
                                    .uppercase(Locale.ROOT),
                                modifier = Modifier
                                    .padding(horizontalSpacing)
                                    .semantics { heading() },
                                color = AppTheme.appColors.appBackgroundInverted,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 26.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        Spacer(Modifier.height(AppTheme.spacing.medium))
                        // The grid caps its own height with heightIn(max = 10000.dp), which gives
                        // the lazy grid a finite height inside this vertically scrolling column.
                        TeaserCollectionGrid(
                            modifier = Modifier.padding(horizontalSpacing),
                            list = items,
                            permissions = state.permissions,
                            limitLines = true,
                            config = videoPlayerConfig,
                            activeVideoPlayer = state.activeVideoPlayer,
                            actionsForIndex = { index -> handleVideoTeaserEvents(actions, onPresenterEvent, index) }
                        )
                        Spacer(Modifier.height(AppTheme.spacing.medium))
                    }
                }

                if (isExpandedWidth) {
                    // Extra space at the end of the right column, so its last grid row can scroll
                    // clear of the bottom edge.
                    val floatVal =
                        AppTheme.spacing.extraLarge + AppTheme.spacing.medium
                    Column(
                        modifier = Modifier
                            .heightIn(max = 10000.dp)
                            .weight(0.33f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(Modifier.height(AppTheme.spacing.medium))
                        // Same placeholder and failure mapping as the single-column branch, but
                        // this column shows no heading.
                        val collection = remember(state.relatedVideoTeasers) {
                            when (val videoTeasers = state.relatedVideoTeasers) {
                                Response.Loading -> List<TeaserState.Video?>(10) { null }
                                is Response.Failure -> emptyList()
                                is Response.Success -> videoTeasers.value
                            }
                        }
                        TeaserCollectionGrid(
                            modifier = Modifier.padding(horizontalSpacing),
                            list = collection,
                            permissions = state.permissions,
                            limitLines = true,
                            config = videoPlayerConfig,
                            activeVideoPlayer = state.activeVideoPlayer,
                            actionsForIndex = { index -> handleVideoTeaserEvents(actions, onPresenterEvent, index) }
                        )
                        Spacer(Modifier.height(floatVal))
                    }
                }
            }
        }
    }

/**
 * Offers playback only when the result of checkForMissingPermissions for the video's paywall
 * contains neither TvLogin nor TvPlus; otherwise it draws a locked card with a hint text. Other
 * paywall values in that result do not affect the choice made here.
 */
@Composable
private fun VideoCard(
    video: TeaserState.Video,
    config: VideoPlayerConfig,
    state: VisibilityState,
    permissions: Set<ContentPaywall>,
    actions: VideoTeaserActions,
    onAutoPlay: () -> Unit,
    autoPlay: Boolean,
    widthSizeClass: WindowWidthSizeClass,
    widthFraction: Float,
    modifier: Modifier = Modifier
) {
    val cleanedSet = video.paywall.checkForMissingPermissions(permissions)
    val needsFcbtvLogin = cleanedSet.contains(ContentPaywall.TvLogin)
    val needsFcbtvPlus = cleanedSet.contains(ContentPaywall.TvPlus)

    if (!needsFcbtvLogin && !needsFcbtvPlus) {
        if (!autoPlay) {
            // Keyed on Unit, the effect starts once when this branch enters composition: it sends
            // the same click the play icon would, which goes through the CheckPermissions event
            // and then starts slot 0u, and then marks auto-play done so it is not repeated.
            LaunchedEffect(Unit) {
                actions.onVideoIconClick(video)
                onAutoPlay()
            }
        }
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            )
        ) {
            LandscapeVideoTeaser(
                video.copy(teaserText = TeaserText.empty),
                config,
                state,
                permissions,
                actions,
                Modifier.fillMaxSize(),
                layout = TeaserLayout.Tv,
                blockBackgroundColor = Color.Black
            )
        }
    } else Card(
        modifier = modifier,
        shape = RoundedCornerShape(8),
        colors = CardDefaults.cardColors(containerColor = AppTheme.appColors.widgetBackgroundHighlight)
    ) {
        // BoxWithConstraints supplies maxHeight for the plus icon size and the BoxScope align used
        // for it.
        BoxWithConstraints {
            // The requested image width is the window width times the column fraction, truncated
            // by toInt; for example 1920 * 0.66f = 1267.2 gives 1267. If no window bounds are
            // available, null is passed on.
            val url = rememberOptimizedUrl(
                video.backgroundImage,
                TransformationPreset.Ratio_16x9,
                rememberWindowBounds()?.width?.times(widthFraction)?.toInt()
            )
            // The locked image stays clickable and sends the same play-icon action, so the
            // presenter's permission check decides what happens next; focused = false sets that
            // flag on this node's semantics.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .teaserLock()
                    .semantics { focused = false }
                    .clickable { actions.onVideoIconClick(video) }
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When both login and Plus are missing, the login strings win; the fallback text
                // is the same for both keys.
                val headline = localize(
                    if (needsFcbtvLogin) "login_fcbtv_login_headline" else "login_fcbtv_paid_headline",
                    "Video requires a TV Plus subscription"
                )
                // Compact width uses 16sp headline and 14sp body; Medium and Expanded use 24sp and
                // 20sp.
                Text(
                    text = headline,
                    color = Color.White,
                    fontSize = if (widthSizeClass == WindowWidthSizeClass.Compact) 16.sp else 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(AppTheme.spacing.small))
                Text(
                    text = localize(
                        if (needsFcbtvLogin) "login_fcbtv_login_title" else "login_fcbtv_paid_title",
                        "In order to watch this video a FC Bayern TV Plus subscription is required. Are you already a member? Then sign in and start watching!"
                    ),
                    color = Color.White,
                    fontSize = if (widthSizeClass == WindowWidthSizeClass.Compact) 14.sp else 20.sp
                )
            }
            // The plus icon depends only on TvPlus being missing, so it also shows on a card that
            // asks for login first.
            if (needsFcbtvPlus) {
                // The icon takes one sixth of the card height, capped at 50dp, and its top and end
                // padding scale with it. A 240dp card gives a 40dp icon with about 10.7dp top and
                // 16dp end padding; a 600dp card hits the cap at 50dp with about 13.3dp and 20dp.
                val maximumIconSize = (maxHeight / 6).coerceAtMost(50.dp)
                ContentPlusIcon(
                    modifier = Modifier
                        .padding(
                            top = maximumIconSize / 3.75f,
                            end = maximumIconSize / 2.5f
                        )
                        .size(maximumIconSize)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Puts ad marker, date and duration on one row, each only when its value is present.
 */
@Composable
private fun MetaInformationLandscape(
    marker: AdMarker?,
    time: OffsetDateTime?,
    duration: String?,
    modifier: Modifier = Modifier
) {
    val color = TextStyle(color = AppTheme.appColors.appBackgroundInverted)
    Row(
        modifier,
        Arrangement.Start,
        Alignment.Top
    ) {
        if (marker != null)
            AdMarkerText(marker, color)

        // The formatted date is nullable, so a time that cannot be formatted simply leaves out the
        // date.
        val publishDate = time?.getAsLocalizedDate()
        // The gap between marker and date appears only when both of them are shown.
        if (marker != null && publishDate != null)
            Spacer(Modifier.width(AppTheme.spacing.small))

        if (publishDate != null)
            DateText(publishDate, color)

        if (time != null && duration != null)
            Spacer(Modifier.width(AppTheme.spacing.small))

        if (duration != null)
            VideoDurationText(duration, color)
    }
}

/**
 * Puts the ad marker on its own line with its spacer, then date and duration on a row below it.
 */
@Composable
private fun MetaInformationPortrait(
    marker: AdMarker?,
    time: OffsetDateTime?,
    duration: String?,
    modifier: Modifier = Modifier
) {
    val color = TextStyle(color = AppTheme.appColors.appBackgroundInverted)
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        if (marker != null) {
            AdMarkerText(marker, color)
            Spacer(Modifier.height(AppTheme.spacing.small))
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same null rules as the landscape row, minus the marker.
            val publishDate = time?.getAsLocalizedDate()
            if (publishDate != null)
                DateText(publishDate, color)
            if (time != null && duration != null)
                Spacer(Modifier.width(AppTheme.spacing.small))
            if (duration != null)
                VideoDurationText(duration, color)
        }
    }
}

@Composable
private fun TeaserTextBlock(
    text: TeaserText,
    widthSizeClass: WindowWidthSizeClass,
    modifier: Modifier = Modifier
) {
    val color = TextStyle(color = AppTheme.appColors.appBackgroundInverted)
    // Font sizes for subject, title and paragraph
    val floatVal =
        if (widthSizeClass == WindowWidthSizeClass.Compact) Triple(18.sp, 20.sp, 16.sp)
        else Triple(22.sp, 24.sp, 20.sp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text.subject.uppercase(Locale.ROOT),
            fontSize = floatVal.first,
            fontWeight = FontWeight.ExtraLight,
            style = color
        )
        Spacer(Modifier.height(AppTheme.spacing.extraSmall))
        Text(
            text = text.title.uppercase(Locale.ROOT),
            fontSize = floatVal.second,
            fontWeight = FontWeight.ExtraBold,
            style = color
        )
        Spacer(Modifier.height(AppTheme.spacing.small))
        HtmlText(
            text.paragraph,
            AppTheme.appColors.appBackgroundInverted,
            fontSize = floatVal.third,
            lineHeight = (floatVal.second.value * 2.5).roundToInt(),
            onLinkClick = {}
        )
        if (text.copyright.isNotEmpty()) {
            Spacer(Modifier.height(AppTheme.spacing.large))
            Text(
                text = text.copyright,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                style = color
            )
        }
    }
}

/**
 * Builds the column under the player from the video teaser and the separately loaded metadata:
 * share icon, metadata line, teaser text and tags.
 */
@Composable
private fun TvVideoInfoArea(
    state: VideoDetailState,
    video: TeaserState.Video,
    widthSizeClass: WindowWidthSizeClass,
    onPresenterEvent: (TvVideoDetailPresenterEvent) -> Unit,
    horizontalPadding: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val videoMetaData = (state.metadata as? Response.Success)?.value
        val shortUrl = videoMetaData?.shortUrl
        // The share icon needs metadata in the Success state with a non-null short URL; in every
        // other case a spacer of the same height keeps the content below from shifting.
        if (shortUrl != null) {
            ShareIcon(
                modifier = Modifier
                    .padding(horizontalPadding)
                    .size(shareIconSize)
                    .align(Alignment.End)
                    .clickable {
                        onPresenterEvent.invoke(TvVideoDetailPresenterEvent.ShareLink(shortUrl))
                    }
            )
        } else {
            Spacer(Modifier.height(shareIconSize))
        }

        val metadata = state.metadata
        val duration = (metadata as? Response.Success)?.value?.duration
        val marker = video.adMarker
        val publishDate = video.publishDate
        // Null when metadata is not Success or has no duration; otherwise formatted by
        // getAsVideoDurationFormat.
        val value =
            if (duration != null) duration.getAsVideoDurationFormat() else null
        MetaInformation(
            marker = marker,
            time = publishDate,
            duration = if (video.contentDelivery == ContentDelivery.Live) null else value,
            modifier = Modifier.padding(horizontalPadding),
            widthSizeClass = widthSizeClass
        )
        Spacer(Modifier.height(AppTheme.spacing.medium))
        TeaserTextBlock(
            text = video.teaserText,
            modifier = Modifier.padding(horizontalPadding),
            widthSizeClass = widthSizeClass
        )
        // While loading, placeholder entries are shown
        val tags = when (val metaData = state.metadata) {
            is Response.Loading -> List<Tag?>(5) { null }
            is Response.Failure -> emptyList()
            is Response.Success -> metaData.value.tags
        }
        // While metadata loads, the five null entries make the list non-empty so the section is
        // composed, but filterNotNull hands TagCollection zero tags; failure or an empty tag list
        // leaves out the section and its spacer.
        if (tags.isNotEmpty()) {
            Spacer(Modifier.height(AppTheme.spacing.large))
            TagCollection(
                title = localize("fcbtv_tag_collection_title", "Video Themes"),
                tags = tags.filterNotNull(),
                actions = handleTagCollectionEvents(onPresenterEvent),
                padding = horizontalPadding
            )
        }
    }
}

// The passed modifier is not applied; the grid sets its own padding.
@Composable
private fun TeaserCollectionGrid(
    list: List<TeaserState.Video?>,
    permissions: Set<ContentPaywall>,
    limitLines: Boolean,
    config: VideoPlayerConfig,
    activeVideoPlayer: UInt?,
    actionsForIndex: (UInt) -> VideoTeaserActions,
    modifier: Modifier = Modifier
) {
    // Only real teasers are counted for the accessibility label, so ten loading placeholders
    // produce a count of 0.
    val size = remember(list) { list.count { it != null } }
    val listDescription = localize("accessibility_list-with", "Liste mit")
    val childDescription = localize("accessibility_entries", "Einträgen")
    // The label is rebuilt only when the count or either localized word changes.
    val finalDescription = remember(size, listDescription, childDescription) {
        "$listDescription $size $childDescription"
    }
    // GridCells.Adaptive(300.dp) fits as many columns as allow at least 300dp each; for example
    // 700dp of width, less 40dp horizontal padding, leaves 660dp and gives two columns for any
    // spacing.
    LazyVerticalGrid(
        modifier = Modifier
            .heightIn(max = 10000.dp)
            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .clickable { }
            .semantics { contentDescription = finalDescription },
        columns = GridCells.Adaptive(300.dp),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // A grid position is turned into player slot index + 1, so the third item (index 2) uses
        // slot 3u both for its Shown state and for the actions it receives.
        itemsIndexed(list) { index, teaser ->
            if (teaser != null) {
                // Subject and title joined by a line break become the card's content description.
                val description = teaser.teaserText.run { "$subject\n$title" }
                TeaserCard(
                    video = teaser,
                    config = config,
                    state = if (activeVideoPlayer == index.toUInt() + 1u) VisibilityState.Shown
                    else VisibilityState.Hidden,
                    set = permissions,
                    actions = actionsForIndex(index.toUInt() + 1u),
                    aspectRatio = DisplayFormat.Landscape.aspectRatio,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = limitLines,
                    contentDescription = description
                )
            } else LandscapePlaceholder(Modifier.fillMaxWidth(), limitLines)
        }
    }
}

// Blurs the locked teaser where supported, otherwise darkens it with an overlay.
private fun Modifier.teaserLock() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2)
        /**
         * Blurs the locked image with a 30dp radius.
         */
        blur(30.dp)
    else
        this.drawWithCache {
            onDrawWithContent {
                // The content is drawn first and the half-transparent black rectangle after it, so
                // the overlay darkens the image instead of sitting under it.
                drawContent()
                drawRect(Color.Black.copy(alpha = 0.5f), size = this.size)
            }
        }

@Composable
private fun ShareIcon(
    modifier: Modifier = Modifier,
) {
    val desc = localize("share_video_link")
    Image(
        imageVector = Icons.Default.Share,
        contentDescription = "Share Icon",
        modifier = modifier.semantics { contentDescription = desc },
        colorFilter = ColorFilter.tint(AppTheme.appColors.appBackgroundInverted)
    )
}

/**
 * Compact width stacks the metadata in a column; Medium and Expanded use a single row. Any other
 * width class draws nothing.
 */
@Composable private fun MetaInformation(
    marker: AdMarker?,
    time: OffsetDateTime?,
    duration: String?,
    widthSizeClass: WindowWidthSizeClass,
    modifier: Modifier = Modifier
) {
    when (widthSizeClass) {
        WindowWidthSizeClass.Compact ->
            MetaInformationPortrait(marker, time, duration, modifier)
        WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded ->
            MetaInformationLandscape(marker, time, duration, modifier)
    }
}

@Composable
private fun AdMarkerText(marker: AdMarker, style: TextStyle) {
    // The marker's name is used as the localization key and the result is upper-cased with
    // Locale.ROOT.
    val name = FcbLocalization.localized(marker.name).uppercase(Locale.ROOT)
    Text(
        text = name,
        fontSize = 16.sp,
        style = style
    )
}

@Composable
fun DateText(publishDate: String, style: TextStyle) {
    Text(
        text = publishDate,
        fontSize = 14.sp,
        style = style
    )
}

@Composable
private fun VideoDurationText(duration: String, style: TextStyle) {
    // The theme decides the badge color and, just below, whether it is filled or outlined.
    val backgroundColor = when (AppTheme.colorTheme) {
        // In light mode the duration badge is a 2px dark-grey outline; in the dark themes it is a
        // filled grey box.
        ColorTheme.LightMode -> colorResource(id = R.color.dark_grey)
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF38383A)
    }
    val drawStyle = when (AppTheme.colorTheme) {
        // A stroke width of 2f is in pixels, since DrawStyle widths are not in dp.
        ColorTheme.LightMode -> Stroke(width = 2f)
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Fill
    }

    OutlinedText(
        text = duration,
        style = style,
        backgroundColor = backgroundColor,
        drawStyle = drawStyle,
    )
}

@Composable
private fun OutlinedText(
    text: String,
    style: TextStyle,
    drawStyle: DrawStyle,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // drawBehind sits outside the 6dp horizontal padding, so the rounded badge is measured around
    // the padded text and extends 6dp past the glyphs on each side.
    Text(
        text = text,
        modifier = modifier
            .composed {
                drawBehind {
                    // Corner radius is a fifth of the shorter side, for example 4px on a badge
                    // 20px high.
                    val cornerRadius = size.minDimension / 5
                    drawRoundRect(
                        color = backgroundColor,
                        topLeft = Offset(0f, size.height / 25),
                        size = size,
                        cornerRadius = CornerRadius(cornerRadius),
                        style = drawStyle
                    )
                }
                    .padding(horizontal = 6.dp)
            },
        fontSize = 14.sp,
        style = style
    )
}

/**
 * Picks the date pattern from the app language: German adds a literal "Uhr", English and Spanish
 * use the device's default locale. If the language has not been set yet and reading it throws
 * UninitializedPropertyAccessException, the German pattern is used.
 */
private fun OffsetDateTime.getAsLocalizedDate(): String? {
    val formatter =
        try {
            when (FcbLocalization.language) {
                Language.German -> DateTimeFormatter.ofPattern("dd.MM.yyyy - HH:mm 'Uhr'")
                Language.English, Language.Spanish -> DateTimeFormatter.ofPattern("dd.MM.yyyy - HH:mm", Locale.getDefault())
            }
        } catch (e: UninitializedPropertyAccessException) {
            DateTimeFormatter.ofPattern("dd.MM.yyyy - HH:mm 'Uhr'")
        }
    // toLocalDateTime drops the offset without converting to another zone, so a value at 14:30
    // with any offset is shown as 14:30.
    return toLocalDateTime()?.format(formatter)
}

/**
 * Minutes and seconds wrap at 60 but hours do not, so whole days become hours. For example 754
 * seconds gives "12m:34s", 3725 seconds gives "1h:02m:05s" and 90000 seconds gives "25h:00m:00s".
 * String.format uses the default locale.
 */
private fun Duration.getAsVideoDurationFormat(): String {
    val hours = inWholeHours
    val minutes = inWholeMinutes % 60
    val seconds = inWholeSeconds % 60
    return when (hours) {
        0L -> String.format("%dm:%02ds", minutes, seconds)
        else -> String.format("%dh:%02dm:%02ds", hours, minutes, seconds)
    }
}

/**
 * Shared by the share icon and the spacer that stands in for it, so both take the same height.
 */
private val shareIconSize = 24.dp

/**
 * Builds the teaser actions for one player slot. A card click navigates to that video's detail
 * screen. A play-icon click asks the presenter to check permissions, passing metadata from
 * VideoHelper.metaFrom with the cellular alert enabled, and only on success starts the player for
 * the captured index. Closing the player ends that same index.
 */
private fun handleVideoTeaserEvents(
    actions: VideoDetailActions,
    onPresenterEvent: (TvVideoDetailPresenterEvent) -> Unit,
    index: UInt
) = VideoTeaserActions(
    onCardClick = { video ->
        onPresenterEvent.invoke(
            TvVideoDetailPresenterEvent.NavigateToVideoDetailScreen(
                video
            )
        )
    },
    onVideoIconClick = { video ->
        onPresenterEvent.invoke(
            TvVideoDetailPresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(video),
                onSuccess = {
                    actions.startVideoPlayer(index)
                },
                showCellularAlert = true
            )
        )
    },
    onVideoPlayerClose = { actions.endVideoPlayer(index) }
)

/**
 * A tag click opens a content list searched by that tag, titled with the tag's name and shown in
 * landscape format.
 */
private fun handleTagCollectionEvents(onPresenterEvent: (TvVideoDetailPresenterEvent) -> Unit) =
    TagCollectionActions(
        onTagClick = { tag ->
            onPresenterEvent.invoke(
                TvVideoDetailPresenterEvent.NavigateToContentListScreen(
                    title = tag.name,
                    searchId = SearchId.ByTag(tag),
                    displayFormat = DisplayFormat.Landscape
                )
            )
        }
    )
