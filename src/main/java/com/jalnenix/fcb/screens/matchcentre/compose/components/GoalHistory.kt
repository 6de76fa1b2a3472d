/*
 * Draws a match's goals in two layouts. GoalHistory2 pairs home and away goals by position into
 * table rows: GoalRow draws the names and uses GoalRowTimestamp for the minute and the own-goal
 * mark. GoalHistoryList takes one sequence of team-tagged goals, such as interleave returns,
 * builds each label itself and passes it to GoalRow2, which puts the text on the home or away side
 * of a central icon. Both containers clip to rounded corners and set LocalContentColor for
 * everything inside them. Both can end with a tinted down-arrow image.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnenix.compose.matchdetail.matchday.FcbGoalType
import com.jalnenix.compose.matchdetail.matchday.FcbMatchPlayer
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchcentre.compose.GoalEntry

import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds one row per index up to the longer of the two lists, and the shorter list supplies null
 * for the extra rows. For example, 2 home goals and 1 away goal give two rows, and the second row
 * shows only its home half.
 */
@Composable
fun GoalHistory2(
    homeGoals: ImmutableList<GoalEntry>,
    awayGoals: ImmutableList<GoalEntry>,
    showDividers: Boolean,
    showArrow: Boolean,
    modifier: Modifier = Modifier,
    contentColor: Color = colorResource(R.color.text_high_contrast),
    backgroundColor: Color = Color.Transparent,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor),
    ) {
        Box(
            Modifier
                .matchParentSize()
                .blur(10.dp),
        )
        // The goal and arrow images read LocalContentColor.current for their tint, so the
        // contentColor given here colours them without being passed down.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Column {
                // size holds the last row index, not the row count. With both lists empty it is
                // -1, so repeat(0) draws no rows. With 3 home goals and 1 away goal it is 2,
                // giving rows 0 to 2.
                val size = maxOf(homeGoals.size, awayGoals.size) - 1
                repeat(size + 1) { index ->
                    Box(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        GoalRow(homeGoals.getOrNull(index), awayGoals.getOrNull(index), modifier = Modifier.padding(vertical = 4.dp))
                        // Every row except the last gets a divider. The last row gets one only
                        // when the arrow follows, which separates the arrow from it. The Box's
                        // BottomCenter alignment lays the divider over the bottom edge of the row.
                        if (showDividers && (index != size || showArrow)) {
                            HorizontalDivider(color = Color.White.copy(alpha = .25f))
                        }
                    }
                }
                // The arrow comes after all rows and is centred in the column, so it draws even
                // when there are no goals.
                if (showArrow) {
                    Image(
                        painter = painterResource(R.drawable.ws_ic_down_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 4.dp)
                            .size(16.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Inside,
                        colorFilter = ColorFilter.tint(LocalContentColor.current),
                    )
                }
            }
        }
    }
}

/**
 * Shows the goals in the order given. The Placeholder in each pair decides whether the goal's text
 * sits left of the icon (HOME) or right of it (AWAY).
 */
@Composable
fun GoalHistoryList(
    goals: ImmutableList<Pair<Placeholder, GoalEntry>>,
    showDividers: Boolean,
    enlarged: Boolean,
    showArrow: Boolean,
    modifier: Modifier = Modifier,
    contentColor: Color = AppTheme.appColors.defaultText,
    backgroundColor: Color = Color.Transparent,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor),
    ) {
        // The 1.5 factor applies only when both conditions hold. GoalRow2 multiplies its sizes by
        // it, so 14sp text and 16sp line height become 21sp and 24sp.
        val scale = if (AppTheme.deviceCategory.isTablet && enlarged) {
            1.5f
        } else {
            1f
        }
        Box(
            Modifier
                .matchParentSize()
                .blur(10.dp),
        )

        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Column {
                goals.forEachIndexed { index, (team, goal) ->
                    Box(Modifier.padding(horizontal = AppTheme.spacing.small)) {
                        // The label reads the minute, a space, the uppercased name, and then the
                        // localized own-goal abbreviation in parentheses for own goals only. The
                        // other goal types add nothing.
                        val time = goal.minute.toString()
                        val goalText = when (goal.type) {
                            FcbGoalType.OWN -> " (${localize("owngoal_short", "ET")})"
                            else -> ""
                        }
                        // The enlarged layout uses the player's name field and the compact layout
                        // uses displayName, and both are uppercased. The same flag also lets
                        // GoalRow2 wrap to two lines.
                        val displayName =
                            if (enlarged) goal.player.name.uppercase() else goal.player.displayName.uppercase()
                        GoalRow2(
                            modifier = Modifier.padding(vertical = AppTheme.spacing.small),
                            text = "$time $displayName$goalText",
                            team = team,
                            scale = scale,
                            multiline = enlarged,
                            icon = {
                                Image(
                                    painter = painterResource(R.drawable.ic_stage_goal),
                                    contentDescription = null,
                                    modifier = Modifier.width(AppTheme.spacing.medium),
                                    contentScale = ContentScale.Inside,
                                    colorFilter = ColorFilter.tint(contentColor),
                                )
                            },
                        )

                        // Uses the same divider rule as GoalHistory2, based on goals.lastIndex.
                        // For an empty list that index is -1, and no rows are drawn anyway.
                        if (showDividers && (index != goals.lastIndex || showArrow)) {
                            HorizontalDivider(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                color = Color.White.copy(alpha = .25f),
                            )
                        }
                    }
                }

                if (showArrow) {
                    Image(
                        painter = painterResource(R.drawable.ws_ic_down_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = AppTheme.spacing.extraSmall)
                            .size(AppTheme.spacing.medium),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Inside,
                        colorFilter = ColorFilter.tint(LocalContentColor.current),
                    )
                }
            }
        }
    }
}

/**
 * Lays out three slots, with the icon between two equal-weight sides so it stays centred whatever
 * the text length. The text goes into the left slot for HOME and the right slot for AWAY, and the
 * other slot gets an empty weighted Box. Any other Placeholder value leaves both sides empty.
 */
@Composable
fun GoalRow2(
    text: String,
    team: Placeholder,
    modifier: Modifier = Modifier,
    scale: Float,
    multiline: Boolean,
    icon: @Composable () -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Sets the line limit before the text is ellipsized: two lines when multiline is set,
        // otherwise one.
        val lines = if (multiline) 2 else 1
        if (team == Placeholder.HOME) {
            // The CenterEnd alignment pushes a short home label against the icon. When the label
            // wraps, TextAlign.End keeps each of its lines flush against the icon too.
            Box(Modifier.weight(1f), Alignment.CenterEnd) {
                Text(
                    text = text,
                    fontSize = 14.sp * scale,
                    lineHeight = 16.sp * scale,
                    fontFamily = fcSansFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = lines,
                    textAlign = if (multiline) TextAlign.End else TextAlign.Start,
                )
            }
        } else {
            Box(Modifier.weight(1f))
        }
        icon()
        if (team == Placeholder.AWAY) {
            // With multiline false, softWrap is off, so the away label stays on one line and is
            // cut with an ellipsis at the weighted width.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                fontSize = 14.sp * scale,
                lineHeight = 16.sp * scale,
                fontFamily = fcSansFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = multiline,
                maxLines = lines,
                textAlign = TextAlign.Start,
            )
        } else {
            Box(Modifier.weight(1f))
        }
    }
}

/**
 * Draws the home half as name then timestamp, right-aligned towards the icon. The away half
 * mirrors it as timestamp then name, left-aligned. A null entry leaves its half empty, but its
 * weight still reserves the space, which keeps the icon centred.
 */
@Composable
private fun GoalRow(
    goalHome: GoalEntry?,
    goalAway: GoalEntry?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.Top,
        ) {
            goalHome?.let {
                // weight(1f, fill = false) lets the name shrink and ellipsize after two lines. The
                // timestamp next to it therefore keeps its natural width instead of being
                // squeezed.
                Text(
                    text = goalHome.player.displayName.uppercase(),
                    modifier = Modifier.weight(1f, fill = false),
                    fontFamily = fcSansFamily,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                )
                GoalRowTimestamp(goalHome)
            }
        }

        // The icon takes a fixed 16dp width plus 8dp padding on each side, so the two weighted
        // halves split the remaining width equally.
        Image(
            painter = painterResource(R.drawable.ic_stage_goal),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(16.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(LocalContentColor.current),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            goalAway?.let {
                GoalRowTimestamp(goalAway)
                Text(
                    text = goalAway.player.displayName.uppercase(),
                    modifier = Modifier.weight(1f, fill = false),
                    fontFamily = fcSansFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * Shows the goal minute, followed by the localized own-goal abbreviation in parentheses when the
 * goal type is OWN.
 */
@Composable
private fun GoalRowTimestamp(goal: GoalEntry, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(text = goal.minute.toString(), fontFamily = fcSansFamily)

        if (goal.type == FcbGoalType.OWN) {
            Text(text = "(${localize("owngoal_short", "ET")})", fontFamily = fcSansFamily)
        }
    }
}

// Merges both teams' goals, latest minute first.
fun interleave(homeGoals: List<GoalEntry>, awayGoals: List<GoalEntry>): List<Pair<Placeholder, GoalEntry>> {
    // Tags each goal with its side before merging, so the side is kept after sorting.
    val home = homeGoals.map { Placeholder.HOME to it }
    val away = awayGoals.map { Placeholder.AWAY to it }
    // sortedByDescending is stable, so goals with an equal minute keep home before away, and
    // within each team they keep their input order. For example, home minutes [10, 30] and away
    // [20] come out as 30 home, 20 away, 10 home.
    return (home + away).sortedByDescending { it.second.minute }
}

/**
 * Previews the list with enlarged set and both goals on the home side, under a tablet-sized spec
 * and dark and light phone modes.
 */
@Preview(device = "spec:width=1400dp,height=800dp,dpi=440,orientation=portrait", name = "TABLET PORTRAIT", showBackground = true)
@Preview(name = "PHONE DARK", showBackground = true, backgroundColor = 0xFF333333, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "PHONE LIGHT", showBackground = true, backgroundColor = 0xFF333333, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun BottomSheetPreview() {
    AppTheme {
        GoalHistoryList(
            goals = listOf(
                Placeholder.HOME to GoalEntry(
                    FcbMatchPlayer("Robert Lewandowsky", "Lewandowsky"),
                    MatchTimestamp.of(21u, 56u),
                    FcbGoalType.REGULAR,
                ),
                Placeholder.HOME to GoalEntry(
                    FcbMatchPlayer("Serge Gnabry", "Gnabry"),
                    MatchTimestamp.of(45u, 23u),
                    FcbGoalType.PENALTY,
                ),
            ).toImmutableList(),
            showArrow = false,
            showDividers = true,
            enlarged = true,
            modifier = Modifier
                .background(Color.Black)
                .padding(16.dp),
        )
    }
}

/**
 * Previews the paired table with 2 home goals and 1 own goal away. That gives two rows, the second
 * with only a home entry, then the arrow with no dividers.
 */
@Preview
@Composable
private fun GoalHistory2Preview() {
    AppTheme {
        @Suppress("UnrememberedMutableState")
        GoalHistory2(
            homeGoals = listOf(
                GoalEntry(
                    FcbMatchPlayer("Robert Lewandowsky", "Lewandowsky"),
                    MatchTimestamp.of(21u, 56u),
                    FcbGoalType.REGULAR,
                ),
                GoalEntry(
                    FcbMatchPlayer("Serge Gnabry", "Gnabry"),
                    MatchTimestamp.of(45u, 23u),
                    FcbGoalType.PENALTY,
                ),
            ).toImmutableList(),
            awayGoals = listOf(
                GoalEntry(
                    FcbMatchPlayer("Robert Lewandowsky", "Lewandowsky"),
                    MatchTimestamp.of(21u, 56u),
                    FcbGoalType.OWN,
                ),
            ).toImmutableList(),
            showDividers = false,
            showArrow = true,
            modifier = Modifier
                .background(Color.Black)
                .padding(16.dp),
        )
    }
}
