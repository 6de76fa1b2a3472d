/*
 * Renders a match statistics panel from a loading, failed or successful response, with a tab row
 * that switches between team totals and per-player statistics. StatisticsWidget branches on the
 * response: while loading it draws placeholder rows so the layout keeps its shape, on failure it
 * shows an error screen, and on success it turns each team comparison into a FormattedStatistic
 * colored by team. The private formatters turn raw values into display strings plus a home share
 * ratio. StatisticsWidgetOldMatchdayFeed puts a localized title above the same widget and skips
 * everything when the response failed.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.components.MatchDetailsTabs
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import kotlin.math.roundToInt

/**
 * The default colors come from the league, and StatisticsDefaults.scaleFactor is passed to both
 * the tab row and the team layout in the loading and success branches, so they scale the same way.
 */
@Composable
fun StatisticsWidget(
    state: StatisticsUiState,
    league: League,
    actions: StatisticsActions,
    modifier: Modifier = Modifier,
    colors: StatisticsColors = StatisticsDefaults.statisticsColors(league),
) =
    when (val statistics: Response<Statistics, Any?> = state.entries) {
        Response.Loading -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // deviceCategory is read here only to feed the diagnostic text shown in previews.
            val deviceCategory = AppTheme.deviceCategory
            // Layout diagnostics, shown in previews only
            if (LocalInspectionMode.current) {
                Text(
                    text = "deviceCategory:${deviceCategory}" +
                            "scaleFactor:${StatisticsDefaults.scaleFactor}",
                    color = Color.Green,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fcSansFamily
                )
            }
            // Tab clicks go back to the caller through actions.onTabClick; nothing here changes
            // selectedTab, so the shown tab switches only when a new state arrives.
            MatchDetailsTabs(
                selected = state.selectedTab,
                tabs = state.tabs,
                onClick = actions.onTabClick,
                scale = StatisticsDefaults.scaleFactor,
            ) { tab ->
                ComposableSingletonsStatisticsWidgetKt.scaledTabLabel(tab)
            }
            Spacer(Modifier.height(AppTheme.spacing.large))
            when (val tab: StatisticsTab = state.selectedTab) {
                // Every row gets a skeleton with empty values and the skeleton color on both
                // sides, and matchMetadata is null because no match data exists yet.
                StatisticsTab.Team -> StatisticsLayout(
                    matchMetadata = null,
                    possessionStatistic = formatSkeleton("possession_percentage", colors.skeleton),
                    totalShotsStatistic = formatSkeleton("Shots On Target", colors.skeleton),
                    wonDuelsStatistic = formatSkeleton(label = "duel_won", colors.skeleton),
                    totalAttemptStatistic = formatSkeleton("total_scoring_att", colors.skeleton),
                    foulsStatistic = formatSkeleton("fk_foul_lost", colors.skeleton),
                    cornersStatistic = formatSkeleton("won_corners", colors.skeleton),
                    offsidesStatistic = formatSkeleton(label = "offsides", colors.skeleton),
                    crossesStatistic = formatSkeleton(label = "crosses", colors.skeleton),
                    passesStatistic = formatSkeleton(
                        "accurate_pass",
                        colors.skeleton,
                    ),
                    colors = colors, StatisticsDefaults.scaleFactor
                )

                // With a null comparison and an empty list, the player section has nothing to show
                // until data arrives.
                StatisticsTab.Individual -> IndividualStatistics(
                    comparison = null,
                    statistics = persistentListOf(),
                    colors = colors,
                    colorOfHome = colors.skeleton,
                    colorOfAway = colors.skeleton,
                    onPlayerClick = actions.onPlayerClick
                )
            }

        }

        is Response.Failure -> LoadingErrorScreen(modifier = modifier)
        is Response.Success -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier,
            ) {
                val deviceCategory = AppTheme.deviceCategory
                // Layout diagnostics, shown in previews only
                if (LocalInspectionMode.current) {
                    Text(
                        text = "deviceCategory:${deviceCategory}" +
                                "scaleFactor:${StatisticsDefaults.scaleFactor}",
                        color = Color.Green,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fcSansFamily
                    )
                }
                MatchDetailsTabs(
                    selected = state.selectedTab,
                    tabs = state.tabs,
                    onClick = actions.onTabClick,
                    scale = StatisticsDefaults.scaleFactor,
                ) { tab ->
                    ComposableSingletonsStatisticsWidgetKt.scaledTabLabel(tab)
                }
                Spacer(Modifier.height(AppTheme.spacing.large))
                // Colors come from the team, not the side: if the home team is FCB it gets
                // colors.fcb and the away side gets opponent, and if neither side is FCB both
                // sides share the opponent color.
                val homeColor = colors[statistics.value.matchMetadata.home.team]
                val awayColor = colors[statistics.value.matchMetadata.away.team]
                // The remember key is the list from the response, so a new list builds a fresh
                // state holding a persistent copy, while recompositions with the same list keep
                // the existing state.
                val individualStatistics: MutableState<PersistentList<IndividualStatisticsCategory>> =
                    remember(statistics.value.individualStatistics) {
                        mutableStateOf(statistics.value.individualStatistics.toPersistentList())
                    }
                when (state.selectedTab) {
                    // A team statistic that is null stays null and is passed to StatisticsLayout
                    // that way; possession and duels go through formatPercent, and the other
                    // counts go through formatScalar.
                    StatisticsTab.Team -> StatisticsLayout(
                        matchMetadata = statistics.value.matchMetadata,
                        possessionStatistic = statistics.value.teamStatistics.ballPossession
                            ?.let {
                                it.formatPercent(
                                    "possession_percentage",
                                    homeColor,
                                    awayColor
                                )
                            },
                        totalShotsStatistic = statistics.value.teamStatistics.totalShots
                            ?.let { it.formatScalar("Shots On Target", homeColor, awayColor) },
                        wonDuelsStatistic = statistics.value.teamStatistics.wonDuels
                            ?.let { it.formatPercent("duel_won", homeColor, awayColor) },
                        totalAttemptStatistic = statistics.value.teamStatistics.totalScoringAttempt
                            ?.let { it.formatScalar("total_scoring_att", homeColor, awayColor) },
                        foulsStatistic = statistics.value.teamStatistics.fouls
                            ?.let { it.formatScalar("fk_foul_lost", homeColor, awayColor) },
                        cornersStatistic = statistics.value.teamStatistics.corners
                            ?.let { it.formatScalar("won_corners", homeColor, awayColor) },
                        offsidesStatistic = statistics.value.teamStatistics.offsides
                            ?.let { it.formatScalar("offsides", homeColor, awayColor) },
                        crossesStatistic = statistics.value.teamStatistics.crosses
                            ?.let { it.formatScalar("crosses", homeColor, awayColor) },
                        passesStatistic = statistics.value.teamStatistics.passes
                            ?.let { it.formatScalar("accurate_pass", homeColor, awayColor) },
                        colors = colors, StatisticsDefaults.scaleFactor,
                        modifier = Modifier.padding(bottom = AppTheme.spacing.medium)
                    )

                    // The match metadata doubles as the comparison, and the same home and away
                    // colors as the team tab are passed, so both tabs color each side alike.
                    StatisticsTab.Individual -> IndividualStatistics(
                        comparison = statistics.value.matchMetadata,
                        statistics = individualStatistics.value,
                        colors = colors,
                        colorOfHome = homeColor,
                        colorOfAway = awayColor,
                        onPlayerClick = actions.onPlayerClick
                    )
                }
            }
        }
    }

@Composable
fun StatisticsWidgetOldMatchdayFeed(
    state: StatisticsUiState,
    league: League,
    modifier: Modifier = Modifier,
) {
    // On failure the whole feed is left out, title included, whereas StatisticsWidget itself would
    // show an error screen; the loading and success states both render.
    if (state.entries !is Response.Failure) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {

            // The text comes from the "stats" key, with "Statistics" as the fallback, and is
            // uppercased for display.
            val title = localize("stats", "Statistics").uppercase()
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 12.dp
                ),
                color = when (league) {
                    // The Bundesliga title uses the high-contrast color resource; every other
                    // league gets white.
                    League.BUNDESLIGA -> colorResource(id = R.color.text_high_contrast)
                    else -> Color.White
                },
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily
            )
            Spacer(Modifier.height(16.dp))
            // StatisticsActions.empty is passed because this function takes no actions parameter
            // of its own, and the caller's modifier goes to the inner widget rather than the
            // column.
            StatisticsWidget(
                state = state,
                league = league,
                actions = StatisticsActions.empty,
                modifier = modifier
            )
        }
    }
}

/**
 * Maps each tab to the localization key for its label; the when is exhaustive, so a new tab value
 * will not compile until it gets a key.
 */
internal fun StatisticsTab.getLocalizationKey(): String =
    when (this) {
        StatisticsTab.Team -> "stats_tab_team"
        StatisticsTab.Individual -> "stats_tab_players"
    }

/**
 * The operator form allows colors[team]: only Team.FCB maps to fcb, and any other team maps to
 * opponent.
 */
operator fun StatisticsColors.get(team: Team): Color =
    when (team) {
        Team.FCB -> fcb
        else -> opponent
    }

@Composable
private fun TeamComparison<Scalar>.formatScalar(label: String, homeColor: Color, awayColor: Color) =
    FormattedStatistic(
        home = home.value.toString(),
        homeColor = homeColor,
        away = away.value.toString(),
        awayColor = awayColor,
        localizationKey = label,
        ratio = when {
            // The ratio is the home share of the combined total: home 6 and away 4 give 6 / 10 =
            // 0.6. When both are zero the ratio is null, which avoids dividing zero by zero.
            home.value == 0u && away.value == 0u -> null
            else -> home.value.toFloat() / (home.value + away.value).toFloat()
        }
    )

@Composable
private fun TeamComparison<Percent>.formatPercent(label: String, homeColor: Color, awayColor: Color) =
    FormattedStatistic(
        home = "${home.value.roundToInt()}%",
        homeColor = homeColor,
        away = "${(100 - home.value.roundToInt()).coerceAtLeast(0)}%",
        awayColor = awayColor,
        localizationKey = label,
        ratio = when {
            // Both strings come from the home value alone: 54.6 rounds to 55, giving "55%" and
            // "45%", with a ratio of 0.546. The away value is used only in the both-zero check.
            // coerceAtLeast stops the away text going negative if home rounds above 100, so 101
            // gives "0%".
            home.value == 0.0 && away.value == 0.0 -> null
            else -> (home.value.toFloat() / 100f)
        }
    )


/**
 * Builds the placeholder row used while loading: empty texts, one color for both sides and a null
 * ratio, keeping only the label key.
 */
@Composable
private fun formatSkeleton(label: String, color: Color) =
    FormattedStatistic(
        home = "",
        homeColor = color,
        away = "",
        awayColor = color,
        localizationKey = label,
        ratio = null
    )
