/*
 * Renders a league standings table that switches between total, home and away views through a tab
 * row. FlashTableWidget picks a scale factor from the device category and passes it to every size
 * and font. It crossfades between one Table per selected tab, each fed from the success value of
 * the state's standings. Table draws a header, splits its entries by rank group and hands each
 * group to TableGroup, which draws one row per entry. Header and rows both go through
 * TableScaffold's six fixed-width slots, so their column edges line up.
 */
package com.jalnenix.compose.matchdetail.table

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.jalnenix.compose.matchdetail.table.FlashTableUiState.Entry
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.components.MatchDetailsTabs
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Draws one rank group: an optional title, then a divider and a six-slot row for each entry. Every
 * dimension and font size is multiplied by scale, so with the 1.75 tablet factor the 14sp text
 * becomes 24.5sp.
 */
@Composable
private fun TableGroup(
    title: String?,
    entries: List<Entry>,
    showRankShift: Boolean,
    showBottomDivider: Boolean,
    showSpacing: Boolean,
    colors: FlashTableColors,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two spacers around the title are skipped together when showSpacing is false, as it
        // is for the home and away tables.
        if (showSpacing) Spacer(modifier = Modifier.height(AppTheme.spacing.small * scale))

        // A null title means the group has no rank group label, so no text is drawn and the rows
        // follow the spacing directly.
        title?.let {
            Text(
                text = title,
                color = if (isSystemInDarkTheme()) {
                    colors.text
                } else {
                    // In light theme the title is dimmed to 65% alpha of the text color, while
                    // dark theme keeps full opacity, the same rule TableHeader uses.
                    colors.text.copy(alpha = 0.65f)
                },
                fontFamily = fcSansFamily,
                style = TextStyle(
                    fontSize = (14).sp * scale,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        if (showSpacing) Spacer(modifier = Modifier.height(AppTheme.spacing.small * scale))

        // Shared by all value cells of this group; a cell that passes its own fontWeight overrides
        // the SemiBold set here.
        val contentStyle = TextStyle(
            color = colors.text,
            fontSize = (14).sp * scale,
            fontWeight = FontWeight.SemiBold,
        )

        // Each row is preceded by its own divider, so a group of n entries draws n dividers, plus
        // one after the group if showBottomDivider is set.
        entries.forEach { entry ->
            MatchDayDivider(color = colors.divider)

            // Only the Team.FCB row gets the highlight background; opponent rows stay transparent.
            val backgroundColor = when (entry.team) {
                Team.FCB -> colors.highlight
                Team.OPPONENT -> Color.Transparent
            }

            // Row height is large plus medium spacing, times scale. The fourth slot pads the round
            // with "%02d", so 7 shows as "07" and 34 as "34". The fifth and sixth slots
            // right-align difference and points within minimum widths of 24dp and 20dp, which are
            // not scaled.
            TableScaffold(
                modifier = modifier
                    .height(AppTheme.spacing.large * scale + AppTheme.spacing.medium * scale)
                    .background(backgroundColor),
                scale=scale,
                first = {
                    val iconSize = if (scale > 1f) (21).dp * scale else (21).dp

                    Box(
                        modifier = Modifier
                            .padding(start = AppTheme.spacing.small * scale)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The arrows are 21dp, scaled only when scale is above 1 (36.75dp at
                        // 1.75), so a scale below 1 never shrinks them. An up arrow sits at the
                        // top of the cell and a down arrow at the bottom, with the rank centred
                        // between; any other rank shift draws no arrow.
                        if (showRankShift && entry.rankShift == RankShiftIndicator.Up) {
                            Image(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .size(iconSize),
                                painter = painterResource(R.drawable.ic_flashtable_rank_up),
                                contentDescription = "rank up",
                            )
                        }
                        // The minimum width keeps one- and two-digit ranks centred on the same
                        // axis.
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .widthIn(min = (20).dp * scale),
                            text = entry.rank.toUInt().toString(),
                            textAlign = TextAlign.Center,
                            fontFamily = fcSansFamily,
                            style = contentStyle,
                        )
                        if (showRankShift && entry.rankShift == RankShiftIndicator.Down) {
                            Image(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .size(iconSize),
                                painter = painterResource(R.drawable.ic_flashtable_rank_down),
                                contentDescription = "rank down",
                            )
                        }
                    }
                },
                second = {
                    val size = AppTheme.spacing.large * scale
                    val modifier = Modifier.size(size)
                    when (entry.team) {
                        // The FCB logo is a bundled drawable, so it needs no image loading.
                        Team.FCB -> Image(
                            modifier = modifier,
                            painter = painterResource(R.drawable.fcb_logo),
                            contentDescription = "Northfield Club logo",
                        )
                        // Opponent logos load asynchronously with Coil; the URL is requested at
                        // the slot size converted to pixels with the current density, so the
                        // fetched width matches the drawn cell.
                        Team.OPPONENT -> AsyncImage(
                            modifier = modifier,
                            model = rememberOptimizedUrl(
                                entry.logo,
                                TransformationPreset.Original,
                                widthPx = LocalDensity.current.run { size.roundToPx() },
                            ),
                            contentDescription = "${entry.name} logo",
                        )
                    }
                },
                third = {
                    Text(
                        text = entry.name,
                        fontWeight = if (entry.team == Team.FCB) {
                            // A null fontWeight falls back to the SemiBold from contentStyle, so
                            // only the FCB name is bold.
                            FontWeight.Bold
                        } else {
                            null
                        },
                        fontFamily = fcSansFamily,
                        style = contentStyle,
                    )
                },
                fourth = {
                    Text(
                        text = "%02d".format(entry.round),
                        color = colors.text,
                        fontFamily = fcSansFamily,
                        style = contentStyle,
                    )
                },
                fifth = {
                    Text(
                        modifier = Modifier.widthIn(min = (24).dp),
                        text = entry.difference.toString(),
                        textAlign = TextAlign.Right,
                        fontFamily = fcSansFamily,
                        style = contentStyle,
                    )
                },
                sixth = {
                    Text(
                        modifier = Modifier.widthIn(min = (20).dp),
                        text = entry.points.toString(),
                        textAlign = TextAlign.Right,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fcSansFamily,
                        style = contentStyle,
                    )
                },
            )
        }

        // Closes the group; Table turns this off for the last group so the table does not end with
        // a divider.
        if (showBottomDivider) MatchDayDivider(color = colors.divider)
    }
}

/**
 * Builds the full table: a header with its own divider, then one TableGroup per distinct rank
 * group in the list. The colors default to the league's defaults.
 */
@Composable
private fun Table(
    list: ImmutableList<Entry>,
    league: League,
    showRankShift: Boolean,
    modifier: Modifier = Modifier,
    showSpacing: Boolean = true,
    scale: Float,
    colors: FlashTableColors = FlashTableDefaults.flashTableColors(league),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses the same TableScaffold as the rows so that the header labels sit over their
            // columns.
            TableHeader(
                textColor = colors.text,
                scale=scale
            )
            Spacer(modifier = Modifier.height(2.dp * scale))
            MatchDayDivider(color = colors.divider)
        }

        // groupBy keeps keys in order of first appearance and collects all entries with the same
        // rank group, even non-adjacent ones. Example: groups ChampionsLeague, ChampionsLeague,
        // EuropaLeague, null, Relegation give four TableGroups in that order, with the null group
        // untitled. Home and away lists have every rank group cleared, so they form one untitled
        // group. An empty list yields no groups, and only the header is drawn.
        val entries = list.groupBy { it.rankGroup }.toList()
        // index != lastIndex gives every group except the last a trailing divider; a single group
        // gets none.
        entries.forEachIndexed { index, pair ->
            TableGroup(
                title = pair.first?.let { rankGroup ->
                    localize(getLocalizationKey(rankGroup))
                },
                entries = pair.second,
                showRankShift = showRankShift,
                showBottomDivider = index != entries.lastIndex,
                showSpacing = showSpacing,
                colors = colors,
                scale=scale
            )
        }
    }
}

/**
 * Lays out one table line in six slots. The first three form a left block that takes whatever
 * width the right block leaves, and the last three form a right block of natural width. Slot
 * widths are 48, 48, 130, 30, 40 and 40 dp times scale, so the right block is 110dp at scale 1 and
 * 192.5dp at 1.75.
 */
@Composable
private fun TableScaffold(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit,
    fourth: @Composable () -> Unit,
    fifth: @Composable () -> Unit,
    sixth: @Composable () -> Unit,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets this block absorb the leftover width, which pushes the numeric columns
        // to the right edge on any screen width.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Slot content is top-start aligned unless a child sets its own alignment, as the rank
            // cell does.
            Box(
                modifier = Modifier.width((48).dp * scale),
                contentAlignment = Alignment.TopStart,
            ) {
                first()
            }
            Box(
                modifier = Modifier.width((48).dp * scale),
                contentAlignment = Alignment.TopStart,
            ) {
                second()
            }
            Box(
                modifier = Modifier.width((130).dp * scale),
                contentAlignment = Alignment.TopStart,
            ) {
                third()
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width((30).dp * scale),
                contentAlignment = Alignment.TopStart,
            ) {
                fourth()
            }
            Box(
                modifier = Modifier.width((40).dp * scale),
                contentAlignment = Alignment.TopStart,
            ) {
                fifth()
            }
            Box(
                modifier = Modifier.width((40).dp * scale),
                contentAlignment = Alignment.TopStart,
            ) {
                sixth()
            }
        }
    }
}

/**
 * Reads the selected tab, the tab list and the standings from state, and reports tab clicks
 * through actions.onTabClick. It keeps no state of its own, so switching tabs depends on the
 * caller updating state.selectedTab.
 */
@Composable
fun FlashTableWidget(
    state: FlashTableUiState,
    actions: FlashTableActions,
    league: League,
    modifier: Modifier = Modifier,
    deviceCategory: DeviceCategory = AppTheme.deviceCategory,
    colors: FlashTableColors = FlashTableDefaults.flashTableColors(league),
) {

    // Tablets get a factor of 1.75 for the tab labels and all table sizes; other devices keep 1.
    val scaleFactor =  if(deviceCategory.isTablet) 1.75f else 1f
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // Shows the device category and scale factor as green text only in previews and tooling,
        // where LocalInspectionMode is true.
        if(LocalInspectionMode.current) {
            Text(
                "deviceCategory:$deviceCategory"+"scaleFactor:$scaleFactor",
                color = Color.Green,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily
            )
        }

        // Each tab topic is labelled with the localized key from getKey, scaled like the table
        // text.
        MatchDetailsTabs(selected = state.selectedTab, tabs = state.tabs, onClick = actions.onTabClick, scale = scaleFactor) { topic ->
            Text(
                text = localize(getKey(topic)),
                color = AppColor.defaultFontColor,
                fontSize = (16).sp * scaleFactor,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
            )
        }
        // This gap uses large spacing without the scale factor, unlike the rest of the layout.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        // Fades between the old and new table when selectedTab changes; the label names the
        // animation for tooling.
        Crossfade(
            targetState = state.selectedTab,
            label = "tab crossfade",
        ) { tab ->
            when (tab) {
                // Only the total table keeps rank groups and spacing. showRankShift compares the
                // state's current tab, not the lambda's tab, so during a fade the outgoing table
                // renders without arrows.
                FlashTableStandingsTab.Total -> {
                    // Copied into a local val so the Response.Success check can smart-cast it. Any
                    // other response gives an empty list, and only the header is drawn.
                    val standings = state.standings
                    Table(
                        list = if (standings is Response.Success) {
                            standings.value.get(tab).toPersistentList()
                        } else {
                            persistentListOf()
                        },
                        league = league,
                        showRankShift = state.selectedTab == FlashTableStandingsTab.Total,
                        modifier = Modifier,
                        scale= scaleFactor,
                        colors = colors
                    )
                }
                // Home entries are copied with rankGroup cleared, so Table draws them as one
                // untitled group, with spacing turned off.
                FlashTableStandingsTab.Home -> {
                    val standings = state.standings
                    Table(
                        // Home and away tables are shown without rank groups
                        list = if (standings is Response.Success) {
                            standings.value.get(tab).map { it.copy(rankGroup = null) }.toPersistentList()
                        } else {
                            persistentListOf()
                        },
                        league = league,
                        showRankShift = state.selectedTab == FlashTableStandingsTab.Home,
                        modifier = Modifier,
                        showSpacing = false,
                        scale = scaleFactor,
                        colors = colors
                    )
                }
                // Mirrors Home: rank groups are cleared, spacing is off, and arrows show only
                // while Away is selected.
                FlashTableStandingsTab.Away -> {
                    val standings = state.standings
                    Table(
                        list = if (standings is Response.Success) {
                            standings.value.get(tab).map { it.copy(rankGroup = null) }.toPersistentList()
                        } else {
                            persistentListOf()
                        },
                        league = league,
                        showRankShift = state.selectedTab == FlashTableStandingsTab.Away,
                        modifier = Modifier,
                        showSpacing = false,
                        scale = scaleFactor,
                        colors = colors
                    )
                }
            }
        }
    }
}

/**
 * Header row of bold, localized column labels. The third slot is left empty, so the team label
 * over the logo column also heads the name column.
 */
@Composable
private fun TableHeader(
    textColor: Color,
    scale: Float,
    modifier: Modifier = Modifier,
) {

    // Full text color in dark theme and 65% alpha in light theme, the same rule used for group
    // titles.
    val headerTextColor = if (isSystemInDarkTheme()) {
        textColor
    } else {
        textColor.copy(alpha = 0.65f)
    }

    val contentStyle = TextStyle(
        color = headerTextColor,
        fontSize = (14).sp * scale,
        fontWeight = FontWeight.Bold,
    )
    TableScaffold(
        modifier = modifier,
        scale=scale,
        first = {
            Text(
                text = localize("standings_rank", preview = "Platz"),
                fontFamily = fcSansFamily,
                style = contentStyle,
            )
        },
        second = {
            Text(
                text = localize("standings_team", preview = "Team"),
                fontFamily = fcSansFamily,
                style = contentStyle,
            )
        },
        third = {},
        fourth = {
            Text(
                text = localize("standings_p", preview = "Sp."),
                fontFamily = fcSansFamily,
                style = contentStyle,
            )
        },
        fifth = {
            Text(
                text = localize("standings_gd", preview = "Diff."),
                fontFamily = fcSansFamily,
                style = contentStyle,
            )
        },
        sixth = {
            Text(
                text = localize("standings_pts", preview = "Pkt."),
                fontFamily = fcSansFamily,
                style = contentStyle,
            )
        },
    )
}

/**
 * Hairline thickness draws the divider one physical pixel thick at any density; it separates the
 * header, rows and groups.
 */
@Composable
private fun MatchDayDivider(
    color: Color,
    modifier: Modifier = Modifier,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = Dp.Hairline,
        color = color,
    )
}

/**
 * Maps each standings tab to the localization key of its label. Because this is a when expression
 * with no else branch, a new tab value without a key fails to compile.
 */
private fun getKey(topic: FlashTableStandingsTab): String {
    return when (topic) {
        FlashTableStandingsTab.Total -> "totalStandings"
        FlashTableStandingsTab.Home -> "homeStandings"
        FlashTableStandingsTab.Away -> "awayStandings"
    }
}

/**
 * Maps a rank group to the localization key of its group title. It is only called for non-null
 * rank groups, because Table leaves untitled the group whose key is null.
 */
private fun getLocalizationKey(rankGroup: RankGroup) = when (rankGroup) {
    RankGroup.Ascent -> "standings_ascent"
    RankGroup.ChampionsLeague -> "standings_champions_league"
    RankGroup.ChampionsLeagueQualification -> "standings_champions_qualifying_league"
    RankGroup.ConferenceLeagueQualifying -> "standings_conference_league"
    RankGroup.EuropaLeague -> "standings_europa_league"
    RankGroup.EuropaLeagueQualification -> "standings_europa_league_qualifying"
    RankGroup.PlayoffDownwards -> "standings_play_off_downwards"
    RankGroup.PlayoffUpwards -> "standings_play_off_upwards"
    RankGroup.Qualification -> "standings_qualification"
    RankGroup.Relegation -> "standings_relegation"
}
