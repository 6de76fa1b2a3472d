package com.jalnenix.compose.matchdetail.liveticker

import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.media3.common.util.UnstableApi
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.ExoVideoCard
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.teaser.BasicLandscapeTeaser
import de.dradatec.miasanmia.ui.teaser.LandscapeVideoTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import com.jalnenix.compose.matchdetail.lineup.PlayerPortrait
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import kotlinx.datetime.TimeZone
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import de.dradatec.miasanmia.ui.theme.components.AppButton
import kotlinx.collections.immutable.PersistentList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import androidx.compose.runtime.produceState
import androidx.compose.ui.res.colorResource
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors
import java.text.BreakIterator
import java.text.StringCharacterIterator
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform

/**
 * Periods that start the clock; the penalty shootout has no matching entry in clockEnds.
 */
private val clockStarts =
    arrayOf(
        FcbPeriod.FIRST_HALFTIME,
        FcbPeriod.SECOND_HALFTIME,
        FcbPeriod.FIRST_EXTRA_TIME,
        FcbPeriod.SECOND_EXTRA_TIME,
        FcbPeriod.PENALTY_SHOOTOUT,
    )

/**
 * Pause periods that stop the clock, one after each timed stretch before penalties.
 */
private val clockEnds =
    arrayOf(
        FcbPeriod.HALFTIME,
        FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
        FcbPeriod.EXTRA_TIME_HALFTIME,
        FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
    )

// Draws a single ticker asset according to its type: image, teaser image, Kaltura video,
// teaser Kaltura video or plain video.
@OptIn(UnstableApi::class)
@Composable
private fun Asset(
    asset: TickerAsset,
    controller: VideoController,
    color: Color,
    fontSize: TextUnit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    when (asset) {
        is TickerAsset.Image -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Cached per controller and asset, so the click lambda is rebuilt only when either
                // of them changes, not on every recomposition.
                val onClick = remember(controller, asset) {
                    { controller.onImageClick(asset.image) }
                }

                Box(
                    modifier
                        .clip(RoundedCornerShape(8))
                        .background(Color.Black)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.TopStart
                ) {


                    AsyncImage(
                        model = rememberOptimizedUrl(
                            source = ImageSource.of(asset.image.raw),
                            preset = TransformationPreset.Original,
                            density = index
                        ),
                        contentDescription = "image",
                        modifier = modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }

                val caption = listOfNotNull(asset.caption, asset.copyright)
                    .joinToString(separator = " | ")
                // Both parts null gives an empty string, so neither the spacer nor the caption
                // text is drawn.
                if (caption.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                    Text(
                        text = caption,
                        color = color,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fcSansFamily,
                    )
                }
            }
        }
        is TickerAsset.TeaserImage -> {
            // This teaser never shows a player, so its state is always Hidden. The image tap
            // arrives through onVideoPlayed and opens asset.url. The play button does nothing.
            BasicLandscapeTeaser(
                text = TeaserText(asset.subtitle, asset.title, "", ""),
                image = ImageSource.of(asset.image),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoState = VisibilityState.Hidden,
                onVideoPlayed = remember(controller, asset) {
                    { controller.onTeaserImageClick(asset.url) }
                },
                onPlayClicked = remember {
                    { }
                },
                modifier = modifier,
                index = index,
            )
        }
        is TickerAsset.KalturaVideo -> {
            // A bare Kaltura video has no title text and an empty paywall set. Tapping the teaser
            // and tapping play both go to onVideoClick.
            LandscapeVideoTeaser(
                teaserData = TeaserState.Video(
                    text = TeaserText.empty,
                    image = ImageSource.of(asset.image),
                    mediaId = asset.kalturaId,
                    videoType = ContentDelivery.OnDemand,
                    paywall = emptySet(),
                ),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoState = if (asset.kalturaId == controller.activeVideo) {
                    // The player is shown only while this asset's kalturaId equals
                    // controller.activeVideo. Every other video asset keeps its teaser image.
                    VisibilityState.Shown
                } else {
                    VisibilityState.Hidden
                },
                permissions = controller.permissions,
                teaserActions = VideoTeaserActions(
                    onTeaserClick = remember(controller, asset) { { controller.onVideoClick(asset) } },
                    onPlayClicked = remember(asset, controller) { { controller.onVideoClick(asset) } },
                    onClosePlayer = remember(controller, asset) { { controller.onVideoPlayerClose(asset.kalturaId) } },
                ),
                modifier = modifier,
                index = index
            )
        }
        is TickerAsset.TeaserKalturaVideo -> {
            // Unlike the bare Kaltura video, this one carries title, subtitle and the asset's own
            // paywall. Its taps go to onTeaserVideoClick instead.
            LandscapeVideoTeaser(
                teaserData = TeaserState.Video(
                    text = TeaserText(asset.subtitle, asset.title, "", ""),
                    image = ImageSource.of(asset.image),
                    mediaId = asset.kalturaId,
                    videoType = ContentDelivery.OnDemand,
                    paywall = asset.paywall,
                ),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoState = if (asset.kalturaId == controller.activeVideo) {
                    // Same rule as above: the player is shown only for the id held in
                    // controller.activeVideo.
                    VisibilityState.Shown
                } else {
                    VisibilityState.Hidden
                },
                permissions = controller.permissions,
                teaserActions = VideoTeaserActions(
                    onTeaserClick = remember(controller, asset) { { controller.onTeaserVideoClick(asset) } },
                    onPlayClicked = remember(controller, asset) { { controller.onTeaserVideoClick(asset) } },
                    onClosePlayer = remember(controller, asset) { { controller.onVideoPlayerClose(asset.kalturaId) } },
                ),
                modifier = modifier,
            )
        }
        is TickerAsset.Video -> {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // A plain video is identified by its raw URL, so closing the player passes the URL
                // where Kaltura assets pass kalturaId.
                ExoVideoCard(
                    videoUrl = asset.url.raw,
                    onExoVideoClick = remember(asset, controller) { { controller.onExoVideoClick(asset) }},
                    onClosePlayer = remember(controller, asset) { { controller.onVideoPlayerClose(asset.url.raw) }},
                    modifier = modifier
                )

                if (!asset.copyright.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                    Text(
                        text = asset.copyright,
                        color = color,
                        fontSize = fontSize,
                        fontFamily = fcSansFamily,
                    )
                }
            }

        }
    }
}

/**
 * Shows a substitution label and the player's name next to the player's portrait.
 * The portrait is clickable only for players of [Team.FCB].
 */
@Composable
private fun Substitution(
    text: String,
    colorCode: Color,
    colorName: Color,
    sizes: LivetickerSizes,
    player: LiveTickerPlayer,
    onClick: (PlayerId, Name) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween keeps the label column at the start and the portrait at the end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label sits above the name, separated by the theme's small spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The label uses the code colour and SemiBold, and the name below uses the name
            // colour.
            Text(
                text = text,
                color = colorCode,
                fontSize = toSp(sizes.body),
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
            )
            Text(
                text = player.name.name,
                color = colorName,
                fontSize = toSp(sizes.body),
                fontFamily = fcSansFamily,
            )
        }
        // The box matches the portrait size, so the row height is at least one portrait.
        Box(
            modifier = Modifier.size(sizes.playerPortrait),
            contentAlignment = Alignment.TopStart,
        ) {
            // A player without an image requests no URL. maxWidth is the portrait size in pixels,
            // so at density 2.0 a 48dp portrait asks for 96px.
            val image = player.image?.let { imageUrl ->
                rememberOptimizedUrl(
                    source = ImageSource.of(imageUrl),
                    transformation = TransformationPreset.Original,
                    maxWidth = LocalDensity.current.run { sizes.playerPortrait.roundToPx() }
                )
            }
            PlayerPortrait(
                imageUrl = image,
                number = player.number.toString(),
                team = player.team,
                modifier = Modifier
                    .size(sizes.playerPortrait)
                    .run {
                        // Only FCB players get a click handler. Other teams keep the modifier
                        // unchanged, so their portrait has no click feedback.
                        if (player.team == Team.FCB) clickable {
                            // A click without a playerId does nothing, but the portrait still
                            // reacts as clickable.
                            player.playerId?.let { playerId ->
                                onClick(playerId, player.name)
                            }
                        } else {
                            this
                        }
                    },
            )
        }
    }
}

/**
 * Converts the match facts into widget entries using the given sizes. Goal and substitution
 * entries carry the sizes for their portraits.
 */
private class LivetickerItems(private val matchFacts: MatchFacts, private val sizes: LivetickerSizes) {

    fun getLivetickerItems(): List<LivetickerItem> {
        // Keeps the order of matchFacts.livetickerItems.
        return matchFacts.livetickerItems.map { item: LiveTickerItem -> mapToLivetickerItem(item) }
    }

    private fun mapToLivetickerItem(liveTickerItem: LiveTickerItem): LivetickerItem {
        // Each live ticker item maps to exactly one widget entry. Any subtype not listed becomes a
        // GoalEntry with empty strings, no assist and FCB colours.
        return when (liveTickerItem) {
            is LiveTickerItem.HalfTime -> LivetickerItem.HalfTimeEntry(
                time = formatTime(liveTickerItem.time),
                title = liveTickerItem.message,
            )

            is LiveTickerItem.LiveTickerGoal -> LivetickerItem.GoalEntry(
                time = formatTime(liveTickerItem.time),
                goalScoredByPlayer = liveTickerItem.goalScoredByPlayer.name,
                goalAssist = liveTickerItem.goalAssist?.name,
                assisted = liveTickerItem.goalIsAssisted,
                borussia = liveTickerItem.borussiaScored,
                result = formatResult(liveTickerItem.scoringTeamResult),
                teamColor = liveTickerItem.scoringTeamColor,
                sizes = sizes,
                player = liveTickerItem.goalScoredByPlayer,
            )

            is LiveTickerItem.LiveTickerSubstitution -> LivetickerItem.SubstitutionEntry(
                time = formatTime(liveTickerItem.time),
                sizes = sizes,
                off = liveTickerItem.playerOut,
                on = liveTickerItem.playerIn,
                borussia = liveTickerItem.borussiaIsReplacing,
            )

            is LiveTickerItem.LiveTickerInfo -> LivetickerItem.InfoEntry(
                type = liveTickerItem.type,
                title = liveTickerItem.message,
                time = formatTime(liveTickerItem.time)
            )

            is LiveTickerItem.Timeout -> LivetickerItem.TimeoutEntry(
                time = formatTime(liveTickerItem.time),
                loginUrl = liveTickerItem.loginUrl
            )

            is LiveTickerItem.LiveTickerEventCard -> LivetickerItem.EventCardEntry(
                time = formatTime(liveTickerItem.time),
                player = liveTickerItem.player.name,
                color = liveTickerItem.color,
                modifier = Modifier
            )

            else -> LivetickerItem.GoalEntry(
                time = "",
                goalScoredByPlayer = "",
                goalAssist = null,
                assisted = false,
                borussia = false,
                result = "",
                teamColor = Team.FCB,
                sizes = sizes,
                player = LiveTickerPlayer(
                    image = "",
                    number = 0,
                    name = "",
                    team = Team.FCB,
                    playerId = ""
                ),
            )
        }
    }

    /**
     * An empty time stays empty. With a stadium time zone, the time is formatted in that zone.
     * Without one, only hours and minutes are taken from the raw string.
     */
    private fun formatTime(time: String): String {
        return if (time.isNotEmpty()) {
            matchFacts.stadium?.timeZone?.let {
                TimeFormatter.format(
                    dateTime = time,
                    resourcesProvider = null,
                    fullFormat = false,
                    timeZone = it
                )
            } ?: TimeFormatter.getHoursAndMinutes(time = time)
        } else {
            ""
        }
    }

    /**
     * Scores are joined in list order, so scores 2 and 1 give "2:1". An empty list gives "".
     */
    private fun formatResult(liveResult: List<LiveMatchTeamResult>): String = liveResult.joinToString(separator = ":") { it.score.toString() }
}

/**
 * Dp.toSp divides by the font scale, so text sized from a Dp keeps its physical size when the user
 * enlarges fonts. With fontScale 1.5, 16dp becomes about 10.67sp and still renders at 16dp.
 */
@Composable fun toSp(value: Dp): TextUnit = LocalDensity.current.run { value.toSp() }

@Preview(showSystemUi = true)
@Composable
fun LivetickerWidgetNoEntriesPreview() {
    // An empty list with no team filter.
    BAYTheme {
        // Arguments are positional, so their order must follow the LivetickerWidget parameters.
        LivetickerWidget(
            emptyList(),
            MatchRelationship.ROOT,
            LivetickerSizes.Normal,
            false,
            null,
            null,
            PaddingValues(BAYTheme.spacing.regular)
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun LivetickerWidgetEntriesEmpty() {
    // An empty list with the FCB filter, to compare against the unfiltered empty preview.
    BAYTheme {
        LivetickerWidget(
            emptyList(),
            MatchRelationship.ROOT,
            LivetickerSizes.Normal,
            false,
            Team.FCB,
            null,
            PaddingValues(BAYTheme.spacing.regular)
        )
    }
}

@PreviewLightDark
@Composable
fun ManualLivetickerWidgetPreview() {
    // One entry of each kind, so every entry layout can be checked in light and dark themes.
    val entries = listOf(
        LivetickerItem.HalfTimeEntry(
            time = "HT",
            title = "Halbzeit"
        ),
        LivetickerItem.InfoEntry(
            title = "Spielbeginn mit SAP Arena",
            type = null,
            time = "ABPFIFF",
        ),
        LivetickerItem.EventCardEntry(
            time = "20'",
            color = Color.Yellow,
            modifier = Modifier,
            player = "Brandt"
        ),
        LivetickerItem.InfoEntry(
            title = "Spielende",
            type = LivetickerInfoType.AUDIO,
            time = "15:30",
        ),
        LivetickerItem.InfoEntry(
            title = "Livetickerausfall",
            type = LivetickerInfoType.INFO,
            time = "14:03",
        ),
        LivetickerItem.TimeoutEntry(
            time = "12:01",
            loginUrl = ""
        ),
        LivetickerItem.GoalEntry(
            time = "34'",
            goalScoredByPlayer = "Berger",
            goalAssist = "Jonas Keller",
            assisted = true,
            borussia = true,
            result = "1:0",
            teamColor = Team.FCB,
            sizes = LivetickerSizes.Normal,
            player = LiveTickerPlayer(
                team = Team.FCB,
                name = "Lukas Berger",
                number = 25,
                image = "https://images.example/image/upload/v1526906753/jkhpfvpuhrmbblpummvf.jpg",
                playerId = null,
            ),
        ),
        LivetickerItem.SubstitutionEntry(
            time = "76'",
            sizes = LivetickerSizes.Normal,
            off = LiveTickerPlayer(
                team = Team.D,
                name = "F. Winter",
                number = 11,
                image = "https://images.example/image/upload/v1532342182/hikhyv3cwsc3uursbk2q.jpg",
                playerId = null,
            ),
            on = LiveTickerPlayer(
                team = Team.D,
                name = "K. Sommer",
                number = 19,
                image = "https://images.example/image/upload/v1532342182/hikhyv3cwsc3uursbk2q.jpg",
                playerId = null,
            ),
            borussia = true,
        )
    )
    BAYTheme {
        // Both click callbacks ignore their arguments, so taps do nothing in the preview.
        LivetickerWidget(
            livetickerItems = entries,
            relationship = MatchRelationship.ROOT,
            size = LivetickerSizes.Normal,
            loading = false,
            livetickerTeamFilter = null,
            onItemClick = { item -> },
            onPlayerClick = { playerId, name -> }
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewFullEntryList() {
    BAYTheme {
        // Fixed match facts are formatted in the Europe/Berlin time zone.
        LivetickerWidget(
            matchFacts = get1_BL_FCB_Gladbach(),
            timeZone = TimeZone.of("Europe/Berlin"),
            size = LivetickerSizes.Normal,
            loading = false,
            livetickerTeamFilter = null,
            onItemClick = { item -> },
            onPlayerClick = { playerId, name -> }
        )
    }
}

@Composable
fun LivetickerWidget(
    viewModel: AbstractTickerViewModel<Model>,
    league: League,
    modifier: Modifier = Modifier,
    layoutCategory: DeviceCategory = AppTheme.deviceCategory,
    videoController: VideoController? = null,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    onFullTickerClicked: (League, MatchId) -> Unit = { _, _ -> },
    onPlayerClick: (PlayerId, Name) -> Unit = { _, _ -> },
) {
    // Calling collectAsState with no initial value needs a StateFlow, so the first frame already
    // shows the current model. Each new model recomposes the stateless overload below.
    val model by viewModel.model.collectAsState()
    LivetickerWidget(
        data = model,
        league = league,
        modifier = modifier,
        layoutCategory = layoutCategory,
        videoController = videoController,
        colors = colors,
        onFullTickerClicked = onFullTickerClicked,
        onPlayerClick = onPlayerClick,
    )
}

@Composable
fun LivetickerWidget(
    data: Model,
    league: League,
    modifier: Modifier = Modifier,
    layoutCategory: DeviceCategory = AppTheme.deviceCategory,
    videoController: VideoController? = null,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    onFullTickerClicked: (League, MatchId) -> Unit = { _, _ -> },
    onPlayerClick: (PlayerId, Name) -> Unit = { _, _ -> },
) {
    // Only Model.Data draws anything. Every other state emits nothing, not even an empty Column,
    // so the modifier has no effect then.
    when (val state = data) {
        is Model.Data -> Data(
            modifier = modifier,
            league = league,
            matchId = state.matchId,
            onFullTickerClicked = onFullTickerClicked,
            events = state.events,
            videoController = videoController,
            colors = colors,
            onPlayerClicked = onPlayerClick,
            layoutCategory = layoutCategory,
        )
        else -> {}
    }
}

@Composable
private fun Data(
    matchId: MatchId?,
    league: League,
    modifier: Modifier,
    onFullTickerClicked: (League, MatchId) -> Unit,
    events: ImmutableList<UiLiveTickerEvent>?,
    videoController: VideoController?,
    onPlayerClicked: (PlayerId, Name) -> Unit,
    layoutCategory: DeviceCategory,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    sizes: LivetickerSizes = LivetickerDefaults.livetickerSizes(layoutCategory),
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // A null or empty event list shows neither entries nor the full-ticker link.
        if (events != null && events.isNotEmpty()) {
            // This iterates by index rather than forEach so the position can be passed to Entry
            // and on to each Asset.
            repeat(events.size) { index ->
                val event = events[index]
                Entry(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItemPlacement(),
                    event = event,
                    colors = colors,
                    videoController = videoController,
                    onPlayerClick = onPlayerClicked,
                    layoutCategory = layoutCategory,
                    index = index,
                    sizes = sizes,
                )
            }
            // AC_MILAN never gets the full-ticker link.
            if (league != League.AC_MILAN) {
                Text(
                    text = localize("liveticker_cta"),
                    modifier = modifier.clickable {
                        // Without a match id the link is still shown and takes taps, but nothing
                        // happens.
                        if (matchId != null) {
                            onFullTickerClicked.invoke(league, matchId)
                        }
                    }.padding(top = AppTheme.spacing.large),
                    color = colors.highlightText,
                    fontFamily = AppTheme.typography.fcSansFamily,
                    fontSize = sizes.iconText.toSp(),
                )
            }
        }
    }
}

@Composable
private fun Entry(
    event: UiLiveTickerEvent,
    index: Int,
    modifier: Modifier,
    videoController: VideoController?,
    onPlayerClick: (PlayerId, Name) -> Unit,
    layoutCategory: DeviceCategory,
    colors: LivetickerColors,
    sizes: LivetickerSizes,
) {
    // Every branch ends in TextEntry and differs only in which extras it passes. Omitted arguments
    // fall back to TextEntry's defaults.
    when (event) {
        is UiLiveTickerEvent.Basic -> {
            // Basic passes no sizes, so they come from livetickerSizes(layoutCategory). It passes
            // no videoController, so its entries never show assets.
            TextEntry(
                title = event.title,
                body = event.body,
                league = event.league,
                modifier = modifier,
                colors = colors,
                layoutCategory = layoutCategory,
                index = index,
                onPlayerClick = onPlayerClick,
            )
        }
        is UiLiveTickerEvent.Coded -> {
            // Coded is the only kind that can strike through its text or show a player portrait.
            TextEntry(
                title = event.title,
                body = event.body,
                league = event.league,
                lineThrough = event.lineThrough,
                modifier = modifier,
                player = event.player,
                videoController = videoController,
                index = index,
                layoutCategory = layoutCategory,
                colors = colors,
                sizes = sizes,
                onPlayerClick = onPlayerClick,
            )
        }
        is UiLiveTickerEvent.Substitution -> {
            // The pair is built as in_ first and out_ second. TextEntry destructures it in that
            // order, so swapping them would swap the in and out labels.
            TextEntry(
                title = event.title,
                body = event.body,
                league = event.league,
                modifier = modifier,
                substitution = event.in_ to event.out_,
                index = index,
                onPlayerClick = onPlayerClick,
                layoutCategory = layoutCategory,
                colors = colors,
                sizes = sizes,
            )
        }
        is UiLiveTickerEvent.Malformed -> {
            // Malformed events still render whatever title and body they carry.
            TextEntry(
                title = event.title,
                body = event.body,
                league = event.league,
                modifier = modifier,
                videoController = videoController,
                index = index,
                layoutCategory = layoutCategory,
                colors = colors,
                sizes = sizes,
                onPlayerClick = onPlayerClick,
            )
        }
    }
}

// One ticker entry: title, body with optional player portrait, optional substitution and assets.
@Composable
private fun TextEntry(
    title: String?,
    body: String?,
    league: League,
    layoutCategory: DeviceCategory,
    onPlayerClick: (PlayerId, Name) -> Unit,
    modifier: Modifier = Modifier,
    lineThrough: Boolean = false,
    player: LiveTickerPlayer? = null,
    substitution: Pair<LiveTickerPlayer, LiveTickerPlayer>? = null,
    videoController: VideoController? = null,
    index: Int,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    sizes: LivetickerSizes = LivetickerDefaults.livetickerSizes(layoutCategory),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Only null or "" is skipped, and a blank title still takes a row. orEmpty below only
        // satisfies the non-null type.
        if (title.isNullOrEmpty().not()) {
            Text(
                text = title.orEmpty(),
                color = colors.text,
                fontSize = sizes.title.toSp(),
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(textDecoration = if (lineThrough) TextDecoration.LineThrough else null),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // With fill = false the weighted body can shrink to leave room for the portrait but
            // never stretches. SpaceBetween therefore keeps the portrait at the right edge.
            if (body.isNullOrEmpty().not()) {
                Text(
                    text = body.orEmpty(),
                    color = colors.text,
                    fontSize = sizes.body.toSp(),
                    fontFamily = fcSansFamily,
                    style = TextStyle(textDecoration = if (lineThrough) TextDecoration.LineThrough else null),
                    modifier = Modifier.weight(1f, fill = false),
                )
            }
            if (player != null) {
                Spacer(Modifier.width(AppTheme.spacing.small))
                Box(
                    modifier = Modifier
                        .size(sizes.playerPortrait),
                ) {
                    // A tap on a player without a playerId is ignored.
                    fun onPortraitClick() {
                        player?.let {
                            val id = player.playerId ?: return@let
                            onPlayerClick(id, it.name)
                        }
                    }
                    PlayerPortrait(
                        image = player.image,
                        number = player.number.toString(),
                        team = player.team,
                        modifier = if (player.team == Team.FCB) {
                            Modifier.size(sizes.playerPortrait)
                                .clickable(onClick = ::onPortraitClick)
                        } else {
                            Modifier.size(sizes.playerPortrait)
                        },
                    )
                }
            }
        }
        // The in row comes first and the out row below it, 12dp apart.
        substitution?.let { (subIn, subOut) ->
            Column {
                Spacer(Modifier.height(AppTheme.spacing.medium))
                Substitution(
                    text = localize("substitution_in"),
                    subIn = colors.subIn,
                    subText = colors.text,
                    player = subIn,
                    sizes = sizes,
                    onPlayerClick = onPlayerClick,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(12.dp))
                Substitution(
                    text = localize("substitution_out"),
                    subIn = colors.subOut,
                    subText = colors.text,
                    player = subOut,
                    sizes = sizes,
                    onPlayerClick = onPlayerClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Assets appear only when a controller is passed, which means Coded and Malformed entries
        // only. Every such entry lists all of the controller's assets.
        videoController?.let {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            ) {
                // All entries share one controller, so the entry's index is what tells the same
                // asset apart between entries.
                videoController.assets.forEach { asset ->
                    Asset(
                        asset = asset,
                        color = colors.text,
                        videoController = videoController,
                        index = index,
                        textSize = sizes.iconText.toSp(),
                        modifier = Modifier
                            .widthIn(min = 1000.dp)
                            .aspectRatio(16f / 9f),
                    )
                }
            }
        }
    }
}

@Composable
public fun BackToTopButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        content = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = null,
            )
        },
    )
}

private fun tickerEntryLabel(state: State<String>): String {
    return state.value
}

private fun backToTopVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setBackToTopVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

private fun backToTopVisibleState(state: State<Boolean>): Boolean {
    return state.value
}

@Composable
public fun rememberLivetickerEntryState(entries: PersistentList<TickerEntry>): LivetickerEntryState {
    // Indices (in reversed order) of the last whistle of every period that was whistled exactly twice
    val repeatedIndices = remember(entries) {
        entries
            .reversed()
            .asSequence()
            .map { entry -> (entry.event as? TickerEvent.Whistle)?.period }
            .withIndex()
            .mapNotNull { (index, period) ->
                period?.let { index to it }
            }
            .groupBy { (_, period) -> period }
            .filterValues { it.size == 2 }
            .map { (_, indices) -> indices.last().first }
            .toList()
    }
    // Each start whistle not in repeatedIndices is paired with the next end in sorted order, and
    // the entries after the start up to that end are collapsed. zip drops unpaired items.
    // Positions are mapped back to the original order: with 10 entries, reversed position 2
    // becomes 7.
    return remember(entries) {
        val entriesReversed = entries.reversed()
        val startIndices = entriesReversed.indices { it.event.isStartWhistle() }
        // The final position closes a period that has started but has no end whistle yet.
        val endIndices = entriesReversed.indices { it.event.isEndWhistle() } + entries.lastIndex

        (startIndices - repeatedIndices)
            .zip(endIndices.plus(repeatedIndices).sorted())
            .flatMap { (start, end) -> (start + 1..end).toList() }
            .map { entries.size - (it + 1) }
            .toSet()
    }.let { collapsedEntryIndices ->
        LivetickerEntryState(
            duplicatedWhistles = repeatedIndices,
            timelineIndices = collapsedEntryIndices,
        )
    }
}

/**
 * Converts a [Dp] value from Density-independent Pixels (dp) to TextUnits (sp).
 */
public fun Density.dpToSp(dp: Dp): TextUnit {
    // Dp.Unspecified is NaN, so it maps to TextUnit.Unspecified instead of being converted to a
    // NaN sp.
    dp.takeUnless { it.value.isNaN() }?.let {
        return dp.toSp()
    }
    return TextUnit.Unspecified
}

internal fun LazyListScope.tickerWidget(
    entries: PersistentList<TickerEntry>,
    livetickerEntryState: LivetickerEntryState,
    homeLogo: ImageSource?,
    awayLogo: ImageSource?,
    league: League,
    device: DeviceCategory,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideo: String?,
    permissions: Set<String>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int,
    actions: TickerActions,
    modifier: Modifier,
    sizes: LivetickerSizes,
    colors: LivetickerColors,
) {
    // Keys must be unique ids so animateItem and item state follow an entry when new ones are
    // inserted.
    itemsIndexed(entries, key = { _, it -> it.id }) { index, ticker ->
        val currentIndex: Int = index + 1
        // duplicatedWhistles count from the end of the list, so this turns them into front-based
        // indices, e.g. size 10 and value 0 give 9.
        val duplicateWhistleIndices: List<Int> =
            livetickerEntryState.duplicatedWhistles.map { (entries.size - (it + 1)) }
        val visibility =
            if (livetickerEntryState.timelineIndices.contains(index)) VisibilityState.Shown else VisibilityState.Hidden
        val insetData = when {
            // Checked before the entry's own duplicate check, so when the next entry is a
            // duplicate whistle the "match over" divider wins even if this entry is one too.
            duplicateWhistleIndices.contains(currentIndex) -> {
                val text = FcbLocalization.localized("ticker_inset_match_over")
                DividerText(text)
            }

            duplicateWhistleIndices.contains(index) -> null // this should not show since there are duplicate whistles.
            else -> {
                // otherwise either show the start whistle or the match status
                val currentTicker = entries.getOrNull(index)
                    ?.let { it.event.startWhistleDividerText() }

                // This entry's start-whistle text takes precedence; otherwise the divider comes
                // from the next entry, and it is null for the last entry.
                currentTicker
                    ?: entries.getOrNull(currentIndex)?.event?.let {
                        it.dividerText(
                            homeLogo,
                            awayLogo,
                        )
                    }
            }
        }
        val showInsets = duplicateWhistleIndices.contains(index)
        TickerEntry(
            ticker = ticker,
            visibilityState = visibility,
            insetData = insetData,
            league = league,
            device = device,
            showInset = showInsets,
            videoPlayerConfig = videoPlayerConfig,
            activeVideo = activeVideo,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            maxWidth = width,
            actions = actions,
            modifier = modifier.animateItem(),
            showTimeline = entries.getOrNull(currentIndex)?.let {
                // The last entry has no next entry, so its timeline defaults to shown.
                it.event.timestamp != null || it.event.icon != null
            } ?: true,
            colors = colors,
            sizes = sizes,
        )
    }
}

@Composable
fun LazyListState.rememberBackToTopButtonState(
    index: Int,
    entries: PersistentList<TickerEntry>,
): MutableState<Boolean> {
    val showBackToTop = remember { mutableStateOf(value = false) }
    val isInitialComposition = remember { mutableStateOf(value = true) }
    // When the entries change, scroll up to the new entry if the list was at the top, otherwise show the back-to-top button
    LaunchedEffect(key1 = entries) {
        when {
            // The item after index is exactly at the top, meaning one entry was inserted above the
            // one in view, so scroll back to reveal it.
            firstVisibleItemIndex == index + 1 && firstVisibleItemScrollOffset == 0 ->
                animateScrollToItem(index = index)

            firstVisibleItemIndex >= index + 1 -> {
                when {
                    // The first run only clears the flag, so the button does not appear on initial
                    // load.
                    isInitialComposition.value -> isInitialComposition.value = false
                    else -> showBackToTop.value = true
                }
            }
        }
    }
    val atTheTopState = remember {
        // derivedStateOf only triggers recomposition when this boolean flips, not on every scroll
        // position change.
        derivedStateOf { firstVisibleItemIndex == index }
    }
    val atTheTop = atTheTopState.value
    LaunchedEffect(key1 = atTheTop) {
        if (atTheTopState.value) {
            showBackToTop.value = false
        }
    }
    return showBackToTop
}

/**
 * Loops forever, restarting whenever text changes. For "Hi" at the defaults it shows "", "H", "Hi"
 * at 50 ms steps, then holds for 1 s, so one cycle takes 1.15 s.
 */
@Composable
fun animateEachLetter(
    text: String,
    letterDelay: Duration = 50.milliseconds,
    cycleDelay: Duration = 1.seconds,
): State<String> =
    produceState(initialValue = "", text) {
        while (true) {
            // inits() is called again on every cycle because each sequence shares one iterator and
            // can be walked only once.
            text.inits().forEach { subText ->
                delay(letterDelay)
                value = subText
            }
            delay(cycleDelay)
        }
    }

/** Prefixes of this string, growing one user-perceived character at a time, starting with the empty one. */
fun String.inits(): Sequence<String> {
    // Character boundaries keep emoji and combining marks whole, so no half-drawn glyph is ever
    // shown.
    val breakIter = BreakIterator.getCharacterInstance()
    breakIter.setText(StringCharacterIterator(this))
    var charStart = 0
    return sequence {
        while (charStart != -1) {
            yield(substring(0, charStart))
            // Returns -1 once the last boundary, the full length, has been yielded. An empty
            // string therefore yields only "".
            charStart = breakIter.next()
        }
    }
}

@Composable
private fun getTint(event: TickerEvent, league: League): Color =
    when (event) {
        is TickerEvent.Card,
        is TickerEvent.Shootout,
        is TickerEvent.Substitution,
        is TickerEvent.SponsorBanner,
        -> Color.Unspecified

        is TickerEvent.Comment,
        is TickerEvent.Whistle,
        is TickerEvent.Quote,
        is TickerEvent.Var,
        is TickerEvent.SocialEmbed,
        is TickerEvent.Writing,
        ->
            when (league) {
                League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
                else -> AppTheme.colorTheme.getAppColors().defaultText
            }

        is TickerEvent.Goal ->
            when (val event = event.goalType) {
                is TickerEvent.Type.Goal.FoulPenalty, is TickerEvent.Type.Goal.HandPenalty -> {
                    when (event.validity) {
                        GoalValidity.Awarded -> colorResource(R.color.fcb_green)
                        GoalValidity.Disallowed -> Color.Unspecified
                        else -> AppTheme.colorTheme.getAppColors().defaultText
                    }
                }

                is TickerEvent.Type.Goal.Normal -> {
                    when (event.validity) {
                        GoalValidity.Awarded -> colorResource(R.color.fcb_green)
                        GoalValidity.Disallowed -> Color.Unspecified
                    }
                }

                is TickerEvent.Type.Goal.Own -> {
                    when (event.validity) {
                        GoalValidity.Awarded -> AppColor.globalRed
                        GoalValidity.Disallowed -> Color.Unspecified
                    }
                }
            }
    }

/**
 * Positions are in ascending order. The list is empty when nothing matches.
 */
private fun <T> List<T>.indices(predicate: (T) -> Boolean): List<Int> {
    return this.withIndex()
        .filter { parent -> predicate(parent.value) }
        .map { filteredElement -> filteredElement.index }
}

// Icons mapping
private fun TickerEvent.Type.Goal.getIcon() = when (this) {
    is TickerEvent.Type.Goal.Normal -> when (validity) {
        GoalValidity.Awarded -> R.drawable.ic_liveticker_goal
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_goal_disallowed
    }

    is TickerEvent.Type.Goal.FoulPenalty,
    is TickerEvent.Type.Goal.HandPenalty -> when (validity) {
        // Foul and hand penalties share icons, and an awarded one uses the same icon as a hit
        // shootout kick.
        GoalValidity.Awarded -> R.drawable.ic_liveticker_penalty_hit
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_penalty_disallowed
    }

    is TickerEvent.Type.Goal.Own -> when (validity) {
        GoalValidity.Awarded -> R.drawable.ic_liveticker_goal_own
        // A disallowed own goal reuses the disallowed icon of a normal goal. Only awarded own
        // goals have their own icon.
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_goal_disallowed
    }
}

private fun TickerEvent.Type.Penalty.getIcon() = when (this) {
    is TickerEvent.Type.Penalty.Yellow -> when (validity) {
        CardValidity.Awarded -> R.drawable.ic_liveticker_card_yellow
        CardValidity.Revoked -> R.drawable.ic_liveticker_card_yellow_revoked
    }

    is TickerEvent.Type.Penalty.YellowRed -> when (validity) {
        CardValidity.Awarded -> R.drawable.ic_liveticker_card_yellowred
        CardValidity.Revoked -> R.drawable.ic_liveticker_card_yellowred_revoked
    }

    is TickerEvent.Type.Penalty.Red -> when (validity) {
        CardValidity.Awarded -> R.drawable.ic_liveticker_card_red
        CardValidity.Revoked -> R.drawable.ic_liveticker_card_red_revoked
    }
}
/**
 * This `when` covers every FcbPeriod with no else branch, so adding a period fails to compile
 * until it is given an icon.
 */
private fun getIcon(period: FcbPeriod) = when (period) {
    // The shootout starts the clock like the other start periods, but it shows the penalty icon
    // instead of the starting whistle.
    FcbPeriod.PENALTY_SHOOTOUT -> R.drawable.ic_liveticker_penalty
    FcbPeriod.FIRST_HALFTIME -> R.drawable.startingwhistle
    FcbPeriod.HALFTIME -> R.drawable.finalwhistle
    FcbPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
    FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> R.drawable.finalwhistle
    FcbPeriod.FIRST_EXTRA_TIME -> R.drawable.startingwhistle
    FcbPeriod.EXTRA_TIME_HALFTIME -> R.drawable.finalwhistle
    FcbPeriod.SECOND_EXTRA_TIME -> R.drawable.startingwhistle
    FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> R.drawable.startingwhistle
}

private fun UcSocialMediaPlatform.getIcon(): Int? = when (this) {
    UcSocialMediaPlatform.Facebook -> R.drawable.ic_liveticker_facebook
    UcSocialMediaPlatform.Instagram -> R.drawable.ic_liveticker_instagram
    UcSocialMediaPlatform.X -> R.drawable.ic_liveticker_twitter
    UcSocialMediaPlatform.YouTube -> R.drawable.ic_liveticker_youtube
    UcSocialMediaPlatform.Giphy -> R.drawable.ic_giphy_white
}

/**
 * The result is null for sponsor banners, so callers must handle a missing icon.
 */
private val TickerEvent.icon
    get() = when (this) {
        is TickerEvent.Quote -> R.drawable.ic_liveticker_interview
        is TickerEvent.SponsorBanner -> null
        is TickerEvent.Goal -> goalType.getIcon()
        is TickerEvent.Card -> cardType.getIcon()
        is TickerEvent.Comment -> R.drawable.ic_liveticker_commentary
        is TickerEvent.SocialEmbed -> platform.getIcon()
        is TickerEvent.Shootout -> when (shootOutHit) {
            Shot.HIT -> R.drawable.ic_liveticker_penalty_hit
            Shot.MISS -> R.drawable.ic_liveticker_penalty_miss
        }

        is TickerEvent.Substitution -> R.drawable.ic_liveticker_substitution
        is TickerEvent.Var -> R.drawable.ic_liveticker_var
        is TickerEvent.Writing -> R.drawable.ic_liveticker_writing
        is TickerEvent.Whistle -> getIcon(period)
    }

/**
 * Any event other than a whistle returns false. A penalty shootout whistle counts as a clock
 * start.
 */
private fun TickerEvent.isStartWhistle(): Boolean {
    return (this as? TickerEvent.Whistle)?.let {
        it.period in clockStarts
    } ?: false
}

/**
 * Any event other than a whistle returns false.
 */
private fun TickerEvent.isEndWhistle(): Boolean {
    return (this as? TickerEvent.Whistle)?.let {
        it.period in clockEnds
    } ?: false
}

private fun TickerEvent.dividerText(
    homeLogo: ImageSource?,
    awayLogo: ImageSource?,
): DividerText? = when (this) {
    is TickerEvent.Quote -> null
    is TickerEvent.SponsorBanner -> null
    is TickerEvent.Goal -> {
        // The score is shown home first. For example, home 2 and away 1 gives "2 : 1".
        DividerText(
            text = "${score.home} : ${score.away}",
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            retracted = retracted,
        )
    }
    is TickerEvent.Card -> null
    is TickerEvent.Comment -> null
    is TickerEvent.SocialEmbed -> null
    is TickerEvent.Shootout -> this.score?.let {
        // A shootout event with a null score yields no divider at all.
        DividerText(
            text = "${it.home} : ${it.away}",
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            retracted = retracted,
        )
    }
    is TickerEvent.Substitution -> null
    is TickerEvent.Var -> null
    is TickerEvent.Writing -> null
    is TickerEvent.Whistle -> {
        // Only stop-whistle periods get a divider here. Start whistles get theirs from
        // startWhistleDividerText, so the two functions never both return a divider for the same
        // period, and their non-null periods match clockEnds and clockStarts.
        when (period) {
            FcbPeriod.FIRST_HALFTIME -> null
            FcbPeriod.HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_halftime"))
            FcbPeriod.SECOND_HALFTIME -> null
            // This uses the same text key as the pause before the penalty shootout.
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_whistle"))
            FcbPeriod.FIRST_EXTRA_TIME -> null
            FcbPeriod.EXTRA_TIME_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_halftime_extra_time"))
            FcbPeriod.SECOND_EXTRA_TIME -> null
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> DividerText(text = FcbLocalization.localized("ticker_inset_whistle"))
            FcbPeriod.PENALTY_SHOOTOUT -> null
        }
    }
}

private fun TickerEvent.startWhistleDividerText(): DividerText? = when (this) {
    is TickerEvent.Quote -> null
    is TickerEvent.SponsorBanner -> null
    is TickerEvent.Goal -> null
    is TickerEvent.Card -> null
    is TickerEvent.Comment -> null
    is TickerEvent.SocialEmbed -> null
    is TickerEvent.Shootout -> null
    is TickerEvent.Substitution -> null
    is TickerEvent.Var -> null
    is TickerEvent.Writing -> null
    is TickerEvent.Whistle -> {
        // This is the mirror of dividerText. Only the clockStarts periods get a divider, and every
        // pause period returns null.
        when (period) {
            FcbPeriod.FIRST_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_kickoff"))
            FcbPeriod.HALFTIME -> null
            FcbPeriod.SECOND_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_kickoff_second"))
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> null
            FcbPeriod.FIRST_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_first_extra"))
            FcbPeriod.EXTRA_TIME_HALFTIME -> null
            FcbPeriod.SECOND_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_second_extra"))
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> null
            FcbPeriod.PENALTY_SHOOTOUT -> DividerText(text = FcbLocalization.localized("ticker_inset_shootout"))
        }
    }
}
