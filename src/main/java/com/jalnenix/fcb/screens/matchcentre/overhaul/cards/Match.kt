/*
 * Renders one match card in Compose. The card has a metadata line (competition, matchday, date), a
 * row with the two team logos around a centre block, and an optional line of previous scores. The
 * centre block shows "vs", the score or a status label. Match builds every input from
 * MatchSchedule.Match and owns an expand flag, which Metadata sets after its text layout reports
 * whether it wrapped. That flag switches Metadata between a one-line and a two-line form and
 * shrinks the spacer below it. metadataDate chooses between a single kickoff timestamp and a date
 * range, based on the match state and on whether the kickoff range has two distinct ends.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.platform.LocalDensity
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnenix.fcb.R
import com.jalnenix.fcb.repositories.MatchSchedule
import com.jalnenix.fcb.repositories.getTalkBackDescription
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.locale
import de.dradatec.miasanmia.tools.sequence
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@Composable
internal fun Match(match: MatchSchedule.Match, modifier: Modifier = Modifier) {
	val teams = match.teams

	Box(
		modifier
			.height(matchCardHeight),
		contentAlignment = Alignment.Center
	) {
		Column(
			modifier = Modifier
				.padding(horizontal = AppTheme.spacing.small, vertical = AppTheme.spacing.small)
				.widthIn(max = 360.dp)
				.clearAndSetSemantics {
					role = Role.Button
					contentDescription = match.getTalkBackDescription()
				},
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// null until the metadata text has been laid out once
			var expand: Boolean? by remember {
				mutableStateOf(null)
			}

			// Metadata reports lineCount > 1 after every layout. Once it reports true, the
			// two-line form always has at least two lines, so the flag stays true and does not
			// flip back and forth.
			Metadata(
				metadata = metadataDate(match, FcbLocalization.language),
				matchMetadata = match.metadata,
				expand = expand,
				onExpandChanged = { expand = it }
			)

			// When the metadata takes two lines, the gap shrinks from medium to small, leaving
			// room inside the fixed matchCardHeight.
			Spacer(modifier = Modifier.height(if (expand == true) AppTheme.spacing.small else AppTheme.spacing.medium))

			Teams(
				logo = teams.let {
					// A missing logo becomes ImageSource.empty, because ByTeam here holds non-null
					// sources.
					ByTeam(it.home.logo ?: ImageSource.empty, it.away.logo ?: ImageSource.empty)
				},
				previousScores = ByTeam(teams.home.previousScore, teams.away.previousScore).sequence(),
			) {
				// Passed as Teams' trailing content, so it is placed between the two logos.
				Center(
					state = match.state,
					kickoff = match.metadata.kickoff,
					score = ByTeam(teams.home.score, teams.away.score),
				)
			}
		}
	}
}

@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun Preview() {
	AppTheme {
	}
}

@Composable
private fun Teams(
	logo: ByTeam<ImageSource>,
	previousScores: ByTeam<String>?,
	modifier: Modifier = Modifier,
	content: @Composable () -> Unit
) {
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.Top
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically
		) {
			// Logos are 60dp on tablets and 40dp otherwise; both logos use the same size.
			val size = if (AppTheme.deviceCategory.isTablet) 60.dp else 40.dp

			Spacer(modifier = Modifier.width(30.dp))
			Logo(logo.home, size)
			Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
				// weight(1f) gives the centre all the row width left over after the fixed spacers
				// and logos. wrapContentWidth then lets the content keep its own width and centres
				// it in that space.
				Box(
					modifier = Modifier
						.weight(1f)
						.wrapContentWidth(),
					contentAlignment = Alignment.TopStart,
					propagateMinConstraints = true
				) {
					content()
				}
			Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
			Logo(logo.away, size)
			Spacer(modifier = Modifier.width(30.dp))
		}

		// The line is shown only when sequence() produced a pair; for example, home "2" and away
		// "1" renders as "(2 : 1)".
		if (previousScores != null) {
			Text(
				"(${previousScores.home} : ${previousScores.away})",
				fontSize = if (AppTheme.deviceCategory.isTablet) 14.sp else 12.sp,
				fontFamily = fcSansFamily,
				fontWeight = FontWeight.SemiBold
			)
		}
	}
}

@Composable
private fun Center(state: MatchState, kickoff: ClosedRange<OffsetDateTime>, score: ByTeam<String>, modifier: Modifier = Modifier) {
	// Large style for "vs" and the score. It is 40sp only in TabletLandscape and 32sp elsewhere,
	// with the line height fixed at 36sp in both cases.
	val styleA = TextStyle(
		color = LocalTextStyle.current.color,
		fontSize = if (AppTheme.deviceCategory == DeviceCategory.TabletLandscape) 40.sp else 32.sp,
		fontWeight = FontWeight.Bold,
		fontFamily = fcSansFamily,
		textAlign = TextAlign.Center,
		lineHeight = 36.sp,
	)
	// Smaller style for the status labels.
	val styleB = styleA.copy(fontSize = 20.sp, lineHeight = 20.sp)

	when (state) {
		MatchState.PreMatch -> Text(
			modifier = modifier,
			text = "vs".localize().uppercase(),
			style = styleA
		)

		// Each score has at least 40dp of width and is aligned toward the colon. This keeps the
		// colon in the same place when the scores differ in digit count, such as "10" against "2".
		MatchState.Live, MatchState.PostMatch -> Row(
			modifier = modifier,
			horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
			verticalAlignment = Alignment.Top
		) {
			Text(
				modifier = Modifier.widthIn(min = 40.dp),
				text = score.home,
				textAlign = TextAlign.End,
				style = styleA
			)
			Text(
				text = ":",
				style = styleA
			)
			Text(
				modifier = Modifier.widthIn(min = 40.dp),
				text = score.away,
				textAlign = TextAlign.Start,
				style = styleA
			)
		}

		MatchState.Cancelled -> Text(
			modifier = modifier,
			text = "Cancelled".localize(),
			style = styleB
		)

		MatchState.Abandoned -> Text(
			modifier = modifier,
			text = "Abandoned".localize(),
			style = styleB
		)

		// Only "Interrupted" is localized; the "LIVE ·" prefix is fixed text.
		MatchState.Interrupted -> Text(
			modifier = modifier,
			text = "LIVE · ${"Interrupted".localize()}",
			style = styleB
		)

		MatchState.Postponed -> Text(
			modifier = modifier,
			text = "Postponed".localize(),
			style = styleB
		)
	}
}

@Composable
private fun Logo(logo: ImageSource, size: Dp, modifier: Modifier = Modifier) {
	Image(
		image = logo,
		transformationPreset = TransformationPreset.Original,
		availableWidth = LocalDensity.current.run { size.roundToPx() },
		modifier = modifier
			.width(size),
		fullPlaceholder = R.drawable.fcb_logo,
		shape = CircleShape
	)
}

/**
 * Fixed card height of 140dp on tablets and 120dp otherwise; it only reads theme locals, hence
 * ReadOnlyComposable.
 */
internal val matchCardHeight: Dp
	@Composable
	@ReadOnlyComposable
	get() = if (AppTheme.deviceCategory.isTablet) 140.dp else 120.dp

@Composable
private fun Metadata(metadata: String, matchMetadata: MatchSchedule.Match.Metadata, expand: Boolean?, onExpandChanged: (Boolean) -> Unit, modifier: Modifier = Modifier) {
	val text = buildAnnotatedString {
		withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
			append(matchMetadata.competitionName.localize())
		}

		// Expanded form puts the competition and matchday on the first line and the date on the
		// second. appendLine() still forces the break when there is no matchday.
		if (expand == true) {
			matchMetadata.matchday?.let {
				appendLine(" " + it)
			} ?: appendLine()
			append(metadata)
		} else {
			// Collapsed form puts everything on one line, with " | " before the date text.
			matchMetadata.matchday?.let {
				append(" " + it)
			}
			append(" | " + metadata)
		}
	}

	// hidden until the first layout has decided whether the text wraps
	val alpha = if (expand != null || AppTheme.isPreview)
		DefaultAlpha
	else
		0f

	Text(
		modifier = modifier
			.alpha(alpha),
		text = text,
		fontSize = if (AppTheme.deviceCategory.isTablet) 16.sp else 12.sp,
		fontWeight = FontWeight.SemiBold,
		fontFamily = fcSansFamily,
		textAlign = TextAlign.Center,
		onTextLayout = { l ->
			onExpandChanged(l.lineCount > 1)
		}
	)
}

/**
 * Builds the date text shown in the metadata line from the kickoff range, formatted for the given
 * language's locale.
 */
private fun metadataDate(match: MatchSchedule.Match, language: Language): String {
	val kickoff = match.metadata.kickoff

	// Gives the weekday abbreviation with any dots removed (some locales add them), then the date
	// and time, all joined by " | ". It always uses the kickoff start.
	val fullDate = {
		DateTimeFormatter.ofPattern("EE").withLocale(language.locale)
			.format(kickoff.start)
			.filter { it != '.' } + " | " +
		DateTimeFormatter.ofPattern("dd.MM.yy | HH:mm").withLocale(language.locale)
			.format(kickoff.start)
	}

	// Shows the start and end dates without times, for kickoffs spanning a range.
	val dateRange = {
		val formatter = DateTimeFormatter.ofPattern("dd.MM.yy").withLocale(language.locale)

		formatter.format(kickoff.start) + " - " + formatter.format(kickoff.endInclusive)
	}

	// States other than Live and PostMatch show a range only when the start and end differ. Live
	// and PostMatch always show the start timestamp.
	return when (match.state) {
		MatchState.PreMatch,
		MatchState.Cancelled,
		MatchState.Abandoned,
		MatchState.Interrupted,
		MatchState.Postponed,
		  -> if (kickoff.start == kickoff.endInclusive)
			fullDate()
		else
			dateRange()

		MatchState.Live,
		MatchState.PostMatch,
		  -> fullDate()
	}
}
