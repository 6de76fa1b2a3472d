package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.jalnenix.compose.matchdetail.lineup.PlayerPortrait
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.ImmutableList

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
