/*
 * Renders a league matchday as rows of home and away logos around a score, a live countdown or a
 * break marker, with matches grouped under a heading per kickoff time. MatchdayWidget first writes
 * the file-level scale values from the device category, then sorts and groups entries and hands
 * each group to MatchdayKickoffGroup, which draws one MatchEntry per match and owns a goals bottom
 * sheet for that group. MatchEntry picks between Scores and Countdown from the match state, and
 * Scores lays out the two numbers through Score with a centre slot. Most sizes below multiply by
 * scaleFactor, so MatchdayWidget must set it before any child reads it. Language.getFormatter
 * builds the kickoff heading format.
 */
package com.jalnenix.compose.matchdetail.matchday

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import com.jalnenix.compose.matchdetail.highlightstories.ComposeFonts
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchcentre.compose.components.CountdownColors
import com.jalnenix.fcb.screens.matchcentre.compose.components.CountdownSizes
import com.jalnenix.fcb.screens.matchcentre.compose.components.Countdown
import com.jalnenix.fcb.screens.matchcentre.compose.components.GoalHistoryList
import com.jalnenix.fcb.screens.matchcentre.compose.components.interleave
import com.jalnenix.fcb.screens.matchcentre.compose.GoalEntry
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.until
import de.dradatec.miasanmia.ui.contentblocks.shared.MatchDetailBottomSheet2
import de.dradatec.miasanmia.ui.contentblocks.shared.isActive
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import timber.log.Timber
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * File-level state shared by every composable here; it is written only inside MatchdayWidget, so a
 * composable used outside it sees the last values written or the defaults of phone sizing.
 */
private var initUi = false
private var isTablet = false
private var deviceCategory: DeviceCategory = DeviceCategory.Phone
/**
 * Multiplier applied to most dp and sp sizes in this file: 1 on phones, 1.5 on portrait tablets,
 * 1.75 on landscape tablets, e.g. the 48dp logo becomes 72dp or 84dp.
 */
private var scaleFactor: Float = 1f
private var tabTextScaleFactor: Float = 1f

@Composable
internal fun HalftimeIndicator(
    modifier: Modifier = Modifier,
) {
    // Red rounded badge drawn in the score's centre slot while a live match is in a break; its
    // padding and font grow with scaleFactor.
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color = AppColor.globalRed)
            .padding(horizontal = (5 * scaleFactor).dp, vertical = (3 * scaleFactor).dp),
        text = localize("HalfTime", "HZ"),
        color = Color.White,
        fontSize = (14 * scaleFactor).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fcSansFamily,
    )
}

/**
 * One clickable row: home logo, a centre box whose content depends on the match state, away logo,
 * all tinted by colors.text through LocalContentColor.
 */
@Composable
private fun MatchEntry(
    entry: MatchdayEntry,
    league: League,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: MatchdayColors = MatchdayDefaults.matchdayColors(league),
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Both logos get weight 1 without filling, so they share leftover width without
        // stretching, but never shrink below 90dp times the scale, e.g. 157.5dp on a landscape
        // tablet.
        val teamModifier = Modifier
            .widthIn(min = (90 * scaleFactor).dp)
            .weight(1f, fill = false)

        val scoreStyle = TextStyle(
            fontSize = (32 * scaleFactor).sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ComposeFonts.FCSansCondensed,
        )

        val emptyScoreStyle = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ComposeFonts.FCSansCondensed,
        )

        CompositionLocalProvider(LocalContentColor provides colors.text) {
            // When nameWithMaxChars returns null the short name is shown instead.
            TeamLogo(
                source = entry.home.logo,
                name = entry.home.nameWithMaxChars() ?: entry.home.shortName,
                color = colors.text,
                modifier = teamModifier,
            )
            Box(contentAlignment = Alignment.Center) {
                when (val matchState = entry.matchState) {
                    is MatchState.PreMatch -> {
                        // Before kickoff, matches without FCB on either side show dash
                        // placeholders through Scores; only matches involving FCB get the live
                        // countdown.
                        if (entry.home.team != Team.FCB && entry.away.team != Team.FCB) {
                            Scores(entry, scoreStyle, colors.text, colors.previousScoreText)
                        } else {
                            // The initial value is computed once; the coroutine then refreshes the
                            // remaining time every second until the row leaves composition, which
                            // cancels the loop.
                            val countdown by produceState(OffsetDateTime.now().until(entry.kickoff)) {
                                while (true) {
                                    value = OffsetDateTime.now().until(entry.kickoff)
                                    delay(1.seconds)
                                }
                            }
                            // One minute is added and negatives are clamped to zero, e.g. 20
                            // seconds after kickoff the countdown is minus 20s, giving 40s; two
                            // minutes after, minus 2min plus 1min is minus 1min, shown as zero.
                            val timer = countdown
                                .plus(1.minutes)
                                .coerceAtLeast(Duration.ZERO)

                            Countdown(
                                modifier = Modifier
                                    .size(width = (120 * scaleFactor).dp, height = (36 * scaleFactor).dp),
                                duration = timer,
                                colors = CountdownColors(
                                    time = colors.countdownText,
                                    unit = colors.countdownText,
                                    circle = colors.countdownCircle,
                                ),
                                sizes = CountdownSizes(
                                    time = (14 * scaleFactor).sp,
                                    unit = (10 * scaleFactor).sp,
                                ),
                            )
                        }
                    }

                    is MatchState.Live, is MatchState.PostMatch -> {
                        // Live matches use the highlight colour for the score, finished matches
                        // the normal text colour.
                        Scores(
                            entry, scoreStyle, when (matchState) {
                                is MatchState.Live -> colors.highlightText
                                else -> colors.text
                            },
                            colors.previousScoreText,
                        )
                    }
                }
            }
            TeamLogo(
                source = entry.away.logo,
                name = entry.away.nameWithMaxChars() ?: entry.away.shortName,
                color = colors.text,
                modifier = teamModifier,
            )
        }
    }
}

/**
 * Draws home and away around the centre slot; the text styles come from the caller, only the font
 * family is forced here.
 */
@Composable
private fun Score(
    home: String,
    away: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    center: @Composable () -> Unit,
) {
    // Each score text is at least 40dp times the scale wide, so single digits leave the same gap
    // as double digits.
    val scoreModifier = Modifier.widthIn(min = (40 * scaleFactor).dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each side also holds an invisible copy of the other score so both sides keep the same width
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Home is end-aligned so it hugs the centre; with home "10" and away "2" both boxes
            // take the width of "10", keeping the centre slot in the middle of the row.
            Text(
                modifier = scoreModifier,
                text = home,
                textAlign = TextAlign.End,
                style = style,
                fontFamily = fcSansFamily,
            )

            Text(
                modifier = scoreModifier,
                text = away,
                color = Color.Transparent,
                fontFamily = fcSansFamily,
                style = style,
            )
        }

        center()

        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = scoreModifier,
                text = away,
                fontFamily = fcSansFamily,
                style = style,
            )

            Text(
                modifier = scoreModifier,
                text = home,
                color = Color.Transparent,
                textAlign = TextAlign.End,
                style = style,
                fontFamily = fcSansFamily,
            )
        }
    }
}

/**
 * Logo above an uppercased name, stacked and centred horizontally.
 */
@Composable
private fun TeamLogo(
    source: ImageSource,
    name: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
    ) {
        val logoSize = (48 * scaleFactor).dp
        // The image URL is requested at the logo's pixel size, e.g. 48dp at density 3 asks for 144
        // px; the bundled logo is used as placeholder only in previews.
        AsyncImage(
            model = rememberOptimizedUrl(source, TransformationPreset.Original, LocalDensity.current.run { logoSize.roundToPx() }),
            contentDescription = "logo",
            modifier = Modifier.size(logoSize),
            placeholder = if (AppTheme.isPreview) painterResource(id = R.drawable.fcb_logo) else null,
        )
        // Locale.ROOT makes the uppercasing independent of the device locale, so letters such as i
        // are not turned into locale-specific forms.
        Text(
            text = name.uppercase(Locale.ROOT),
            color = color,
            fontSize = (12 * scaleFactor).sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
        )
    }
}

/**
 * Public entry point; it must run before the private composables because it sets the scale values
 * they read.
 */
@Composable
fun MatchdayWidget(
    entries: ImmutableList<MatchdayEntry>,
    sectionTitle: String?,
    league: League,
    modifier: Modifier = Modifier,
    colors: MatchdayColors = MatchdayDefaults.matchdayColors(league),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Read on every composition, so the debug line below always shows the current category
        // even though the scale values are kept in file-level state.
        val deviceType = AppTheme.deviceCategory

        // The scale values are written during this composition, before any child below is composed
        // and reads them.
        if (!initUi) {
            //init scale factors
            Timber.d("=== INIT UI CONDITIONALS ===")
            deviceCategory = deviceType
            when (deviceType) {
                DeviceCategory.Phone -> {
                    isTablet = false
                    scaleFactor = 1f
                    tabTextScaleFactor = 1f
                }

                DeviceCategory.TabletPortrait -> {
                    isTablet = true
                    scaleFactor = 1.5f
                    tabTextScaleFactor = 1.25f
                }

                DeviceCategory.TabletLandscape -> {
                    isTablet = true
                    scaleFactor = 1.75f
                    tabTextScaleFactor = 1.25f
                }
            }
        }

        if (LocalInspectionMode.current) {
            // Debug values shown in previews only
            androidx.compose.material.Text(
                    text = "" +
                    "isTablet:" + isTablet +
                    " deviceCategory:" + deviceType +
                    "" +
                    "scaleFactor:" + scaleFactor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
            )
        }

        // groupBy keeps encounter order, so groups come out in kickoff order and each group keeps
        // its sorted entries; OffsetDateTime equality also compares the offset, so the same
        // instant with different offsets forms separate groups.
        entries
            .sortedBy { it.kickoff }
            .groupBy { it.kickoff }
            .forEach { (t, u) ->
                MatchdayKickoffGroup(
                    time = t,
                    list = u.toPersistentList(),
                    league = league,
                    sectionTitle = sectionTitle,
                    colors = colors,
                )
            }
    }
}

/**
 * One kickoff heading with its matches; the goals sheet state lives here, so each kickoff group
 * has its own sheet and goal list shared by all its rows.
 */
@Composable
private fun MatchdayKickoffGroup(
    time: OffsetDateTime,
    list: ImmutableList<MatchdayEntry>,
    league: League,
    sectionTitle: String?,
    modifier: Modifier = Modifier,
    colors: MatchdayColors = MatchdayDefaults.matchdayColors(league),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val goalDialogState = rememberModalBottomSheetState(SheetDetent.Hidden)
        // Holds the goals of the last tapped match; the sheet below reads it.
        var goals by remember { mutableStateOf(persistentListOf<Pair<Placeholder, GoalEntry>>()) }
        // Previews always format in English so they do not depend on the app's localization; the
        // whole heading is then uppercased.
        Text(
            text = time.format((if (AppTheme.isPreview) Language.English else AppTheme.localization.language).getFormatter()).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = 12.dp),
            color = colors.text,
            fontSize = (24 * scaleFactor).sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.small))

        list.forEach { entry ->

            HorizontalDivider(thickness = Dp.Hairline, color = Color(0xFFE5EAF0))

            // Only a match with at least one goal opens the sheet; at 0:0 a tap does nothing.
            // Goals are stored before the sheet is expanded so it opens on the tapped match's
            // list.
            fun onClick() {
                with(entry) {
                    if (home.score > 0 || away.score > 0) {
                        goals = interleave(home.goals, away.goals).toPersistentList()
                        goalDialogState.currentDetent = SheetDetent.FullyExpanded
                    }
                }
            }

            // Every row is centred; rows with FCB on either side additionally get the highlight
            // background.
            var entryModifier = Modifier
                .align(Alignment.CenterHorizontally)

            if(entry.home.team == Team.FCB || entry.away.team == Team.FCB) {
                entryModifier = entryModifier.background(color = AppTheme.appColors.widgetBackgroundHighlight)
            }

            // Each row is at least 80dp tall, with 12dp above and below, regardless of
            // scaleFactor.
            MatchEntry(
                entry = entry,
                league = league,
                onClick = {
                    onClick()
                },
                modifier = entryModifier
                    .heightIn(min = 80.dp)
                    .padding(top = 12.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                colors = colors,
            )
        }

        // The sheet is composed only while goalDialogState.isActive is true, and it is dismissed
        // by setting the detent back to Hidden.
        if (goalDialogState.isActive) {
            var goalsModified: Modifier = Modifier

            // Sheet width follows the stored device category: default on phones, 75% of the width
            // on portrait tablets, 50% on landscape tablets.
            goalsModified = when (deviceCategory) {
                DeviceCategory.Phone -> {
                    goalsModified
                }

                DeviceCategory.TabletPortrait -> {
                    goalsModified.fillMaxWidth(0.75f)
                }

                DeviceCategory.TabletLandscape -> {
                    goalsModified.fillMaxWidth(0.5f)
                }
            }

            MatchDetailBottomSheet2(
                title = localize("goals", "Tore").uppercase(Locale.ROOT),
                state = goalDialogState,
                onDismiss = {
                    goalDialogState.currentDetent = SheetDetent.Hidden
                },
                modifier = goalsModified,
            ) {
                // No dividers between the goals, and no arrow.
                GoalHistoryList(
                    goals = goals,
                    showDividers = false,
                    enlarged = false,
                    showArrow = false,
                    modifier = Modifier.heightIn(min = 200.dp),
                    backgroundColor = colorResource(id = R.color.text_high_contrast),
                )
            }
        }
    }
}

/**
 * Stacks a blank line, the score row and the past-period score, so the score row sits between two
 * text lines.
 */
@Composable
private fun Scores(
    entry: MatchdayEntry,
    style: TextStyle,
    color: Color,
    previousColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // An empty text still takes the height of one line at 12sp times the scale, reserving
        // space above the score.
        Text(
            text = "",
            fontSize = (12 * scaleFactor).sp,
            fontFamily = fcSansFamily,
        )
        CompositionLocalProvider(LocalContentColor provides color) {
            // Before kickoff both sides show "-" instead of the numbers.
            val preMatch = entry.matchState is MatchState.PreMatch
            val away = if (preMatch) "-" else "${entry.away.score}"
            val home = if (preMatch) "-" else "${entry.home.score}"
            Score(
                home = home,
                away = away,
                style = style,
            ) {
                // Live matches show a colon while a period is being played and the halftime badge
                // during any of the four break periods; pre-match and finished matches always show
                // a colon.
                when (val matchState = entry.matchState) {
                    is MatchState.Live -> when (matchState.value) {
                        FcbPeriod.FIRST_HALFTIME,
                        FcbPeriod.SECOND_HALFTIME,
                        FcbPeriod.FIRST_EXTRA_TIME,
                        FcbPeriod.SECOND_EXTRA_TIME,
                        FcbPeriod.PENALTY_SHOOTOUT,
                        -> {
                            Text(
                                modifier = Modifier.padding(horizontal = (6 * scaleFactor).dp),
                                text = ":",
                                fontFamily = fcSansFamily,
                                style = style,
                            )
                        }

                        FcbPeriod.HALFTIME,
                        FcbPeriod.EXTRA_TIME_HALFTIME,
                        FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
                        FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
                        -> {
                            HalftimeIndicator(
                                modifier = Modifier.padding(horizontal = (8 * scaleFactor).dp),
                            )
                        }
                    }

                    else -> {
                        Text(
                            modifier = Modifier.padding(horizontal = (6 * scaleFactor).dp),
                            text = ":",
                            fontFamily = fcSansFamily,
                            style = style,
                        )
                    }
                }
            }
        }

        // A null past-period score becomes an empty string, so the line below the score is still
        // laid out; it uses the score style in thin weight at 16sp times the scale.
        PreviousGoalState(
            entry.pastPeriodScore ?: "", color,
            style.copy(fontWeight = FontWeight.Thin),
            fontSize = (16 * scaleFactor).sp,
        )
    }
}

@Composable
private fun PreviousGoalState(
    text: String,
    color: Color,
    style: TextStyle,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fcSansFamily,
        style = style,
    )
}

/**
 * Builds the heading format "day | dd.MM.yyyy | HH:mm" in the language's locale; German uses its
 * own fixed day labels, other languages the locale's short day name.
 */
fun Language.getFormatter(): DateTimeFormatter = DateTimeFormatterBuilder().apply {
    if (this@getFormatter == Language.German) {
        // ChronoField.DAY_OF_WEEK numbers Monday as 1 through Sunday as 7, and appendText prints
        // the mapped label for each.
        appendText(
            ChronoField.DAY_OF_WEEK, mapOf(
                1L to "MO",
                2L to "DI",
                3L to "MI",
                4L to "DO",
                5L to "FR",
                6L to "SA",
                7L to "SO",
            ),
        )
    } else {
        // "EEE" prints the short day name of the formatter's locale, set by Locale(languageCode)
        // below.
        appendPattern("EEE")
    }
}.appendLiteral(" | ")
    .appendPattern("dd.MM.yyyy | HH:mm")
    .toFormatter(Locale(languageCode))
