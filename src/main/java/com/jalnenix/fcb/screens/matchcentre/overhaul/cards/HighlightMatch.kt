/*
 * Builds a full-width highlight card for one match: a cropped background image, competition and
 * kickoff metadata, a state line, both team logos and names, a countdown or score, and a button
 * that reports the match id through onMatchClick. HighlightMatch makes text white through
 * LocalTextStyle, and Metadata and Score copy that colour into their own styles. Every size comes
 * from AppTheme.deviceCategory through exhaustive when blocks over Phone, TabletPortrait and
 * TabletLandscape. Semantics are collapsed onto the outer Box, so a screen reader meets one button
 * that carries the match's TalkBack description including the countdown.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul.cards

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.R
import com.jalnenix.fcb.repositories.MatchSchedule
import com.jalnenix.fcb.repositories.getTalkBackDescription
import com.jalnenix.fcb.screens.matchcentre.compose.LiveIndicator
import com.jalnenix.fcb.screens.matchcentre.compose.components.Countdown
import com.jalnenix.fcb.screens.matchcentre.compose.liveDescription
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.Abandoned
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.Cancelled
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.Interrupted
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.Live
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.PostMatch
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.Postponed
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState.PreMatch

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.Team.FCB
import de.dradatec.miasanmia.tools.Team.OPPONENT
import de.dradatec.miasanmia.tools.locale
import de.dradatec.miasanmia.tools.metronome
import de.dradatec.miasanmia.tools.until
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory.Phone
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory.TabletLandscape
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory.TabletPortrait
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Composable
fun HighlightMatch(
    match: MatchSchedule.Match,
    background: ImageSource,
    containerWidth: Int?,
    sidePadding: PaddingValues,
    onMatchClick: (MatchId) -> Unit,
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier.clearAndSetSemantics {
        // clearAndSetSemantics drops all child semantics, so the texts and the inner button are
        // not read separately; the Box alone is announced as a button.
        role = Role.Button
        contentDescription = match.getTalkBackDescription(withCountDown = true)
    },
    contentAlignment = Alignment.Center
) {
    // Text composables with no explicit colour fall back to LocalTextStyle, so State, ClubName and
    // the button label render white here, and Metadata and Score read this colour through
    // LocalTextStyle.current.color.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(color = Color.White)
    ) {
        // matchParentSize sizes the image to the Box after the Column is measured, so the
        // background follows the content's height and never makes the card larger.
        Image(
            image = background,
            transformationPreset = TransformationPreset.Original,
            availableWidth = containerWidth,
            contentScale = ContentScale.Crop,
            fullPlaceholder = R.drawable.background_cl,
            modifier = Modifier.matchParentSize()
        )
        // sidePadding is applied first and the 48.dp vertical padding inside it. On tablets the
        // column shrinks to the intrinsic width of its widest child, while on phones it fills the
        // available width.
        val bodyModifier = Modifier
            .padding(sidePadding)
            .padding(vertical = 48.dp).let {
                if (AppTheme.deviceCategory.isTablet) it.width(IntrinsicSize.Max) else it.fillMaxWidth()
            }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = bodyModifier
        ) {
            Spacer(Modifier.height(AppTheme.spacing.large))

            Metadata(metadata = match.metadata)

            Spacer(Modifier.height(AppTheme.spacing.large))

            // The when is exhaustive over the states. For Live, nothing is drawn when timeInfo is
            // null or liveDescription returns null. The "LIVE · " prefix for Interrupted is not
            // passed through localize.
            when (match.state) {
                Abandoned -> State(localize("Abandoned"))
                Cancelled -> State(localize("Cancelled"))
                Interrupted -> LiveIndicator("LIVE · " + localize("Interrupted"))
                Live -> match.timeInfo?.liveDescription(match.period)
                    ?.let { LiveIndicator(it) }
                PostMatch -> State(localize("widget_stage_match_over"))
                Postponed -> State(localize("Postponed"))
                PreMatch -> Unit
            }

            // The gap is added for every state except PreMatch, including Live when no indicator
            // was drawn.
            if (match.state != PreMatch) {
                Spacer(Modifier.height(AppTheme.spacing.medium))
            }

            Teams(teams = match.teams)

            Spacer(Modifier.height(AppTheme.spacing.medium))

            // The target is a Boolean, so the crossfade only animates when the match moves between
            // pre-match and any other state, not on a change such as Live to PostMatch.
            Crossfade(
                targetState = match.state == PreMatch,
                label = "countdown - score crossfade"
            ) { isPreMatch ->
                if (isPreMatch) {
                    val kickoff = match.metadata.kickoff.start
                    // The lambda is remembered per kickoff and reads the clock on each call. The
                    // clamp keeps the value at zero once kickoff has passed while the state is
                    // still PreMatch, for example 90 seconds after kickoff it yields
                    // Duration.ZERO.
                    val timeToKickoff = remember(kickoff) {
                        {
                            val now = OffsetDateTime.now()
                            (now until kickoff).coerceAtLeast(Duration.ZERO)
                        }
                    }
                    // The initial value is computed at once, so there is no blank first frame.
                    // Because the key is the remembered lambda, a new kickoff restarts the
                    // producer. The value is recomputed on every metronome emission, and the
                    // coroutine is cancelled when this branch leaves composition.
                    val countdown = produceState(timeToKickoff(), timeToKickoff) {
                        metronome(1.seconds).collect {
                            value = timeToKickoff()
                        }
                    }
                    Countdown(
                        duration = countdown.value,
                        modifier = Modifier
                            .width(230.dp)
                            .height(64.dp)
                    )
                } else {
                    Score(
                        scores = match.teams.map { it.score }
                    )
                }
            }

            Spacer(Modifier.height(AppTheme.spacing.large))

            // Keyed on onMatchClick and match, so the button gets the same lambda across
            // recompositions until either input changes.
            val onMatchDetailClick = remember(onMatchClick, match) {
                { onMatchClick(match.matchId) }
            }

            // Its semantics are cleared, so it is not a second focus target next to the Box that
            // already acts as the button.
            MatchDetailButton(
                onClick = onMatchDetailClick,
                modifier = Modifier.clearAndSetSemantics {}.fillMaxWidth()
            )

            Spacer(Modifier.height(AppTheme.spacing.large))
        }
    }
}

@Composable
private fun Logo(source: ImageSource, modifier: Modifier = Modifier) {
    // Exhaustive over the three device categories. The dp size is also converted to pixels for
    // availableWidth, so at density 3 a 60.dp phone logo requests 180 px.
    val logoSize = when (AppTheme.deviceCategory) {
        Phone -> 60.dp
        TabletPortrait -> 70.dp
        TabletLandscape -> 90.dp
    }
    Image(
        image = source,
        transformationPreset = TransformationPreset.Original,
        availableWidth = LocalDensity.current.run { logoSize.roundToPx() },
        fullPlaceholder = R.drawable.fcb_logo,
        modifier = modifier.size(logoSize),
        shape = CircleShape
    )
}

@Composable
private fun Teams(teams: ByTeam<MatchSchedule.Match.TeamDetails>, modifier: Modifier = Modifier) {
    // The home logo is placed left and the away logo right, and ClubNames takes all remaining
    // width through weight(1f).
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // A null logo falls back to ImageSource.empty, so Logo always receives a source.
        Logo(source = teams.home.logo ?: ImageSource.empty)
        ClubNames(
            names = teams.map { team -> team.name.getDisplayName() },
            teamSides = teams.map { it.side },
            modifier = Modifier.weight(1f)
        )
        Logo(source = teams.away.logo ?: ImageSource.empty)
    }
}

/**
 * The medium name is used when it has at most 15 characters, otherwise the short name; a
 * 16-character medium name therefore shows the short one.
 */
private fun MatchSchedule.Match.Name.getDisplayName() = medium.takeIf { it.length <= 15 } ?: short

@Composable
private fun MatchDetailButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    AppButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp)
    ) {
        Text(localize("See Match Details"))
        Spacer(Modifier.width(AppTheme.spacing.small))
        // The icon has no content description and is not announced.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_open),
            contentDescription = null
        )
    }
}

@Composable
private fun Metadata(metadata: MatchSchedule.Match.Metadata, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The style is rebuilt on each composition and takes the white colour from the surrounding
        // CompositionLocalProvider; landscape tablets get 18.sp, other devices 14.sp.
        val text2 = TextStyle(
            color = LocalTextStyle.current.color,
            fontSize = when (AppTheme.deviceCategory) {
                Phone, TabletPortrait -> 14.sp
                TabletLandscape -> 18.sp
            },
            fontWeight = FontWeight.SemiBold,
            fontFamily = fcSansFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = buildAnnotatedString {
                // Only the localized competition name is bold. The matchday follows after a space
                // in regular weight and is left out when null.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(localize(metadata.competitionName))
                }
                metadata.matchday?.let { append(" $it") }
            },
            style = text2
        )
        Text(
            text = metadataDate(metadata.kickoff.start, FcbLocalization.language),
            style = text2
        )
    }
}

/**
 * The FCB side is drawn larger and bold, the opponent smaller and regular, each scaled per device
 * category.
 */
@Composable
private fun ClubName(name: String, teamSide: Team, modifier: Modifier = Modifier) =
    Text(
        text = name,
        fontSize = when (teamSide) {
            FCB -> when (AppTheme.deviceCategory) {
                Phone -> 36.sp
                TabletPortrait -> 48.sp
                TabletLandscape -> 64.sp
            }
            OPPONENT -> when (AppTheme.deviceCategory) {
                Phone -> 28.sp
                TabletPortrait -> 40.sp
                TabletLandscape -> 48.sp
            }
        },
        fontWeight = when (teamSide) {
            FCB -> FontWeight.Bold
            OPPONENT -> FontWeight.Normal
        },
        fontFamily = fcSansFamily,
        textAlign = TextAlign.Center,
        lineHeight = when (teamSide) {
            FCB -> when (AppTheme.deviceCategory) {
                Phone -> 36.sp
                TabletPortrait -> 48.sp
                TabletLandscape -> 64.sp
            }.times(.85f)
            OPPONENT -> when (AppTheme.deviceCategory) {
                Phone -> 28.sp
                TabletPortrait -> 40.sp
                TabletLandscape -> 48.sp
            }.times(.85f)
        },
        modifier = modifier
    )

@Composable
private fun ClubNames(
    names: ByTeam<String>,
    teamSides: ByTeam<Team>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Locale.ROOT makes the uppercase result independent of the device locale, for example the
        // Turkish dotted and dotless i rules.
        ClubName(name = names.home.uppercase(Locale.ROOT), teamSide = teamSides.home)
        ClubName(name = names.away.uppercase(Locale.ROOT), teamSide = teamSides.away)
    }
}

@Preview
@Composable
private fun Preview() = AppTheme {
}

@Composable
private fun Score(scores: ByTeam<String>, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The home score is end-aligned and the away score start-aligned within equal minimum
        // widths, so the colon stays centred whether a score has one or two digits.
        val scoreTextStyle = TextStyle(
            color = LocalTextStyle.current.color,
            fontSize = when (AppTheme.deviceCategory) {
                Phone, TabletPortrait -> 48.sp
                TabletLandscape -> 64.sp
            },
            fontWeight = FontWeight.Bold,
            fontFamily = fcSansFamily
        )
        val scoreMinWidth = when (AppTheme.deviceCategory) {
            Phone, TabletPortrait -> 40.dp
            TabletLandscape -> 60.dp
        }
        Text(
            text = scores.home,
            modifier = Modifier.widthIn(min = scoreMinWidth),
            textAlign = TextAlign.End,
            style = scoreTextStyle
        )
        Text(
            text = ":",
            fontSize = when (AppTheme.deviceCategory) {
                Phone, TabletPortrait -> 36.sp
                TabletLandscape -> 48.sp
            },
            style = scoreTextStyle
        )
        Text(
            text = scores.away,
            modifier = Modifier.widthIn(min = scoreMinWidth),
            textAlign = TextAlign.Start,
            style = scoreTextStyle
        )
    }
}

@Composable
private fun State(state: String, modifier: Modifier = Modifier) {
    Text(
        text = state,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fcSansFamily,
        modifier = modifier
    )
}

/**
 * The result is weekday, date and time joined by " | ", followed by a word for the language; an
 * English 18:30 kickoff ends with "| 18:30 o'clock". The fields are formatted in the
 * OffsetDateTime's own offset, with no conversion to the device time zone.
 */
private fun metadataDate(time: OffsetDateTime, language: Language) = buildString {
    // Local helper that returns a copy of the formatter bound to the language's locale, so weekday
    // names follow the app language, not the device.
    fun DateTimeFormatter.locale() = withLocale(language.locale)
    // "EE" gives the locale's short weekday name, and any '.' characters in it are removed.
    append(DateTimeFormatter.ofPattern("EE").locale().format(time).filter { it != '.' })
    append(" | ")
    append(DateTimeFormatter.ofPattern("dd.MM.yy | HH:mm").locale().format(time))
    append(
        " " + when (language) {
            Language.German -> "Uhr"
            Language.English -> "o'clock"
            Language.Spanish -> "en punto"
        }
    )
}
