/*
 * Renders a compact match teaser: a row with the home logo, a centre block and the away logo, plus
 * an invisible text line that announces the pairing to screen readers. The centre block switches
 * on the match's basic event state. Before the match it shows a countdown that updates every
 * second. During and after the match it shows the scores through Scores, which builds the score
 * row with Score, picks the separator from the detailed match state and adds the previous-score
 * line. Colours come from OpeningHoursMatchColors, and LocalContentColor carries them down so that
 * nested texts without an explicit colour inherit them.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.overviewscreen.BasicEventState
import de.dradatec.miasanmia.overviewscreen.MatchPeriod
import de.dradatec.miasanmia.overviewscreen.MatchState
import de.dradatec.miasanmia.overviewscreen.toBasicEventState
import de.dradatec.miasanmia.overviewscreen.OpeningMatch
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.metronome
import de.dradatec.miasanmia.tools.until
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansCondensedFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League

import java.time.OffsetDateTime

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Design-time rendering with the dummy match and Bundesliga colours, wrapped in AppTheme so theme
 * values such as spacing and isPreview resolve.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        OpeningHoursMatch(
            entry = OpeningMatch.dummy,
            league = League.BUNDESLIGA
        )
    }
}

@Composable
fun OpeningHoursMatch(
    entry: OpeningMatch,
    league: League,
    modifier: Modifier = Modifier,
    colors: OpeningHoursMatchColors = OpeningHoursMatchDefaults.openingHoursMatchColors(league = league),
) {
    // propagateMinConstraints passes the Box's minimum size to both children, so the transparent
    // text and the Row are stacked at the top start and share the same minimum bounds.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        val teams = entry.teams
        // Invisible text that reads the pairing to accessibility services
        Text(
            text = "${teams.home.name.long} ${localize("accessibility_openings_versus")} ${teams.away.name.long}",
            modifier = Modifier.wrapContentSize(Alignment.TopStart),
            color = Color.Transparent,
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty semantics lambda is remembered, so the same instance is reused on every
            // recomposition. Applied through clearAndSetSemantics, it removes each team column's
            // logo and name from the accessibility tree, leaving the transparent text as the only
            // announcement of the pairing.
            val clearSemantics = remember<SemanticsPropertyReceiver.() -> Unit> { {} }
            // Both teams use this one modifier, so they get equal weight. With fill = false, each
            // column may stay narrower than its share, but it is never narrower than 90dp.
            val modifierTeam = Modifier.clearAndSetSemantics(clearSemantics).widthIn(min = 90.dp).weight(1f, fill = false)
            // This style is shared by the Live and PostMatch branches, which differ only in text
            // colour.
            val scoreStyle = TextStyle(
                fontSize = 32.sp,
                fontFamily = fcSansCondensedFamily,
                fontWeight = FontWeight.Bold
            )
            // Any Text inside that sets no colour of its own picks up colors.text from here.
            CompositionLocalProvider(LocalContentColor provides colors.text) {
                val home = entry.teams.home
                val away = entry.teams.away

                TeamLogo(
                    source = home.logo,
                    name = home.name.nameWithMaxChars() ?: home.name.short,
                    color = colors.text,
                    modifier = modifierTeam
                )

                Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                    // The three branches cover every BasicEventState, so the centre block always
                    // shows either a countdown or the scores.
                    when (entry.matchState.toBasicEventState()) {
                        BasicEventState.PreMatch -> {
                            // Remaining time until kick-off, refreshed every second
                            val countdown by produceState(initialValue = OffsetDateTime.now().until(entry.start), entry.start) {
                                // Each tick recomputes the time left from the current clock rather
                                // than subtracting from the previous value. Collection stops when
                                // this branch leaves composition.
                                metronome(1.seconds).collect {
                                    value = OffsetDateTime.now().until(entry.start)
                                }
                            }

                            // One minute is added before the value is clamped. For example, 90
                            // seconds left is displayed as 2m30s. Any value below minus one minute
                            // is clamped to zero, so Countdown never receives a negative duration.
                            Countdown(
                                (countdown + 1.minutes).coerceAtLeast(Duration.ZERO),
                                Modifier.size(width = 120.dp, height = 36.dp),
                                CountdownColors(
                                    colors.countdownText,
                                    colors.countdownText,
                                    colors.countdownCircle,
                                ),
                                CountdownSizes(
                                    14.sp,
                                    10.sp,
                                ),
                            )
                        }

                        // A live score is drawn in highlightText; a finished score (next branch)
                        // uses the plain text colour.
                        BasicEventState.Live -> {
                            Scores(
                                match = entry,
                                style = scoreStyle,
                                color = colors.highlightText
                            )
                        }

                        BasicEventState.PostMatch -> {
                            Scores(
                                match = entry,
                                style = scoreStyle,
                                color = colors.text
                            )
                        }
                    }
                }

                TeamLogo(
                    source = away.logo,
                    name = away.name.nameWithMaxChars() ?: away.name.short,
                    color = colors.text,
                    modifier = modifierTeam
                )
            }
        }
    }
}

/**
 * Lays out home score, separator and away score in a row. Each score Box takes the width of the
 * wider of the two scores, with a minimum of 40dp. For a 10:2 result, both boxes are as wide as
 * "10", so the separator keeps the same position whatever the digits are.
 */
@Composable
private fun Score(
    homeScore: String,
    awayScore: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    separator: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each side also lays out the other score invisibly so both sides get the same width
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The visible home score is end-aligned, so its digits sit against the separator.
            Text(
                text = homeScore,
                modifier = Modifier.widthIn(min = 40.dp),
                fontFamily = fcSansFamily,
                textAlign = TextAlign.End,
                style = style,
            )
            // The hidden copies have their semantics cleared, so a screen reader reads each score
            // only once.
            Text(
                text = awayScore,
                modifier = Modifier.widthIn(min = 40.dp).clearAndSetSemantics { },
                color = Color.Transparent,
                fontFamily = fcSansFamily,
                style = style,
            )
        }

        // The caller supplies the separator, either a colon or the halftime badge.
        separator()

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Text(
                text = awayScore,
                modifier = Modifier.widthIn(min = 40.dp),
                fontFamily = fcSansFamily,
                style = style,
            )
            Text(
                text = homeScore,
                modifier = Modifier.widthIn(min = 40.dp).clearAndSetSemantics { },
                color = Color.Transparent,
                fontFamily = fcSansFamily,
                textAlign = TextAlign.End,
                style = style,
            )
        }

    }
}

/**
 * Shows a 48dp team logo with the team name in upper case beneath it. The caller clears its
 * semantics, so the image has no content description.
 */
@Composable
private fun TeamLogo(
    source: ImageSource,
    name: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall)
    ) {
        // The image is requested at the logo's pixel width for the current density. For example,
        // 48dp at density 3 gives 144 px.
        val url = source.rememberOptimizedUrl(
            transformationPreset = TransformationPreset.Original,
            width = LocalDensity.current.run { 48.dp.roundToPx() }
        )

        // In preview mode a bundled drawable replaces the network image, so previews render
        // without loading a URL.
        if (AppTheme.isPreview) {
            Image(
                painter = painterResource(R.drawable.ic_fcb_logo),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
        } else {
            AsyncImage(
                modifier = Modifier.size(48.dp),
                model = url,
                contentDescription = null
            )
        }

        Text(
            text = name.uppercase(),
            fontSize = 12.sp,
            fontFamily = fcSansFamily,
            fontWeight = FontWeight.Bold,
            color = color
        )
    }
}

/**
 * Stacks an empty 12sp line, the score row and the previous-score line into one centred column.
 */
@Composable
private fun Scores(
    match: OpeningMatch,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // This empty text reserves the height of one 12sp line above the score row.
        Text(
            text = "",
            fontSize = 12.sp,
            fontFamily = fcSansFamily,
        )
        CompositionLocalProvider(LocalContentColor provides color) {
            // Both values are assigned exactly once in each branch of the exhaustive when below,
            // which satisfies Kotlin's definite-assignment rule for vals.
            val homeScore: String
            val awayScore: String
            // Before the match both sides show a dash; live and finished matches show the teams'
            // score strings as given.
            when (match.matchState.toBasicEventState()) {
                BasicEventState.PreMatch -> {
                    homeScore = "-"
                    awayScore = "-"
                }

                BasicEventState.Live,
                BasicEventState.PostMatch -> {
                    homeScore = match.teams.home.score
                    awayScore = match.teams.away.score
                }
            }
            Score(
                homeScore = homeScore,
                awayScore = awayScore,
                style = style,
            ) {
                // The separator follows the detailed match state rather than the basic one.
                // NoMatch and periods in play get a colon. Break periods get the halftime badge.
                when (val state = match.matchState) {
                    is MatchState.NoMatch -> {
                        Text(
                            modifier = Modifier.padding(horizontal = 6.dp),
                            text = ":",
                            fontFamily = fcSansFamily,
                            style = style,
                        )
                    }

                    is MatchState.Ongoing -> {
                        when (state.data) {
                            MatchPeriod.FirstHalftime,
                            MatchPeriod.SecondHalftime,
                            MatchPeriod.FirstExtraTime,
                            MatchPeriod.SecondExtraTime,
                            MatchPeriod.PenaltyShootout -> {
                                Text(
                                    modifier = Modifier.padding(horizontal = 6.dp),
                                    text = ":",
                                    fontFamily = fcSansFamily,
                                    style = style,
                                )
                            }

                            MatchPeriod.Halftime,
                            MatchPeriod.SecondHalftimePauseFirstExtraTime,
                            MatchPeriod.ExtraTimeHalftime,
                            MatchPeriod.SecondExtraTimePausePenaltyShootout -> {
                                // The badge gets 8dp of horizontal padding, compared with 6dp for
                                // the colon.
                                HalftimeIndicator(modifier = Modifier.padding(horizontal = 8.dp))
                            }
                        }
                    }
                }
            }
        }
        // A null previous score becomes an empty string, so this line still takes up its height
        // and the column height stays the same whether or not a previous score exists.
        PreviousGoalState(
            text = match.previousScore ?: "",
            color = color,
            style = style.copy(fontWeight = FontWeight.Thin),
            fontSize = 16.sp,
        )
    }
}

/**
 * Draws a small badge with white bold text on the global red. The modifier order matters: clip
 * comes before background, so the red fill gets rounded corners, and the padding after background
 * places space inside the red area.
 */
@Composable
private fun HalftimeIndicator(modifier: Modifier = Modifier) {
    Text(
        text = localize("HalfTime", "HZ"),
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(AppColor.globalRed)
            .padding(horizontal = 5.dp, vertical = 3.dp),
        fontSize = 14.sp,
        fontFamily = fcSansFamily,
        fontWeight = FontWeight.Bold,
        color = Color.White,
    )
}

/**
 * One line of previous-score text. The explicit fontSize and colour take precedence over the
 * matching values in style. In Scores, that means the 32sp score style is drawn here at 16sp in
 * thin weight.
 */
@Composable
private fun PreviousGoalState(text: String, color: Color, style: TextStyle, fontSize: TextUnit, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = fontSize,
        fontFamily = fcSansFamily,
        color = color,
        style = style
    )
}
