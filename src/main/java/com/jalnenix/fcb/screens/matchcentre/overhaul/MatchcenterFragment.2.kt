package com.jalnenix.fcb.screens.matchcentre.overhaul

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.columnItemSemantics
import de.dradatec.miasanmia.tools.columnSemantics
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.time.OffsetDateTime

@Composable
fun CompetitionDropdown(
	map: Map<CompetitionSelection, String>,
	selection: CompetitionSelection,
	onSelect: (CompetitionSelection) -> Unit,
	modifier: Modifier = Modifier,
	initiallyExpanded: Boolean = false
) {
	// Not keyed on initiallyExpanded, so only its value at first composition counts.
	val extensionStatus = remember {
		mutableStateOf(if (initiallyExpanded) ExtensionStatus.EXTENDED else ExtensionStatus.RETRACTED)
	}
	val isExpanded = extensionStatus.value == ExtensionStatus.EXTENDED
	val extendedDescription = stringResource(R.string.accessibility_expanded)
	val retractedDescription = stringResource(R.string.accessibility_collapsed)

	val focusRequester = remember { FocusRequester() }
	// A selection missing from the map shows an empty label.
	val displayText = map[selection]?.localize()?.uppercase() ?: ""

	// CustomTransparent shares the dark-mode menu color.
	val dropdownMenuBackgroundColor = when (AppTheme.colorTheme) {
		ColorTheme.LightMode -> Color(0xFFEEEEEE)
		ColorTheme.DarkMode -> Color(0xFF333333)
		ColorTheme.CustomTransparent -> Color(0xFF333333)
	}

	Box(
		modifier = modifier.wrapContentWidth(),
		contentAlignment = Alignment.Center
	) {
		Row(
			modifier = Modifier
				.focusRequester(focusRequester)
				.semantics(mergeDescendants = true) {
					role = Role.DropdownList
					// The merged row announces the current expanded or collapsed state.
					stateDescription = if (!isExpanded) retractedDescription else extendedDescription
				}
				.clickable { extensionStatus.value = ExtensionStatus.EXTENDED },
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = displayText,
				color = AppTheme.appColors.defaultText,
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold
			)
			// The arrow turns upside down over 400 ms while extended and back when retracted.
			val angle by animateFloatAsState(
				targetValue = when (extensionStatus.value) {
					ExtensionStatus.RETRACTED -> 0f
					ExtensionStatus.EXTENDED -> -180f
				}, label = "rotation", animationSpec = tween(400)
			)
			Image(
				modifier = Modifier.rotate(angle),
				colorFilter = ColorFilter.tint(AppTheme.appColors.defaultText),
				imageVector = Icons.Default.ArrowDropDown,
				contentDescription = null
			)
		}
		// Dismissing also moves focus back to the row, which holds the focusRequester.
		DropdownMenu(
			modifier = Modifier
				.align(Alignment.Center)
				.background(dropdownMenuBackgroundColor)
				.columnSemantics(map.size)
				.fillMaxWidth(),
			expanded = extensionStatus.value == ExtensionStatus.EXTENDED,
			onDismissRequest = {
				extensionStatus.value = ExtensionStatus.RETRACTED
				focusRequester.requestFocus()
			},
			containerColor = dropdownMenuBackgroundColor
		) {
			// Item order and the index given to columnItemSemantics follow the map's iteration
			// order; mapOf keeps insertion order.
			map.onEachIndexed { index, (current, string) ->
				val isSelected = current == selection
				// A click retracts the menu, reports the choice, then returns focus to the anchor
				// row.
				DropdownMenuItem(
					text = {
						Text(
							text = string.localize(),
							color = if (isSelected) Color.Red else AppTheme.appColors.defaultText,
							fontFamily = fcSansFamily,
							fontWeight = FontWeight.Normal
						)
					},
					onClick = {
						extensionStatus.value = ExtensionStatus.RETRACTED
						onSelect(current)
						focusRequester.requestFocus()
					},
					modifier = Modifier.columnItemSemantics(index)
				)
			}
		}
	}
}

// Expands a year range such as "2020-2023" into the consecutive seasons it covers.
private fun String.split(): NonEmpty<Season>? {
	// With limit 2, "2020-2021-2022" leaves "2021-2022" as the second part, which fails
	// toIntOrNull, so only one number survives and the result is null.
	val (start, end) = split('-', limit = 2).mapNotNull {
		it.toIntOrNull()
	}.takeIf {
		it.size == 2
	} ?: return null
	// The end year is exclusive as a season start, so "2020-2023" gives 2020-2021, 2021-2022 and
	// 2022-2023; when end is not above start the range is empty.
	return (start..end - 1).map { level ->
		Season("$level-${level + 1}")
	}.toNonEmptyOrNull()
}

// ---------------------------------------------
// Vorschau
// ---------------------------------------------
@Preview(name = "Eingeklappt – Light", showBackground = true)
@Composable
private fun CompetitionDropdownCollapsedPreview() {
	val map = mapOf(
		CompetitionSelection.All                                   to "Alle Wettbewerbe",
		CompetitionSelection.Only(Competition("bundesliga"), null) to "Bundesliga",
		CompetitionSelection.Only(Competition("champions-league"), null) to "Champions League"
	)
	AppTheme {
		CompetitionDropdown(
			map = map,
			selection = CompetitionSelection.All,
			onSelect = {}
		)
	}
}

@Preview(name = "Ausgeklappt – Light", showBackground = true)
@Composable
private fun CompetitionDropdownExpandedPreview() {
	val map = mapOf(
		CompetitionSelection.All                                       to "Alle Wettbewerbe",
		CompetitionSelection.Only(Competition("bundesliga"), null)     to "Bundesliga",
		CompetitionSelection.Only(Competition("champions-league"), null) to "Champions League"
	)
	AppTheme {
		CompetitionDropdown(
			map = map,
			selection = CompetitionSelection.Only(Competition("bundesliga"), null),
			onSelect = {},
			initiallyExpanded = true
		)
	}
}

/**
 * Only a Match whose kickoff is strictly after the current time counts as next; each call reads
 * the clock anew.
 */
fun MatchcenterCard.isNext(): Boolean {
	return when (this) {
		is MatchcenterCard.Match -> match.metadata.kickoff.start > OffsetDateTime.now()

		is MatchcenterCard.HighlightMatch -> false
		is MatchcenterCard.Banner -> false
	}

}
