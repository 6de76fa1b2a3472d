/*
 * Renders a match live ticker in Compose and works out which entries fall inside running match
 * periods. A Response holding a list of TickerEntry passes from LivetickerWidget into Data, which
 * draws each entry through Entry and TextEntry. TextEntry adds player portraits and substitution
 * rows, and for comment entries it draws the VideoController's assets through Asset. A second
 * path, the lazy-list tickerWidget, takes a LivetickerEntryState that rememberLivetickerEntryState
 * builds from the whistle events, then sets each item's visibility, divider text and hide
 * animation by looking at that item and the next one. rememberBackToTopButtonState and
 * animateEachLetter hold scroll and typing-animation state in Compose effects, and the icon, tint
 * and divider helpers map event kinds to drawables, colors and labels.
 */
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
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.shared.ExoVideoCard
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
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
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import kotlinx.coroutines.flow.StateFlow

/**
 * Periods whose whistle opens a stretch of play. isStartWhistle checks membership here, and
 * rememberLivetickerEntryState uses those positions as the starts of its ranges.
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
 * Periods whose whistle closes a stretch of play, read by isEndWhistle. PENALTY_SHOOTOUT has no
 * closing period here, so rememberLivetickerEntryState appends the list's last index as a final
 * end, which gives the last opening whistle a partner.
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
    picWidth: Int,
    modifier: Modifier = Modifier,
) {
    // Branches on the asset's subtype. Each branch builds its tap and close handlers inside
    // remember keyed on controller and asset, so the lambdas keep the same identity across
    // recompositions and are rebuilt only when either key changes.
    when (asset) {
        is TickerAsset.Image -> {
            // Stacks the image box above its optional caption, both aligned to the start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                val onClick = remember(controller, asset) {
                    { controller.onImageClick(asset.image) }
                }

                // The caller's modifier sizes this clipped box and is applied again to the
                // AsyncImage, so both take the same size. RoundedCornerShape with an Int is a
                // percentage of the shape's smaller side, here 8 percent. The black background
                // shows wherever the image has not drawn.
                Box(
                    modifier
                        .clip(RoundedCornerShape(8))
                        .background(Color.Black)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.TopStart
                ) {


                    // The image is requested at picWidth pixels wide with the Original preset.
                    // ContentScale.Crop fills the box and cuts off whatever overflows its aspect
                    // ratio.
                    AsyncImage(
                        model = rememberOptimizedUrl(
                            imageSource = ImageSource.of(asset.image.raw),
                            transformationPreset = TransformationPreset.Original,
                            widthPx = picWidth
                        ),
                        contentDescription = "image",
                        modifier = modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }

                val caption = listOfNotNull(asset.caption, asset.copyright)
                    .joinToString(separator = " | ")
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
            // This teaser never shows a player, so its state is always Hidden. The card tap
            // arrives through onCardClick and opens asset.url. Closing the player does nothing.
            BasicLandscapeTeaser(
                teaserText = TeaserText(asset.subtitle, asset.title, "", ""),
                time = null,
                backgroundImage = ImageSource.of(asset.image),
                emblems = null,
                videoPlayerConfig = controller.videoPlayerConfig,
                videoPlayer = VisibilityState.Hidden,
                videoMetadata = null,
                onCardClick = remember(controller, asset) {
                    { controller.onTeaserImageClick(asset.url) }
                },
                onVideoPlayerClose = remember {
                    { }
                },
                modifier = modifier,
                imageWidth = picWidth,
            )
        }
        is TickerAsset.KalturaVideo -> {
            // The player is Shown only for the asset whose raw Kaltura id equals
            // controller.activeVideo, so only the matching asset shows its player. Both card and
            // icon taps call onVideoClick, and closing reports the raw id back. This teaser has
            // empty text and no paywall, and leftBlockHeight takes picWidth.
            LandscapeVideoTeaser(
                teaser = TeaserState.Video(
                    teaserText = TeaserText.empty,
                    backgroundImage = ImageSource.of(asset.image),
                    emblems = null,
                    contentDelivery = ContentDelivery.OnDemand,
                    publishDate = null,
                    adMarker = null,
                    paywall = emptySet(),
                    kalturaId = asset.kalturaId,
                    contentId = null,
                ),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoPlayer = if (asset.kalturaId.raw == controller.activeVideo) {
                    VisibilityState.Shown
                } else {
                    VisibilityState.Hidden
                },
                permissions = controller.permissions,
                actions = VideoTeaserActions(
                    onCardClick = remember(controller, asset) { { _: TeaserState.Video -> controller.onVideoClick(asset) } },
                    onVideoIconClick = remember(asset, controller) { { _: TeaserState.Video -> controller.onVideoClick(asset) } },
                    onVideoPlayerClose = remember(controller, asset) { { controller.onVideoPlayerClose(asset.kalturaId.raw) } },
                ),
                modifier = modifier,
                leftBlockHeight = picWidth
            )
        }
        is TickerAsset.TeaserKalturaVideo -> {
            // Works like the plain Kaltura branch, with three differences: the teaser carries
            // title and subtitle text, taps go to onTeaserVideoClick, and the paywall keeps only
            // the asset's entries that are ContentPaywall instances, since filterIsInstance drops
            // any other element.
            LandscapeVideoTeaser(
                teaser = TeaserState.Video(
                    teaserText = TeaserText(asset.subtitle, asset.title, "", ""),
                    backgroundImage = ImageSource.of(asset.image),
                    emblems = null,
                    contentDelivery = ContentDelivery.OnDemand,
                    publishDate = null,
                    adMarker = null,
                    paywall = asset.paywall.filterIsInstance<ContentPaywall>().toSet(),
                    kalturaId = asset.kalturaId,
                    contentId = null,
                ),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoPlayer = if (asset.kalturaId.raw == controller.activeVideo) {
                    VisibilityState.Shown
                } else {
                    VisibilityState.Hidden
                },
                permissions = controller.permissions,
                actions = VideoTeaserActions(
                    onCardClick = remember(controller, asset) { { _: TeaserState.Video -> controller.onTeaserVideoClick(asset) } },
                    onVideoIconClick = remember(controller, asset) { { _: TeaserState.Video -> controller.onTeaserVideoClick(asset) } },
                    onVideoPlayerClose = remember(controller, asset) { { controller.onVideoPlayerClose(asset.kalturaId.raw) } },
                ),
                modifier = modifier,
            )
        }
        is TickerAsset.Video -> {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The close callback ignores the String it receives and always reports this
                // asset's own url to onVideoPlayerClose.
                ExoVideoCard(
                    url = asset.url.raw,
                    onCardClick = remember(asset, controller) { { controller.onExoVideoClick(asset) }},
                    onVideoPlayerClose = remember(controller, asset) { { _: String -> controller.onVideoPlayerClose(asset.url.raw) }},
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
    // SpaceBetween puts the label and name column at the start of the row and the portrait at the
    // end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                color = colorCode,
                fontSize = sizes.body.toSp(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
            )
            Text(
                text = player.name.value,
                color = colorName,
                fontSize = sizes.body.toSp(),
                fontFamily = fcSansFamily,
            )
        }
        // The box has the portrait's size, so the row is at least that tall even when the label
        // and name are short.
        Box(
            modifier = Modifier.size(sizes.playerPortrait),
            contentAlignment = Alignment.TopStart,
        ) {
            // The portrait URL is requested at the portrait's size converted to pixels with the
            // current density, so 48.dp at density 2.0 asks for 96 px. A player without an image
            // passes null on to PlayerPortrait.
            val image = player.image?.let { imageUrl ->
                rememberOptimizedUrl(
                    imageSource = ImageSource.of(imageUrl),
                    transformationPreset = TransformationPreset.Original,
                    widthPx = LocalDensity.current.run { sizes.playerPortrait.roundToPx() }
                )
            }
            PlayerPortrait(
                imageUrl = image,
                number = player.number.toString(),
                team = player.team,
                modifier = Modifier
                    .size(sizes.playerPortrait)
                    .run {
                        // For other teams the modifier is returned unchanged, so no tap handling
                        // is added. For Team.FCB players, a missing playerId makes the tap do
                        // nothing.
                        if (player.team == Team.FCB) clickable {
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
 * Reads the density from LocalDensity and delegates to dpToSp, so an unspecified Dp, which is NaN,
 * becomes TextUnit.Unspecified instead of a number.
 */
@Composable fun Dp.toSp(): TextUnit = LocalDensity.current.dpToSp(this)

@Preview(showSystemUi = true)
@Composable
fun LivetickerWidgetNoEntriesPreview() {
    // An empty list: neither entries nor the full-ticker link are drawn.
    AppTheme {
        // A Success with an empty list still reaches Data, which draws only its empty full-width
        // Column.
        LivetickerWidget(
            data = Response.Success(emptyList()),
            matchId = null,
            league = League.BUNDESLIGA,
            modifier = Modifier.padding(AppTheme.spacing.medium),
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun LivetickerWidgetEntriesEmpty() {
    // Still loading, to compare against the empty preview.
    AppTheme {
        // Loading falls into the else branch of LivetickerWidget and emits nothing at all.
        LivetickerWidget(
            data = Response.Loading,
            matchId = null,
            league = League.BUNDESLIGA,
            modifier = Modifier.padding(AppTheme.spacing.medium),
        )
    }
}

@PreviewLightDark
@Composable
fun ManualLivetickerWidgetPreview() {
    // Each event is wrapped with its list position as its id, "0" to "6", so the ids are unique.
    // The !! after MatchTimestamp.from turns a null parse result into an exception.
    val entries = listOf(
        TickerEvent.Whistle(
            minute = MatchTimestamp.from("45'")!!,
            headline = "Halbzeit",
            comment = "",
            period = FcbPeriod.HALFTIME,
        ),
        TickerEvent.Comment(
            minute = null,
            headline = "Spielbeginn mit SAP Arena",
            comment = "",
            assets = emptyList<TickerAsset>(),
        ),
        TickerEvent.Card(
            minute = MatchTimestamp.from("20'")!!,
            headline = null,
            comment = "Brandt",
            player = LiveTickerPlayer(
                team = Team.OPPONENT,
                name = Name("Brandt"),
                number = 19,
                image = null,
                playerId = null,
            ),
            cardType = TickerEvent.Type.Penalty.Yellow(validity = CardValidity.Awarded),
            retracted = false,
        ),
        TickerEvent.Comment(
            minute = null,
            headline = "Spielende",
            comment = "",
            assets = emptyList<TickerAsset>(),
        ),
        TickerEvent.Comment(
            minute = null,
            headline = "Livetickerausfall",
            comment = "",
            assets = emptyList<TickerAsset>(),
        ),
        TickerEvent.Goal(
            minute = MatchTimestamp.from("34'")!!,
            headline = "Berger",
            comment = "Jonas Keller",
            goalType = TickerEvent.Type.Goal.Normal(validity = GoalValidity.Awarded),
            scorer = LiveTickerPlayer(
                team = Team.FCB,
                name = Name("Lukas Berger"),
                number = 25,
                image = "https://images.example/image/upload/v1526906753/jkhpfvpuhrmbblpummvf.jpg",
                playerId = null,
            ),
            score = Score(homeGoals = 1, awayGoals = 0),
            retracted = false,
        ),
        TickerEvent.Substitution(
            minute = MatchTimestamp.from("76'")!!,
            headline = null,
            comment = null,
            leavingPlayer = LiveTickerPlayer(
                team = Team.OPPONENT,
                name = Name("F. Winter"),
                number = 11,
                image = "https://images.example/image/upload/v1532342182/hikhyv3cwsc3uursbk2q.jpg",
                playerId = null,
            ),
            joiningPlayer = LiveTickerPlayer(
                team = Team.OPPONENT,
                name = Name("K. Sommer"),
                number = 19,
                image = "https://images.example/image/upload/v1532342182/hikhyv3cwsc3uursbk2q.jpg",
                playerId = null,
            ),
        )
    ).mapIndexed { i, event -> TickerEntry("$i", false, event) }
    // matchId is null, so tapping the full-ticker link drawn under the entries has no effect.
    AppTheme {
        // The click callbacks ignore their arguments, so taps do nothing in the preview.
        LivetickerWidget(
            data = Response.Success(entries),
            matchId = null,
            league = League.BUNDESLIGA,
            onFullTickerClicked = { _, _ -> },
            onPlayerClick = { _, _ -> }
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewFullEntryList() {
    AppTheme {
        // One mock entry of every event type.
        LivetickerWidget(
            data = Response.Success(LiveTickerMock.dummies),
            matchId = null,
            league = League.BUNDESLIGA,
            onFullTickerClicked = { _, _ -> },
            onPlayerClick = { _, _ -> }
        )
    }
}

@Composable
internal fun LivetickerWidget(
    model: StateFlow<Response<List<TickerEntry>, Any>>,
    matchId: MatchId?,
    league: League,
    modifier: Modifier = Modifier,
    layoutCategory: DeviceCategory = AppTheme.deviceCategory,
    videoController: VideoController? = null,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    onFullTickerClicked: (League, MatchId) -> Unit = { _, _ -> },
    onPlayerClick: (PlayerId, Name) -> Unit = { _, _ -> },
) {
    // Calling collectAsState with no initial value needs a StateFlow, so the first frame already
    // shows the current entries. Each new value recomposes the stateless overload below.
    val data by model.collectAsState()
    // Forwards every argument unchanged; only the data comes from the collected flow.
    LivetickerWidget(
        data = data,
        matchId = matchId,
        league = league,
        modifier = modifier,
        layoutCategory = layoutCategory,
        videoController = videoController,
        colors = colors,
        onFullTickerClicked = onFullTickerClicked,
        onPlayerClick = onPlayerClick,
    )
}

/**
 * The two overloads differ only in the type of their first parameter, so a call that names data
 * resolves here and a call that names model resolves to the flow variant.
 */
@Composable
internal fun LivetickerWidget(
    data: Response<List<TickerEntry>, Any>,
    matchId: MatchId?,
    league: League,
    modifier: Modifier = Modifier,
    layoutCategory: DeviceCategory = AppTheme.deviceCategory,
    videoController: VideoController? = null,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    onFullTickerClicked: (League, MatchId) -> Unit = { _, _ -> },
    onPlayerClick: (PlayerId, Name) -> Unit = { _, _ -> },
) {
    // Only a loaded ticker draws anything. Every other state emits nothing, not even an empty
    // Column, so the modifier has no effect then.
    when (val state = data) {
        is Response.Success -> Data(
            modifier = modifier,
            league = league,
            matchId = matchId,
            onFullTickerClicked = onFullTickerClicked,
            events = state.value,
            videoController = videoController,
            colors = colors,
            onPlayerClicked = onPlayerClick,
            layoutCategory = layoutCategory,
        )
        else -> {}
    }
}

/**
 * colors and sizes default from league and layoutCategory. A caller such as LivetickerWidget that
 * passes colors but not sizes gets the sizes for its device category.
 */
@Composable
private fun Data(
    matchId: MatchId?,
    league: League,
    modifier: Modifier,
    onFullTickerClicked: (League, MatchId) -> Unit,
    events: List<TickerEntry>?,
    videoController: VideoController?,
    onPlayerClicked: (PlayerId, Name) -> Unit,
    layoutCategory: DeviceCategory,
    colors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    sizes: LivetickerSizes = LivetickerDefaults.livetickerSizes(layoutCategory),
) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the column takes
    // the full width left after any padding the caller applied.
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // A null or empty list leaves the Column empty, so the full-ticker link appears only when
        // there is at least one entry.
        if (events != null && events.isNotEmpty()) {
            // The assets of comment entries are requested at the window width.
            val picWidth = rememberWindowBounds()?.width ?: 1000
            // All entries are composed at once, in list order and without keys, so a long ticker
            // composes every entry here. The lazy-list path for long lists is tickerWidget.
            repeat(events.size) { index ->
                val event = events[index].event
                // Every entry fills the width and shares the picWidth, sizes and colors computed
                // once for the whole list.
                Entry(
                    modifier = Modifier
                        .fillMaxWidth(),
                    event = event,
                    league = league,
                    colors = colors,
                    videoController = videoController,
                    onPlayerClick = onPlayerClicked,
                    layoutCategory = layoutCategory,
                    picWidth = picWidth,
                    sizes = sizes,
                )
            }
            // clickable comes before padding, so the top padding is part of the tap area. With a
            // null matchId the tap is still accepted, but onFullTickerClicked is never called.
            Text(
                text = localize("liveticker_cta"),
                modifier = Modifier.clickable {
                    if (matchId != null) {
                        onFullTickerClicked.invoke(league, matchId)
                    }
                }.padding(top = AppTheme.spacing.large),
                color = colors.text,
                fontFamily = fcSansFamily,
                fontSize = sizes.iconText.toSp(),
            )
        }
    }
}

@Composable
private fun Entry(
    event: TickerEvent,
    league: League,
    picWidth: Int,
    modifier: Modifier,
    videoController: VideoController?,
    onPlayerClick: (PlayerId, Name) -> Unit,
    layoutCategory: DeviceCategory,
    colors: LivetickerColors,
    sizes: LivetickerSizes,
) {
    // Each branch flattens its event into TextEntry's text fields, and a kind that lacks a field
    // falls to the else branch and passes null. So Writing shows no headline, SocialEmbed no
    // comment, and SponsorBanner neither. In the goal, shootout and card branch, the casts in the
    // else branches cannot fail, because the outer branch admits only those three types.
    when (event) {
        is TickerEvent.Whistle, is TickerEvent.Var, is TickerEvent.Quote, is TickerEvent.Writing,
        is TickerEvent.SocialEmbed, is TickerEvent.SponsorBanner -> {
            // These pass no sizes, so they come from livetickerSizes(layoutCategory). They pass
            // no videoController, so their entries never show assets.
            TextEntry(
                headline = when (event) {
                    is TickerEvent.Whistle -> event.headline
                    is TickerEvent.Var -> event.headline
                    is TickerEvent.Quote -> event.author
                    is TickerEvent.SocialEmbed -> event.headline
                    else -> null
                },
                comment = when (event) {
                    is TickerEvent.Whistle -> event.comment
                    is TickerEvent.Var -> event.comment
                    is TickerEvent.Quote -> event.quote
                    is TickerEvent.Writing -> event.comment
                    else -> null
                },
                league = league,
                modifier = modifier,
                livetickerColors = colors,
                category = layoutCategory,
                picWidth = picWidth,
                onPlayerClick = onPlayerClick,
            )
        }
        is TickerEvent.Goal, is TickerEvent.Shootout, is TickerEvent.Card -> {
            // Goals, shootouts and cards are the only kinds that can strike through their text or
            // show a player portrait.
            TextEntry(
                headline = when (event) {
                    is TickerEvent.Goal -> event.headline
                    is TickerEvent.Shootout -> event.headline
                    else -> (event as TickerEvent.Card).headline
                },
                comment = when (event) {
                    is TickerEvent.Goal -> event.comment
                    is TickerEvent.Shootout -> event.comment
                    else -> (event as TickerEvent.Card).comment
                },
                league = league,
                retracted = when (event) {
                    is TickerEvent.Goal -> event.retracted
                    is TickerEvent.Shootout -> event.retracted
                    else -> (event as TickerEvent.Card).retracted
                },
                modifier = modifier,
                player = when (event) {
                    is TickerEvent.Goal -> event.scorer
                    is TickerEvent.Shootout -> event.scorer
                    else -> (event as TickerEvent.Card).player
                },
                picWidth = picWidth,
                category = layoutCategory,
                livetickerColors = colors,
                livetickerSizes = sizes,
                onPlayerClick = onPlayerClick,
            )
        }
        is TickerEvent.Substitution -> {
            // The pair is built with the joining player first and the leaving one second.
            // TextEntry destructures it in that order, so swapping them would swap the in and out
            // labels.
            TextEntry(
                headline = event.headline,
                comment = event.comment,
                league = league,
                modifier = modifier,
                playerInOut = event.joiningPlayer to event.leavingPlayer,
                picWidth = picWidth,
                onPlayerClick = onPlayerClick,
                category = layoutCategory,
                livetickerColors = colors,
                livetickerSizes = sizes,
            )
        }
        is TickerEvent.Comment -> {
            // Comments are the only kind that carries assets.
            TextEntry(
                headline = event.headline,
                comment = event.comment,
                league = league,
                modifier = modifier,
                videoController = videoController,
                picWidth = picWidth,
                category = layoutCategory,
                livetickerColors = colors,
                livetickerSizes = sizes,
                onPlayerClick = onPlayerClick,
            )
        }
    }
}

// One ticker entry: title, body with optional player portrait, optional substitution and assets.
@Composable
internal fun TextEntry(
    headline: String?,
    comment: String?,
    league: League,
    category: DeviceCategory,
    onPlayerClick: (PlayerId, Name) -> Unit,
    modifier: Modifier = Modifier,
    retracted: Boolean = false,
    player: LiveTickerPlayer? = null,
    playerInOut: Pair<LiveTickerPlayer, LiveTickerPlayer>? = null,
    videoController: VideoController? = null,
    picWidth: Int,
    livetickerColors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    livetickerSizes: LivetickerSizes = LivetickerDefaults.livetickerSizes(category),
) {
    val colors = livetickerColors
    val sizes = livetickerSizes
    // Children are 12.dp apart, so the medium spacer before the substitution block adds to that
    // gap rather than replacing it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null or empty headline draws nothing and takes no spacing slot. For a retracted goal,
        // shootout or card, the text is struck through with LineThrough.
        if (headline.isNullOrEmpty().not()) {
            Text(
                text = headline.orEmpty(),
                color = colors.text,
                fontSize = sizes.title.toSp(),
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(textDecoration = if (retracted) TextDecoration.LineThrough else null),
            )
        }
        // The comment and the portrait share one row. With no comment and no player, the row is
        // empty but still takes a slot in the Column's 12.dp spacing.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight with fill = false lets a short comment take only its own width. A long
            // comment wraps before the portrait, because weighted children are measured after the
            // unweighted portrait and spacer.
            if (comment.isNullOrEmpty().not()) {
                Text(
                    text = comment.orEmpty(),
                    color = colors.text,
                    fontSize = sizes.body.toSp(),
                    fontFamily = fcSansFamily,
                    style = TextStyle(textDecoration = if (retracted) TextDecoration.LineThrough else null),
                    modifier = Modifier.weight(1f, fill = false),
                )
            }
            // The small spacer is added only together with a portrait, so text-only rows have no
            // trailing gap.
            if (player != null) {
                Spacer(Modifier.width(AppTheme.spacing.small))
                Box(
                    modifier = Modifier
                        .size(sizes.playerPortrait),
                ) {
                    // Looks up playerId at tap time and returns without calling onPlayerClick when
                    // it is null.
                    fun onPortraitClick() {
                        player?.let {
                            val id = player.playerId ?: return@let
                            onPlayerClick(id, it.name)
                        }
                    }
                    // Here the raw image URL goes straight to PlayerPortrait, while Substitution
                    // first passes it through rememberOptimizedUrl at portrait size.
                    PlayerPortrait(
                        imageUrl = player.image,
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
        // The pair destructures as (in, out). The first player gets the substitution_in label in
        // the subIn color, and the second gets substitution_out in subOut.
        playerInOut?.let { (subIn, subOut) ->
            Column {
                Spacer(Modifier.height(AppTheme.spacing.medium))
                Substitution(
                    text = localize("substitution_in"),
                    colorCode = colors.subIn,
                    colorName = colors.text,
                    player = subIn,
                    sizes = sizes,
                    onClick = onPlayerClick,
                    modifier = Modifier.fillMaxWidth(),
                )
                // 12.dp separates the in and out rows inside the nested Column, matching the outer
                // Column's spacing.
                Spacer(Modifier.height(12.dp))
                Substitution(
                    text = localize("substitution_out"),
                    colorCode = colors.subOut,
                    colorName = colors.text,
                    player = subOut,
                    sizes = sizes,
                    onClick = onPlayerClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // Assets appear only when a controller is passed, which means comment entries only. Every
        // such entry lists all of the controller's assets.
        videoController?.let {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            ) {
                // Each asset is requested at the entry's picture width.
                videoController.assets.forEach { asset ->
                    Asset(
                        asset = asset,
                        color = colors.text,
                        controller = videoController,
                        picWidth = picWidth,
                        fontSize = sizes.iconText.toSp(),
                        modifier = Modifier
                            .widthIn(min = 1000.dp)
                            .aspectRatio(16f / 9f),
                    )
                }
            }
        }
    }
}

/**
 * An icon-only button. The caller decides when to show it, for example from the flag that
 * rememberBackToTopButtonState returns.
 */
@Composable
public fun BackToTopButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A 50 percent corner radius makes the button a pill. The icon has a null contentDescription,
    // so screen readers get no label from it.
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

/**
 * Works on the reversed list and maps positions back with size - (position + 1), so in a list of
 * 10, reversed position 2 is list index 7. Both remember blocks key on the same entries, so the
 * doubled whistles and the ranges always come from one list and are recomputed when it changes.
 */
@Composable
public fun rememberLivetickerEntryState(entries: PersistentList<TickerEntry>): LivetickerEntryState {
    // Indices (in reversed order) of the last whistle of every period that was whistled exactly twice
    val repeatedIndices = remember(entries) {
        // Only whistles survive the pipeline, each paired with its reversed position and its
        // period. The pairs are grouped by period, only groups of exactly two are kept, and the
        // last pair of each group gives the later copy's reversed position. A period whistled once
        // or three times contributes nothing.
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
    // Example: with reversed entries [start whistle, goal, end whistle, start whistle, comment],
    // the starts are [0, 3] and the ends are [2] plus lastIndex 4. Zip pairs (0,2) and (3,4). The
    // ranges start+1..end give 1, 2 and 4, and mapping back with 5 - (i + 1) gives list indices 3,
    // 2 and 0. That is every entry after a start whistle up to and including its end, but never
    // the start whistle itself.
    return remember(entries) {
        val entriesReversed = entries.reversed()
        // The reversed positions of start and end whistles, in ascending order, found by the
        // private indices helper.
        val startIndices = entriesReversed.indices { it.event.isStartWhistle() }
        // The list has the same size reversed, so entries.lastIndex is also the last reversed
        // position, and appending it gives the final start a closing end. On an empty list
        // lastIndex is -1, but there are no starts, so the set is empty. The later copy of a
        // doubled whistle is removed from the starts and merged into the sorted ends, so it closes
        // a range instead of opening one. Zip then pairs the n-th start with the n-th end and
        // ignores the extras of the longer list.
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
    // Dp.Unspecified is a NaN value, which takeUnless filters out so that TextUnit.Unspecified is
    // returned. Any other value, including zero and negatives, is converted through this Density.
    dp.takeUnless { it.value.isNaN() }?.let {
        return dp.toSp()
    }
    return TextUnit.Unspecified
}

/**
 * Adds one lazy item per entry, keyed by the entry id, so ids must be unique within entries, as
 * lazy list keys require. Every per-item decision looks at the entry itself and at the one after
 * it, index + 1.
 */
internal fun LazyListScope.tickerWidget(
    entries: PersistentList<TickerEntry>,
    livetickerEntryState: LivetickerEntryState,
    homeLogo: ImageSource?,
    awayLogo: ImageSource?,
    league: League,
    device: DeviceCategory,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideo: String?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int,
    actions: TickerActions,
    modifier: Modifier = Modifier,
    sizes: LivetickerSizes,
    colors: LivetickerColors,
) {
    // itemsIndexed gives each item its index in entries. timelineIndices and the converted whistle
    // indices are compared against that index.
    itemsIndexed(entries, key = { _, it -> it.id }) { index, ticker ->
        val currentIndex: Int = index + 1
        // Converts the reversed positions from livetickerEntryState into indices of entries, so
        // with 8 entries reversed position 1 becomes 6. This runs for each item as it is composed.
        val duplicateWhistleIndices: List<Int> =
            livetickerEntryState.duplicatedWhistles.map { (entries.size - (it + 1)) }
        // Entries in timelineIndices are Shown and all others are Hidden. When the state comes
        // from rememberLivetickerEntryState, the Hidden ones include every start whistle and every
        // entry outside a start-to-end range.
        val visibility =
            if (livetickerEntryState.timelineIndices.contains(index)) VisibilityState.Shown else VisibilityState.Hidden
        // The first match wins. If the next entry is a doubled whistle, this item gets a
        // match-over divider; if this entry is one, it gets none. Otherwise it gets its own
        // start-whistle label, such as kickoff, or failing that the next entry's dividerText, such
        // as a score for a goal or a halftime label. The last item has no next entry, so it gets
        // only its own start-whistle label or null.
        val insetData = when {
            duplicateWhistleIndices.contains(currentIndex) -> {
                val text = FcbLocalization.localized("ticker_inset_match_over")
                DividerText(text)
            }

            duplicateWhistleIndices.contains(index) -> null // this should not show since there are duplicate whistles.
            else -> {
                // otherwise either show the start whistle or the match status
                val currentTicker = entries.getOrNull(index)
                    ?.let { it.event.startWhistleDividerText() }

                currentTicker
                    ?: entries.getOrNull(currentIndex)?.event?.let {
                        it.dividerText(
                            homeLogo,
                            awayLogo,
                        )
                    }
            }
        }
        // True only on the doubled whistle itself, the same item whose divider was set to null
        // above.
        val showInsets = duplicateWhistleIndices.contains(index)
        // animateItem animates insertions, removals and moves, and relies on the stable id keys
        // given to itemsIndexed.
        TickerEntry(
            entry = ticker,
            state = visibility,
            dividerText = insetData,
            league = league,
            category = device,
            showIntermediateWhistle = showInsets,
            videoPlayerConfig = videoPlayerConfig,
            activeVideo = activeVideo,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            picWidth = width,
            actions = actions,
            modifier = modifier.animateItem(),
            addHideAnimation = entries.getOrNull(currentIndex)?.let {
                // The hide animation is added when the next entry has a timestamp or an icon, and
                // the elvis gives true when there is no next entry. Only SponsorBanner has a null
                // icon, so the flag is false only when the next entry is a sponsor banner without
                // a timestamp.
                it.event.timestamp != null || it.event.icon != null
            } ?: true,
            livetickerColors = colors,
            livetickerSizes = sizes,
        )
    }
}

/**
 * Returns a flag for showing a back-to-top button, where index is the list position to return to.
 * The caller gets the MutableState itself and can also reset it.
 */
@Composable
fun rememberBackToTopButtonState(
    listState: LazyListState,
    index: Int,
    entries: PersistentList<TickerEntry>,
): MutableState<Boolean> = with(listState) {
    // Both states survive recomposition. isInitialComposition stays true until the second branch
    // of the effect below first runs.
    val showBackToTop = remember { mutableStateOf(value = false) }
    val isInitialComposition = remember { mutableStateOf(value = true) }
    // When the entries change, scroll up to the new entry if the list was at the top, otherwise show the back-to-top button
    LaunchedEffect(key1 = entries) {
        // Order matters: the first branch is a special case of the second, with the list resting
        // exactly one item below index. With index 2, item 3 first visible at offset 0 scrolls
        // back to item 2. Item 3 at offset 40, or item 5, shows the button, except the first time
        // that branch runs, when it only clears isInitialComposition. A first visible item at or
        // above index does nothing.
        when {
            firstVisibleItemIndex == index + 1 && firstVisibleItemScrollOffset == 0 ->
                animateScrollToItem(index = index)

            firstVisibleItemIndex >= index + 1 -> {
                when {
                    isInitialComposition.value -> isInitialComposition.value = false
                    else -> showBackToTop.value = true
                }
            }
        }
    }
    // derivedStateOf makes readers recompose only when the boolean changes, not on every scroll.
    val atTheTopState = remember {
        derivedStateOf { firstVisibleItemIndex == index }
    }
    val atTheTop = atTheTopState.value
    // Keyed on the boolean, so the effect reruns only when at-the-top flips. Reaching index clears
    // the button; leaving the top changes nothing.
    LaunchedEffect(key1 = atTheTop) {
        if (atTheTopState.value) {
            showBackToTop.value = false
        }
    }
    showBackToTop
}

/**
 * Emits a typing animation of text: each prefix from inits() after letterDelay, then a pause of
 * cycleDelay, then again from the empty string. For "Goal" with the defaults that is "", "G",
 * "Go", "Goa", "Goal", 50 ms apart, then a 1 s hold. produceState restarts the loop when text
 * changes and cancels it when it leaves the composition.
 */
@Composable
fun animateEachLetter(
    text: String,
    letterDelay: Duration = 50.milliseconds,
    cycleDelay: Duration = 1.seconds,
): State<String> =
    produceState(initialValue = "", text) {
        while (true) {
            // inits() is called anew on every cycle, because a single sequence from inits() yields
            // nothing on a second pass.
            text.inits().forEach { subText ->
                delay(letterDelay)
                value = subText
            }
            delay(cycleDelay)
        }
    }

/** Prefixes of this string, growing one user-perceived character at a time, starting with the empty one. */
fun String.inits(): Sequence<String> {
    // A character instance breaks at user-perceived characters, so a letter with combining marks
    // or a surrogate pair stays in one step. For "ab" the prefixes are "", "a", "ab".
    val breakIter = BreakIterator.getCharacterInstance()
    breakIter.setText(StringCharacterIterator(this))
    // charStart and the iterator are created once per call and advanced by the sequence, so after
    // one full pass charStart is -1 and iterating the same sequence again yields nothing.
    var charStart = 0
    return sequence {
        // next() returns BreakIterator.DONE, which is -1, after the final boundary at the string's
        // length, so the full string is the last prefix yielded. An empty string yields only "".
        while (charStart != -1) {
            yield(substring(0, charStart))
            charStart = breakIter.next()
        }
    }
}

/**
 * Picks an icon tint by event kind and league. Card, shootout, substitution and sponsor banner
 * return Color.Unspecified, the text-like kinds follow the league, and goals depend on goal type
 * and validity.
 */
@Composable
internal fun getTint(event: TickerEvent, league: League): Color =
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
                // CHAMPIONS_LEAGUE and DFB_POKAL entries use white; every other league uses the
                // theme's defaultText.
                League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
                else -> AppTheme.colorTheme.getAppColors().defaultText
            }

        is TickerEvent.Goal ->
            when (val event = event.goalType) {
                is TickerEvent.Type.Goal.FoulPenalty, is TickerEvent.Type.Goal.HandPenalty -> {
                    // For penalty goals, awarded is fcb_green, disallowed is Unspecified, and any
                    // other validity value falls to defaultText.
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
                        // Awarded own goals use AppColor.globalRed instead of green; disallowed
                        // ones use Unspecified like the other goal types.
                        GoalValidity.Awarded -> AppColor.globalRed
                        GoalValidity.Disallowed -> Color.Unspecified
                    }
                }
            }
    }

/**
 * Returns the positions whose element matches, in ascending order. For [start, goal, start] with
 * isStartWhistle the result is [0, 2].
 */
private fun <T> List<T>.indices(predicate: (T) -> Boolean): List<Int> {
    return this.withIndex()
        .filter { parent -> predicate(parent.value) }
        .map { filteredElement -> filteredElement.index }
}

// Icons mapping
private fun TickerEvent.Type.Goal.getIcon() = when (this) {
    is TickerEvent.Type.Goal.Normal -> when (validity) {
        // Normal goals and own goals share ic_liveticker_goal_disallowed when disallowed, so only
        // the awarded state tells them apart.
        GoalValidity.Awarded -> R.drawable.ic_liveticker_goal
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_goal_disallowed
    }

    is TickerEvent.Type.Goal.FoulPenalty,
    is TickerEvent.Type.Goal.HandPenalty -> when (validity) {
        // Foul and hand penalties share one pair of drawables. A disallowed penalty uses
        // ic_liveticker_penalty_disallowed, not the miss icon used for shootouts.
        GoalValidity.Awarded -> R.drawable.ic_liveticker_penalty_hit
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_penalty_disallowed
    }

    is TickerEvent.Type.Goal.Own -> when (validity) {
        GoalValidity.Awarded -> R.drawable.ic_liveticker_goal_own
        GoalValidity.Disallowed -> R.drawable.ic_liveticker_goal_disallowed
    }
}

/**
 * Each card color maps to an awarded and a revoked drawable. The expression must be exhaustive
 * over both the card subtypes and CardValidity, so a new value does not compile until it is mapped
 * here.
 */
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
 * The clockStarts periods other than the shootout get the starting whistle, the pauses listed in
 * clockEnds get the final whistle, and the shootout gets the penalty icon.
 */
private fun getIcon(period: FcbPeriod) = when (period) {
    FcbPeriod.PENALTY_SHOOTOUT -> R.drawable.ic_liveticker_penalty
    FcbPeriod.FIRST_HALFTIME -> R.drawable.startingwhistle
    FcbPeriod.HALFTIME -> R.drawable.finalwhistle
    FcbPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
    FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> R.drawable.finalwhistle
    FcbPeriod.FIRST_EXTRA_TIME -> R.drawable.startingwhistle
    FcbPeriod.EXTRA_TIME_HALFTIME -> R.drawable.finalwhistle
    FcbPeriod.SECOND_EXTRA_TIME -> R.drawable.startingwhistle
    FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> R.drawable.finalwhistle
}

/**
 * Declared Int? even though every platform maps to a drawable, which matches the nullable result
 * of TickerEvent.icon.
 */
private fun UcSocialMediaPlatform.getIcon(): Int? = when (this) {
    UcSocialMediaPlatform.Facebook -> R.drawable.ic_liveticker_facebook
    UcSocialMediaPlatform.Instagram -> R.drawable.ic_liveticker_instagram
    UcSocialMediaPlatform.X -> R.drawable.ic_liveticker_twitter
    UcSocialMediaPlatform.YouTube -> R.drawable.ic_liveticker_youtube
    UcSocialMediaPlatform.Giphy -> R.drawable.ic_giphy_white
}

/**
 * The only null result is SponsorBanner. tickerWidget reads that null when it sets the hide
 * animation of the preceding item.
 */
internal val TickerEvent.icon
    get() = when (this) {
        is TickerEvent.Quote -> R.drawable.ic_liveticker_interview
        is TickerEvent.SponsorBanner -> null
        is TickerEvent.Goal -> goalType.getIcon()
        is TickerEvent.Card -> cardType.getIcon()
        is TickerEvent.Comment -> R.drawable.ic_liveticker_commentary
        is TickerEvent.SocialEmbed -> platform.getIcon()
        is TickerEvent.Shootout -> when (shootOutHit) {
            // A shootout hit uses the same drawable as an awarded penalty goal.
            Shot.HIT -> R.drawable.ic_liveticker_penalty_hit
            Shot.MISS -> R.drawable.ic_liveticker_penalty_miss
        }

        is TickerEvent.Substitution -> R.drawable.ic_liveticker_substitution
        is TickerEvent.Var -> R.drawable.ic_liveticker_var
        is TickerEvent.Writing -> R.drawable.ic_liveticker_writing
        is TickerEvent.Whistle -> getIcon(period)
    }

/**
 * Any event that is not a whistle counts as neither a start nor an end, through the elvis false.
 */
private fun TickerEvent.isStartWhistle(): Boolean {
    return (this as? TickerEvent.Whistle)?.let {
        it.period in clockStarts
    } ?: false
}

/**
 * A PENALTY_SHOOTOUT whistle is a start but never an end, since clockEnds does not list it.
 */
private fun TickerEvent.isEndWhistle(): Boolean {
    return (this as? TickerEvent.Whistle)?.let {
        it.period in clockEnds
    } ?: false
}

/**
 * tickerWidget shows this label above the item before this event. Goals, and shootouts with a
 * score, give a "home : away" score with both logos, such as "1 : 0", marked invalid when
 * retracted. Pause whistles give a localized label, and every other event, start whistles
 * included, gives null.
 */
private fun TickerEvent.dividerText(
    homeLogo: ImageSource?,
    awayLogo: ImageSource?,
): DividerText? = when (this) {
    is TickerEvent.Quote -> null
    is TickerEvent.SponsorBanner -> null
    is TickerEvent.Goal -> {
        DividerText(
            text = "${score.home} : ${score.away}",
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            invalid = retracted,
        )
    }
    is TickerEvent.Card -> null
    is TickerEvent.Comment -> null
    is TickerEvent.SocialEmbed -> null
    is TickerEvent.Shootout -> this.score?.let {
        // A shootout without a score yields no divider.
        DividerText(
            text = "${it.home} : ${it.away}",
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            invalid = retracted,
        )
    }
    is TickerEvent.Substitution -> null
    is TickerEvent.Var -> null
    is TickerEvent.Writing -> null
    is TickerEvent.Whistle -> {
        // Start periods return null here because their labels come from startWhistleDividerText on
        // the item itself. The pauses before extra time and before the shootout share the
        // ticker_inset_whistle label.
        when (period) {
            FcbPeriod.FIRST_HALFTIME -> null
            FcbPeriod.HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_halftime"))
            FcbPeriod.SECOND_HALFTIME -> null
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> DividerText(text = FcbLocalization.localized("ticker_inset_whistle"))
            FcbPeriod.FIRST_EXTRA_TIME -> null
            FcbPeriod.EXTRA_TIME_HALFTIME -> DividerText(text = FcbLocalization.localized("ticker_inset_halftime_extra_time"))
            FcbPeriod.SECOND_EXTRA_TIME -> null
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> DividerText(text = FcbLocalization.localized("ticker_inset_whistle"))
            FcbPeriod.PENALTY_SHOOTOUT -> null
        }
    }
}

/**
 * The counterpart of dividerText: only start whistles produce a label, with one localized key per
 * opening period. tickerWidget tries this on the item itself before falling back to the next
 * entry's dividerText.
 */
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
        // HALFTIME and the other pauses return null here, so they are labeled only through
        // dividerText.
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
