package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.Lifecycle
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlinx.collections.immutable.ImmutableList

/**
 * Full-screen match detail with pull-to-refresh. The content is capped at ContentMaxWidth and
 * scrolls vertically, and all callbacks are passed through to MatchDetailConstraint.
 */
@Composable
fun MatchDetailScreen(
    stage: MatchDetailStage,
    homeTeam: TeamOverlayData,
    awayTeam: TeamOverlayData,
    playerLineupsHome: PlayerLineups?,
    playerLineupsAway: PlayerLineups?,
    detailStatus: DetailStatus,
    lifecycleState: Lifecycle.State,
    modifier: Modifier = Modifier,
    onPlayerSelected: (FcbPlayer, renderer: PlayerIsolatedClickRenderer) -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    headerBackground: Brush? = null,
    onReport: (reportId: Long) -> Unit,
) {
    // Every status other than Initial counts as refreshing. The indicator slot is empty, so no
    // spinner is ever drawn for it.
    val isRefreshing = detailStatus !is DetailStatus.Initial

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize().background(AppColor.deckBackground),
        indicator = {},
    ) {
        MatchDetailConstraint(
            stage = stage,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            playerLineupsHome = playerLineupsHome,
            playerLineupsAway = playerLineupsAway,
            detailStatus = detailStatus,
            lifecycleState = lifecycleState,
            modifier = Modifier
                .fillMaxSize()
                .widthIn(max = ContentMaxWidth)
                .verticalScroll(rememberScrollState()),
            headerBackground = headerBackground,
            onPlayerSelected = onPlayerSelected,
            onRetry = onRetry,
            onReport = onReport,
        )
    }

}


/**
 * Small red rounded badge with bold white 12.sp text, used for live and interrupted states.
 */
@Composable
fun LiveIndicator(
    text: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(3.dp))
            .background(AppColor.globalRed)
        ,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Header block listing the state line (date, status text or live badge), "header, matchDay", the
 * stadium and any broadcasters. Pre-match kickoff errors carry a date range, which is shown as
 * "start - end".
 */
@Composable
private fun MatchInfo(
    stage: MatchDetailStage,
    alphaProvider: () -> Float,
    header: String,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val style = TextStyle(color = Color.White)
        AppTheme.deviceCategory
        LocalInspectionMode.current
        // Live states show an indicator instead of the date line
        val matchDateText: String? = when (val it = stage.stageMatchState) {
            is StageMatchState.PreMatch -> when (val time = it.matchKickoff) {
                is Err -> "${getDate(time.error.start)} - ${getDate(time.error.endInclusive)}"
                is Ok -> time.value?.let { getLongDate(it) } ?: ""
            }

            is StageMatchState.Cancelled,
            is StageMatchState.Postponed,
            is StageMatchState.Abandoned -> {
                // The outer branch already narrows this to three states, but `it` keeps its sealed
                // type here, so the else only satisfies exhaustiveness.
                val key = when (it) {
                    is StageMatchState.Cancelled -> FcbLocalization.localized("Cancelled")
                    is StageMatchState.Postponed -> FcbLocalization.localized("Postponed")
                    is StageMatchState.Abandoned -> FcbLocalization.localized("Abandoned")
                    else -> ""
                }
                localize(key)
            }

            is StageMatchState.Interrupted -> {
                // The indicator is emitted in place of the date line. Returning null makes the
                // check below skip the date Text.
                LiveIndicator(localize("Interrupted"), modifier = Modifier.alpha(alphaProvider()))
                null
            }

            is StageMatchState.Live -> {
                // Calling alphaProvider here reads the alpha during composition, so a changing
                // alpha recomposes this block.
                LiveIndicator(liveDescription(it.timeInfo, it.period), modifier = Modifier.alpha(alphaProvider()))
                null
            }

            is StageMatchState.PostMatch -> FcbLocalization.localized("widget_stage_match_over")
        }
        // Only the live states yield null. A pre-match Ok with no kickoff yields "", which still
        // renders an empty Text and takes a 4.dp gap.
        if (matchDateText != null) {
            Text(
                text = matchDateText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                style = style,
            )
        }

        Text(
            text = "$header, ${stage.matchDay}",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
            style = style,
        )

        Text(
            text = stage.stadium,
            fontSize = 12.sp,
            fontFamily = fcSansFamily,
            style = style,
        )

        // Omitted when there are no broadcasts. For example, ["A", "B"] renders as the localized
        // label followed by "A | B".
        if (stage.tvBroadcasts.isNotEmpty()) {
            Text(
                text = "${localize("widget_stage_broadcaster")} ${stage.tvBroadcasts.joinToString(" | ")}",
                fontSize = 12.sp,
                fontFamily = fcSansFamily,
                style = style
            )
        }
    }
}


/**
 * Lineup section with two header lines, then players either as a flow grid (collapsed) or as
 * columns (expanded). Players without playerData are skipped in both layouts.
 */
@Composable
private fun LinedUp(
    header: String,
    subheader: String,
    players: ImmutableList<PlayerLineup>,
    isCollapsed: Boolean,
    modifier: Modifier = Modifier,
    onPlayerSelected: (FcbPlayer, PlayerIsolatedClickRenderer) -> Unit
) {
    // Read once during composition so the click handlers can pass it to magicScrollZoomIn.
    val playerZoomInState = LocalMagicScollZoomInState.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val style = TextStyle(
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
        )

        Text(
            text = header,
            style = style,
        )

        Text(
            text = subheader,
            style = style,
        )

        // An empty lineup shows only the two header lines, with neither layout.
        if (players.isNotEmpty()) {
            // Switching isCollapsed animates between the flow grid and the column layout.
            AnimatedContent(
                modifier = Modifier.padding(bottom = 3.dp),
                targetState = isCollapsed,
            ) { state ->
                when(state) {
                    // Inside 235.dp minus 12.dp of padding, 48.dp items with 12.dp gaps fit three
                    // to a row (3×48 + 2×12 = 168; a fourth needs 228).
                    true -> FlowRow(
                        modifier = Modifier
                            .width(235.dp)
                            .wrapContentHeight()
                            .padding(horizontal = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = 12.dp,
                            alignment = Alignment.CenterHorizontally,
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            space = 12.dp,
                            alignment = Alignment.CenterVertically,
                        ),
                    ) {
                        players.forEach { player ->
                            if (player.playerData != null) {
                                AnimatedVisibility(
                                    visible = isCollapsed,
                                ) {
                                    // minimumInteractiveComponentSize keeps the touch target at
                                    // least 48.dp. A null interactionSource lets the ripple create
                                    // its own only when needed.
                                    PlayerImageItem(
                                        player = player,
                                        width = 48.dp,
                                        height = 72.dp,
                                        modifier = Modifier
                                            .minimumInteractiveComponentSize()
                                            .clickable(
                                                indication = ripple(radius = 48.dp),
                                                interactionSource = null,
                                            ) {
                                                // The null check above runs at composition, and the
                                                // click reads the property again later, so it must
                                                // still be non-null when tapped.
                                                onPlayerSelected(
                                                    player.playerData!!,
                                                    magicScrollZoomIn(playerZoomInState)
                                                )
                                            },
                                    )
                                }
                            }
                        }
                    }

                    false -> {
                        // The split is recomputed only when a different players list is passed in.
                        val modifiableColumns by remember(players) {
                            derivedStateOf { players.split(breakLine = 6) }
                        }
                        AnimatedVisibility(
                            visible = players.isNotEmpty(),
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(space = 16.dp, alignment = Alignment.CenterHorizontally)
                            ) {
                                modifiableColumns.fastForEach { chunk ->
                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(16.dp),
                                    ) {
                                        chunk.fastForEach { player ->
                                            if (player.playerData != null) {
                                                PlayerImageItem(
                                                    player = player,
                                                    width = 48.dp,
                                                    height = 72.dp,
                                                    modifier = Modifier
                                                        .minimumInteractiveComponentSize()
                                                        .clickable(
                                                            indication = ripple(radius = 48.dp),
                                                            interactionSource = null,
                                                        ) {
                                                            // Same as the collapsed layout: this relies on
                                                            // playerData still being non-null at click time, not
                                                            // only when the item was composed.
                                                            onPlayerSelected(
                                                                player.playerData!!,
                                                                magicScrollZoomIn(playerZoomInState)
                                                            )
                                                        },
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
