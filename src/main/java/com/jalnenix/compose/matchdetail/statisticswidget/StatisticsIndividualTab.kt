/*
 * Renders per-player statistics for a match as a stack of categories, each a header followed by
 * rows that pair a home player with an away player. IndividualStatistics reduces the optional team
 * comparison to a pair of Team values and passes it through Category to Entry, where it sets each
 * portrait's team and decides which portraits are clickable. Each Entry runs a one-shot progress
 * animation from 0 to 1, which EntryTextWithAnimation uses to count its number up from zero. A
 * transparent copy of the final number keeps the width fixed while it counts. The text helpers
 * size their fonts by StatisticsDefaults.scaleFactor.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

import com.jalnenix.compose.matchdetail.lineup.PlayerPortrait

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToInt

/**
 * Draws every category in list order, with a large gap after each one, including the last. From
 * the colors bundle only the text and divider colors are used; the home and away accent colors
 * arrive as separate parameters.
 */
@Composable
fun IndividualStatistics(
    comparison: TeamComparison<TeamMetadata>?,
    statistics: ImmutableList<IndividualStatisticsCategory>,
    colors: StatisticsColors,
    colorOfHome: Color,
    colorOfAway: Color,
    onPlayerClick: (id: PlayerId, name: Name) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When comparison is null, teams is null for every category. Entry then falls back to
        // default portrait teams and makes no portrait clickable.
        statistics.forEach { category ->
            Category(
                category,
                comparison?.run { TeamComparison(home = home.team, away = away.team) },
                colorOfHome,
                colorOfAway,
                colors.text,
                colors.divider,
                onPlayerClick,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        }
    }
}

/**
 * Lays out one category: a localized, uppercased title between medium spacers, then its entries.
 * Each entry is preceded by a hairline divider, so no divider follows the last entry.
 */
@Composable
private fun Category(
    category: IndividualStatisticsCategory,
    teams: TeamComparison<Team>?,
    colorOfHome: Color,
    colorOfAway: Color,
    colorText: Color,
    colorDivider: Color,
    onPlayerClick: (id: PlayerId, name: Name) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The when is used as a value over the category subtypes, so adding a subtype without
        // giving it a label here fails to compile.
        val categoryName = when (category) {
            is IndividualStatisticsCategory.DuelsWon -> "Duels Won"
            is IndividualStatisticsCategory.ScoringAttempt -> "Goal Attempts"
            is IndividualStatisticsCategory.Touches -> "Ball Contact"
            is IndividualStatisticsCategory.WasFouled -> "Fouls Won"
        }.localize().uppercase()

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        CategoryHeader(
            text = categoryName,
            color = colorText,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        // Each subtype exposes its own entries property, so the list is pulled out case by case;
        // an empty list renders only the header.
        val entries = when (category) {
            is IndividualStatisticsCategory.DuelsWon -> category.entries
            is IndividualStatisticsCategory.ScoringAttempt -> category.entries
            is IndividualStatisticsCategory.Touches -> category.entries
            is IndividualStatisticsCategory.WasFouled -> category.entries
        }

        entries.forEach {
            HorizontalDivider(
                thickness = Dp.Hairline,
                color = colorDivider,
            )
            Entry(
                it,
                teams,
                colorOfHome,
                colorOfAway,
                onPlayerClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.medium),
            )
        }
    }
}

/**
 * Draws one home-versus-away row. The home half holds the portrait on the left and its number
 * toward the center, the away half mirrors it, and a medium spacer separates the two halves.
 */
@Composable
private fun Entry(
    comparison: TeamComparison<IndividualStatistics<Scalar>>,
    teams: TeamComparison<Team>?,
    colorOfHome: Color,
    colorOfAway: Color,
    onPlayerClick: (id: PlayerId, name: Name) -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max lets both halves, which use fillMaxHeight, take the height of the taller
    // side, so the vertically centered numbers line up.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // animationStarted begins false and the effect flips it once after the first composition,
        // so progress tweens linearly from 0 to 1 over 500 ms. Because it is keyed on Unit, it
        // does not rerun on recomposition, only when this Entry enters composition again.
        var animationStarted by remember { mutableStateOf(false)}
        LaunchedEffect(Unit) {
            animationStarted = true
        }
        // progress is handed down as a lambda, so the per-frame read happens inside
        // EntryTextWithAnimation's derivedStateOf rather than while this row is built.
        val progress by animateFloatAsState(
            targetValue = if (animationStarted) 1f else 0f,
            animationSpec = FloatTweenSpec(500, easing = LinearEasing),
            label = "progress",
        )

        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val player = comparison.home.player
                val imageUrl = player.image?.rememberOptimizedUrl(TransformationPreset.HeadShot, 200)
                PlayerPortrait(
                    imageUrl = imageUrl,
                    number = player.number,
                    team = teams?.home ?: Team.FCB,
                    modifier = Modifier
                        .let {
                            // Only a side whose team is Team.FCB gets a click handler. When teams
                            // is null neither side is clickable, even though the home portrait
                            // then falls back to Team.FCB.
                            if (teams?.home == Team.FCB) {
                                it.clickable { onPlayerClick(player.playerId, player.name) }
                            } else {
                                it
                            }
                        }
                        .size(StatisticsDefaults.playerPortrait),
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                // In dark theme the names are drawn white instead of in the team color, while the
                // numbers keep the team color.
                PlayerNameText(
                    player.name.value,
                    if (isSystemInDarkTheme()) Color.White else colorOfHome,
                )
            }
            // animateIntAsState starts at its first target, so the real value is in place
            // immediately and only later changes tween over 500 ms. The initial count-up comes
            // from progress instead.
            val homeValue by animateIntAsState(
                targetValue = comparison.home.value.value.toInt(),
                animationSpec = TweenSpec(500, easing = LinearEasing),
                label = "change",
            )
            EntryTextWithAnimation(
                value = homeValue.toUInt(),
                progress = { progress },
                color = colorOfHome,
                modifier = Modifier.align(Alignment.CenterVertically),
                alignment = Alignment.CenterEnd,
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
        // Mirrors the home half: the number comes first, aligned to the start of its box by
        // default, then the portrait column aligned to the end.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            val awayValue by animateIntAsState(
                targetValue = comparison.away.value.value.toInt(),
                animationSpec = TweenSpec(500, easing = LinearEasing),
                label = "change",
            )
            EntryTextWithAnimation(
                value =  awayValue.toUInt(),
                progress = { progress },
                color = colorOfAway,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                val player = comparison.away.player
                val imageUrl = player.image?.rememberOptimizedUrl(TransformationPreset.HeadShot, 200)
                PlayerPortrait(
                    imageUrl = imageUrl,
                    number = player.number,
                    team = teams?.away ?: Team.OPPONENT,
                    modifier = Modifier
                        .let {
                            // Same click rule as the home side, checked against the away team.
                            if (teams?.away == Team.FCB) {
                                it.clickable { onPlayerClick(player.playerId, player.name) }
                            } else {
                                it
                            }
                        }
                        .size(StatisticsDefaults.playerPortrait),
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                PlayerNameText(
                    player.name.value,
                    if (isSystemInDarkTheme()) Color.White else colorOfAway,
                    textAlign = TextAlign.Right,
                )
            }
        }
    }
}

/**
 * Shows value scaled by progress and rounded to an integer. For value 7 at progress 0.5, lerp
 * gives 3.5 and roundToInt gives 4, so the text reads "4"; at progress 1 it shows "7".
 */
@Composable
private fun EntryTextWithAnimation(
    value: UInt,
    progress: () -> Float,
    color: Color,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
){
    Box(modifier = modifier) {
        // remember(value) rebuilds the derived state when the target changes. Because
        // derivedStateOf reads progress inside, the visible text only updates when the rounded
        // string changes, not on every animation frame.
        val number by remember(value) {
            derivedStateOf {
                (lerp(
                    0f,
                    value.toFloat(),
                    progress(),
                )).roundToInt().toString()
            }
        }
        // The Box sizes to its widest child, and the transparent full value drawn after this keeps
        // that width at the final number while the count-up shows fewer digits, so the row does
        // not shift. alignment places the visible number inside that width; the home side passes
        // CenterEnd so its digits sit against the center gap.
        EntryText(
            text = number,
            color = color,
            modifier = Modifier.align(alignment),
        )

        // Dummy placeholder
        EntryText(
            text = value.toString(),
            color = Color.Transparent,
        )
    }
}

/**
 * Uses the same size and weight as EntryText, so titles and numbers scale together through
 * StatisticsDefaults.scaleFactor.
 */
@Composable
private fun CategoryHeader(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 20.sp * StatisticsDefaults.scaleFactor,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * maxLines = 1 keeps the visible number and its transparent placeholder on one line each, so their
 * widths match.
 */
@Composable
private fun EntryText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 20.sp * StatisticsDefaults.scaleFactor,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

/**
 * A null textAlign leaves the default alignment; the away side passes Right so its name lines up
 * under the right-aligned portrait. Names have no line limit, so a long one wraps and makes its
 * half taller, and IntrinsicSize.Max extends that height to the other half.
 */
@Composable
private fun PlayerNameText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 16.sp * StatisticsDefaults.scaleFactor,
        fontWeight = FontWeight.SemiBold,
        textAlign = textAlign,
    )
}
