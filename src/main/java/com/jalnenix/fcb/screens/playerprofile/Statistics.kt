/*
 * Renders the statistics section of a player profile as one lazy-list item: a title, two dropdowns
 * for competition and season, and a grid of stat cards whose rows depend on the player's position.
 * The caller owns the selected values and the option lists, and receives changes through the two
 * callbacks; nothing here stores the selection. While the statistics are null, the dropdowns are
 * hidden and every card is a blank fixed-height placeholder; once data arrives, each card counts
 * up from zero to its value. The Selection helpers convert between nullable values and All/Only
 * choices, and the number formatters pick grouping separators from the app language.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.squad.screen.adapter.model.CompetitionOption
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerStatistics
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SeasonOption

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Lays out two slots, stacked with 12dp gaps on phones and side by side with equal weight on
 * tablets. Each slot's Box passes its minimum constraints on to the content, so a dropdown inside
 * stretches to the full width on phones or to half the row on tablets instead of wrapping its
 * text.
 */
@Composable
private fun DropDownFrame(
	firstContent: @Composable () -> Unit,
	secondContent: @Composable () -> Unit,
	modifier: Modifier = Modifier,
) {
	when (AppTheme.deviceCategory) {
		DeviceCategory.Phone -> {
			Column(
				modifier = modifier,
				verticalArrangement = Arrangement.spacedBy(12.dp),
				horizontalAlignment = Alignment.Start,
			) {
				Box(modifier = Modifier.fillMaxWidth(), propagateMinConstraints = true) {
					firstContent()
				}
				Box(modifier = Modifier.fillMaxWidth(), propagateMinConstraints = true) {
					secondContent()
				}
			}
		}
		DeviceCategory.TabletLandscape, DeviceCategory.TabletPortrait -> {
			Row(
				modifier = modifier,
				horizontalArrangement = Arrangement.spacedBy(12.dp),
				verticalAlignment = Alignment.Top,
			) {
				Box(modifier = Modifier.weight(1f), propagateMinConstraints = true) {
					firstContent()
				}
				Box(modifier = Modifier.weight(1f), propagateMinConstraints = true) {
					secondContent()
				}
			}
		}
	}
}

/**
 * Generic dropdown whose only state is whether the menu is open. The chosen value lives with the
 * caller, which must pass the new value back as selected after onSelect for the label and the red
 * highlight to change. Options are compared to selected with ==, so every option equal to it is
 * marked, and text turns each option into its label, falling back to toString.
 */
@Composable
private fun <A> DropdownButton(
	selected: A,
	options: Iterable<A>,
	onSelect: (A) -> Unit,
	modifier: Modifier = Modifier,
	text: (A) -> String = Any?::toString,
	isHidden: Boolean = false,
) {
	val isExpanded = remember {
		mutableStateOf(false)
	}
	// Used as the button background only while the menu is open; otherwise the color animates back
	// to PlayerProfileHighlight.
	val expandedBackgroundColor = when (AppTheme.colorTheme) {
		ColorTheme.CustomTransparent,
		ColorTheme.DarkMode,
		-> Color.DarkGray
		ColorTheme.LightMode -> Color.LightGray
	}
	val backgroundColor by animateColorAsState(
		targetValue = when {
			isExpanded.value -> expandedBackgroundColor
			else -> PlayerProfileHighlight
		},
		label = "color",
	)
	Box(
		modifier = modifier
			.clip(RoundedCornerShape(10.dp))
			.then(
				if (isHidden) {
					// When hidden, the click modifier is left out so the menu cannot open, and the
					// transparent text and icon below leave only the background visible.
					Modifier
				} else {
					Modifier.clickable(role = Role.DropdownList) {
						isExpanded.value = true
					}
				}
			)
			.background(backgroundColor),
		propagateMinConstraints = true,
	) {
		val color = when {
			isHidden -> Color.Transparent
			else -> AppTheme.appColors.appBackgroundInverted
		}
		// Merging descendant semantics lets accessibility services read the label and arrow as one
		// element, together with the DropdownList role set on the click.
		Row(
			modifier = Modifier
				.padding(
					start = AppTheme.spacing.medium,
					end = AppTheme.spacing.small,
				)
				.padding(
					vertical = AppTheme.spacing.small,
				)
				.semantics(mergeDescendants = true) {},
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
		) {
			Text(
				text = text(selected),
				color = color,
				fontSize = 16.sp,
				fontFamily = fcSansFamily,
				lineHeight = 18.sp,
			)
			Icon(
				imageVector = Icons.Default.ArrowDropDown,
				contentDescription = null,
				tint = color,
			)
		}
		// Anchored to the enclosing Box; dismissing by tapping outside only closes the menu,
		// without calling onSelect.
		DropdownMenu(
			expanded = isExpanded.value,
			onDismissRequest = { isExpanded.value = false },
			modifier = Modifier.background(
				when (AppTheme.colorTheme) {
					ColorTheme.CustomTransparent,
					ColorTheme.DarkMode,
					-> Color(0xFF333333)
					ColorTheme.LightMode -> Color(0xFFEEEEEE)
				}
			),
		) {
			// Options appear in the order the caller's iterable yields them; an empty iterable
			// opens an empty menu.
			for (option in options) {
				val isSelected = option == selected
				// Choosing an item closes the menu first, then reports the option; picking the
				// option that is already selected is still reported.
				DropdownMenuItem(
					text = {
						Text(
							text = text(option),
							color = when {
								isSelected -> Color.Red
								else -> AppTheme.appColors.appBackgroundInverted
							},
							fontFamily = fcSansFamily,
						)
					},
					onClick = {
						isExpanded.value = false
						onSelect(option)
					},
				)
			}
		}
	}
}

@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun Preview() {
	AppTheme {

	}
}

/**
 * One stat tile: an optional 24dp icon, then the value, then the label. A null icon becomes an
 * equally sized spacer so the text lines up with cards that have icons, and a null tint draws the
 * icon in its own colors.
 */
@Composable
private fun StatisticsCard(
	@DrawableRes icon: Int?,
	iconTint: Color?,
	value: String,
	sizingText: String,
	label: String,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		when (icon) {
			null -> Spacer(modifier = Modifier.size(24.dp))
			else -> {
				Image(
					painter = painterResource(id = icon),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					colorFilter = iconTint?.let { ColorFilter.tint(it) }
				)
			}
		}
		Spacer(modifier = Modifier.height(12.dp))
		// The invisible text reserves the width of the final value while the visible one animates
		Box(
			modifier = Modifier.width(IntrinsicSize.Max),
			contentAlignment = Alignment.Center,
		) {
			Text(
				text = sizingText,
				color = Color.Transparent,
				fontSize = 24.sp,
				fontWeight = FontWeight(800),
				fontFamily = fcSansFamily,
				textAlign = TextAlign.Center,
				lineHeight = 26.sp,
			)
			Text(
				text = value,
				color = AppTheme.appColors.appBackgroundInverted,
				fontSize = 24.sp,
				fontWeight = FontWeight(800),
				fontFamily = fcSansFamily,
				textAlign = TextAlign.Center,
				lineHeight = 26.sp,
			)
		}
		Spacer(modifier = Modifier.height(AppTheme.spacing.small))
		Text(
			text = label,
			color = AppTheme.appColors.appBackgroundInverted,
			fontSize = 14.sp,
			fontFamily = fcSansFamily,
			textAlign = TextAlign.Center,
			lineHeight = 16.sp,
		)
	}
}

/**
 * Adds the whole section as a single item, so it scrolls as one block. Both dropdowns get isHidden
 * while statistics is null, which keeps their space but blocks interaction until data exists.
 */
fun LazyListScope.statistics(
	statistics: PlayerStatistics?,
	position: PlayerPosition,
	season: Selection<SeasonOption>,
	seasons: Iterable<Selection<SeasonOption>>,
	competition: Selection<CompetitionOption>,
	competitions: Iterable<Selection<CompetitionOption>>,
	onSeasonSelect: (Selection<SeasonOption>) -> Unit,
	onCompetitionSelect: (Selection<CompetitionOption>) -> Unit,
	modifier: Modifier = Modifier,
) {
	item {
		Column(
			modifier = modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			PlayerProfileTitle(
				text = localize(
					key = "player_tab_stats_title",
					preview = "Persönliches"
				).uppercase()
			)
			Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
			DropDownFrame(
				firstContent = {
					val allCompetitions = localize(
						key = "playerdetail_stats_all_competition",
						preview = "Alle Wettbewerbe"
					)
					DropdownButton(
						selected = competition,
						options = competitions,
						onSelect = onCompetitionSelect,
						text = {
							when (it) {
								Selection.All -> allCompetitions
								is Selection.Only -> it.value.name
							}
						},
						isHidden = statistics == null,
					)
				},
				secondContent = {
					val allSeasons = localize(
						key = "playerdetail_stats_all_seasons",
						preview = "Alle Saisons"
					)
					DropdownButton(
						selected = season,
						options = seasons,
						onSelect = onSeasonSelect,
						text = {
							when (it) {
								Selection.All -> allSeasons
								is Selection.Only -> it.value.name
							}
						},
						isHidden = statistics == null,
					)
				},
			)
			Spacer(modifier = Modifier.height(AppTheme.spacing.medium + AppTheme.spacing.small))
			Column(
				verticalArrangement = Arrangement.spacedBy(12.dp),
				horizontalAlignment = Alignment.Start,
			) {
				// Each inner array of the position's order becomes one row whose cards share the
				// width equally; for example, three card types each get a third of the row minus
				// two 12dp gaps. IntrinsicSize.Max on the row, together with fillMaxHeight on the
				// cards, gives every card in a row the height of the tallest.
				for (row in position.getStatisticsOrder()) {
					Row(
						modifier = Modifier.height(IntrinsicSize.Max),
						horizontalArrangement = Arrangement.spacedBy(12.dp),
						verticalAlignment = Alignment.Top,
					) {
						for (value in row) {
							if (statistics == null) {
								// Placeholder while loading: empty texts and a fixed 150dp height,
								// since there is no content to measure.
								StatisticsCard(
									icon = null,
									iconTint = null,
									value = "",
									sizingText = "",
									label = "",
									modifier = Modifier
										.weight(1f)
										.profileHighlight(24.dp, 24.dp)
										.height(150.dp),
								)
							} else {
								// A null value means the stat is absent for this selection; it
								// gets no animation and the card shows a slash.
								val statisticsValue = statistics.get(value)
								// Keyed on the value, so a new number after a season or
								// competition change creates a fresh Animatable at 0 and the card
								// counts up again. Recomposition with the same value keeps the
								// running animation.
								val animationValue = when (statisticsValue) {
									null -> null
									else -> remember(statisticsValue) {
										Animatable(0f)
									}
								}
								// Runs whenever the value changes and animates from 0 to it; for
								// example, 1234 climbs through intermediate floats that are
								// rounded for display. If the value changes midway, the effect is
								// cancelled and the new Animatable starts over.
								LaunchedEffect(statisticsValue) {
									if (statisticsValue != null) {
										animationValue?.animateTo(statisticsValue.toFloat())
									}
								}
								// sizingText is the final formatted value, so the card reserves
								// the width of, say, 1,234 from the first frame while the visible
								// text still reads 0.
								StatisticsCard(
									icon = value.getIcon(AppTheme.colorTheme),
									iconTint = value.getColor(),
									value = animationValue
										?.value
										?.roundToInt()
										?.formatWithSeparator() ?: "/",
									sizingText = statisticsValue?.formatWithSeparator() ?: "",
									label = localize(
										key = value.getLocalizationKey(),
										preview = value.getPreview()
									),
									modifier = Modifier
										.weight(1f)
										.profileHighlight(24.dp, 24.dp)
										.fillMaxHeight(),
								)
							}
						}
					}
				}
			}
			Spacer(modifier = Modifier.height(AppTheme.spacing.side))
		}
	}
}

/**
 * Wraps a nullable value: null means no filter and becomes Selection.All, and anything else
 * becomes Selection.Only around it.
 */
val <A> A?.selection: Selection<A>
	get() {
		return when (this) {
			null -> Selection.All
			else -> Selection.Only(this)
		}
	}

/**
 * Applies transform only inside Only; All passes through unchanged and transform is never called
 * for it.
 */
fun <A, B> Selection<out A>.map(transform: (A) -> B): Selection<B> {
	return when (this) {
		Selection.All -> Selection.All
		is Selection.Only -> Selection.Only(transform(this.value))
	}
}

/**
 * Returns the wrapped value, or o for All; A must be a subtype of B so the wrapped value can be
 * returned as B.
 */
fun <A : B, B> Selection<out A>.unwrapOr(o: B): B {
	return when (this) {
		Selection.All -> o
		is Selection.Only -> this.value
	}
}

/**
 * Like the unwrapOr above, but converts the wrapped value with transform; for All, o is returned
 * as is without calling transform.
 */
fun <A, B> Selection<out A>.unwrapOr(o: B, transform: (A) -> B): B {
	return when (this) {
		Selection.All -> o
		is Selection.Only -> transform(this.value)
	}
}

/**
 * Builds a new list with value at index 0 followed by this list's items; for example, [b,
 * c].prepend(a) gives [a, b, c]. The receiver is not modified.
 */
fun <A> List<A>.prepend(value: A): List<A> {
	return listOf(value) + this
}

/**
 * The pattern groups thousands and rounds to no decimals, and the locale picks the separator:
 * English and Spanish use UK style and German uses dots, so 1234.6 gives 1,235 or 1.235.
 */
fun Float.formatWithSeparator(): String {
	val locale = when (FcbLocalization.language) {
		Language.English,
		Language.Spanish,
		-> Locale.UK
		Language.German -> Locale.GERMAN
	}
	return "%,.0f".format(locale, this)
}

/**
 * Converts to Float and then uses the same pattern and locale choice as the Float version; for
 * example, 2700 gives 2,700 in English or 2.700 in German.
 */
fun Int.formatWithSeparator(): String {
	val locale = when (FcbLocalization.language) {
		Language.English,
		Language.Spanish,
		-> Locale.UK
		Language.German -> Locale.GERMAN
	}
	return "%,.0f".format(locale, this.toFloat())
}

/**
 * Maps each stat type to its field in PlayerStatistics; the result is null when that field is
 * null, which the section shows as a slash.
 */
private fun PlayerStatistics.get(value: PlayerProfileStatisticsValue): Int? {
	return when (value) {
		PlayerProfileStatisticsValue.MinutesPlayed -> minutesPlayed
		PlayerProfileStatisticsValue.GamesPlayed -> gamesPlayed
		PlayerProfileStatisticsValue.CleanSheet -> cleanSheet
		PlayerProfileStatisticsValue.Goals -> goals
		PlayerProfileStatisticsValue.GoalAssists -> goalAssists
		PlayerProfileStatisticsValue.PenaltiesSaved -> penaltiesSaved
		PlayerProfileStatisticsValue.YellowCards -> yellowCards
		PlayerProfileStatisticsValue.YellowRedCards -> yellowRedCards
		PlayerProfileStatisticsValue.RedCards -> redCards
		PlayerProfileStatisticsValue.SubstitutionsOn -> substituteOn
		PlayerProfileStatisticsValue.SubstitutionsOff -> substituteOff
	}
}

/**
 * Outfield positions get four rows of 2, 2, 3 and 2 cards. Goalkeepers get the same layout, except
 * the second row shows clean sheets and saved penalties instead of goals and assists.
 */
private fun PlayerPosition.getStatisticsOrder(): Array<Array<PlayerProfileStatisticsValue>> {
	return when (this) {
		PlayerPosition.Defense,
		PlayerPosition.Midfield,
		PlayerPosition.Forward,
		-> arrayOf(
			arrayOf(
				PlayerProfileStatisticsValue.MinutesPlayed,
				PlayerProfileStatisticsValue.GamesPlayed,
			),
			arrayOf(
				PlayerProfileStatisticsValue.Goals,
				PlayerProfileStatisticsValue.GoalAssists,
			),
			arrayOf(
				PlayerProfileStatisticsValue.YellowCards,
				PlayerProfileStatisticsValue.YellowRedCards,
				PlayerProfileStatisticsValue.RedCards,
			),
			arrayOf(
				PlayerProfileStatisticsValue.SubstitutionsOn,
				PlayerProfileStatisticsValue.SubstitutionsOff,
			),
		)
		PlayerPosition.Goalkeeper -> arrayOf(
			arrayOf(
				PlayerProfileStatisticsValue.MinutesPlayed,
				PlayerProfileStatisticsValue.GamesPlayed,
			),
			arrayOf(
				PlayerProfileStatisticsValue.CleanSheet,
				PlayerProfileStatisticsValue.PenaltiesSaved,
			),
			arrayOf(
				PlayerProfileStatisticsValue.YellowCards,
				PlayerProfileStatisticsValue.YellowRedCards,
				PlayerProfileStatisticsValue.RedCards,
			),
			arrayOf(
				PlayerProfileStatisticsValue.SubstitutionsOn,
				PlayerProfileStatisticsValue.SubstitutionsOff,
			)
		)
	}
}

/**
 * Only the clean-sheet icon depends on the color theme, with the dark drawable used for both the
 * dark and the custom transparent themes; both substitution types share one icon.
 */
private fun PlayerProfileStatisticsValue.getIcon(theme: ColorTheme): Int {
	return when (this) {
		PlayerProfileStatisticsValue.MinutesPlayed -> R.drawable.ic_playerdetails_played_minutes
		PlayerProfileStatisticsValue.GamesPlayed -> R.drawable.whistle
		PlayerProfileStatisticsValue.CleanSheet -> when (theme) {
			ColorTheme.CustomTransparent,
			ColorTheme.DarkMode,
			-> R.drawable.ic_liveticker_goal_disallowed_dark
			ColorTheme.LightMode -> R.drawable.ic_liveticker_goal_disallowed_light
		}
		PlayerProfileStatisticsValue.Goals -> R.drawable.ic_playerdetails_goals
		PlayerProfileStatisticsValue.GoalAssists -> R.drawable.ic_playerdetails_assists
		PlayerProfileStatisticsValue.PenaltiesSaved -> R.drawable.ic_liveticker_penalty_miss
		PlayerProfileStatisticsValue.YellowCards -> R.drawable.ic_liveticker_card_yellow
		PlayerProfileStatisticsValue.YellowRedCards -> R.drawable.ic_liveticker_card_yellowred
		PlayerProfileStatisticsValue.RedCards -> R.drawable.ic_liveticker_card_red
		PlayerProfileStatisticsValue.SubstitutionsOn,
		PlayerProfileStatisticsValue.SubstitutionsOff,
		-> R.drawable.ic_liveticker_substitution
	}
}

/**
 * A null result leaves the drawable's own colors; games played and both substitution types are
 * tinted with the global red.
 */
private fun PlayerProfileStatisticsValue.getColor(): Color? {
	return when (this) {
		PlayerProfileStatisticsValue.MinutesPlayed,
		PlayerProfileStatisticsValue.CleanSheet,
		PlayerProfileStatisticsValue.Goals,
		PlayerProfileStatisticsValue.GoalAssists,
		PlayerProfileStatisticsValue.PenaltiesSaved,
		PlayerProfileStatisticsValue.YellowCards,
		PlayerProfileStatisticsValue.YellowRedCards,
		PlayerProfileStatisticsValue.RedCards,
		-> null
		PlayerProfileStatisticsValue.GamesPlayed,
		PlayerProfileStatisticsValue.SubstitutionsOn,
		PlayerProfileStatisticsValue.SubstitutionsOff,
		-> AppColor.globalRed
	}
}

/**
 * Keys passed to localize, with getPreview supplying the matching preview text for each stat type.
 */
private fun PlayerProfileStatisticsValue.getLocalizationKey(): String {
	return when (this) {
		PlayerProfileStatisticsValue.MinutesPlayed -> "playerdetail_stats_minutes_played"
		PlayerProfileStatisticsValue.GamesPlayed -> "playerdetail_stats_games_played"
		PlayerProfileStatisticsValue.CleanSheet -> "playerdetail_stats_clean_sheet"
		PlayerProfileStatisticsValue.Goals -> "playerdetail_stats_goals"
		PlayerProfileStatisticsValue.GoalAssists -> "playerdetail_stats_goal_assists"
		PlayerProfileStatisticsValue.PenaltiesSaved -> "playerdetail_stats_penalties_saved"
		PlayerProfileStatisticsValue.YellowCards -> "playerdetail_stats_card_yellow"
		PlayerProfileStatisticsValue.YellowRedCards -> "playerdetail_stats_card_redyellow"
		PlayerProfileStatisticsValue.RedCards -> "playerdetail_stats_card_red"
		PlayerProfileStatisticsValue.SubstitutionsOn -> "playerdetail_stats_substitutions_on"
		PlayerProfileStatisticsValue.SubstitutionsOff -> "playerdetail_stats_substitutions_off"
	}
}

// Fallback labels used when no localization is available
private fun PlayerProfileStatisticsValue.getPreview(): String {
	return when (this) {
		PlayerProfileStatisticsValue.MinutesPlayed -> "Gespielte Minuten"
		PlayerProfileStatisticsValue.GamesPlayed -> "Einsätze"
		PlayerProfileStatisticsValue.CleanSheet -> "Einsätze zu Null"
		PlayerProfileStatisticsValue.Goals -> "Tore"
		PlayerProfileStatisticsValue.GoalAssists -> "Vorlagen"
		PlayerProfileStatisticsValue.PenaltiesSaved -> "Gehaltene Elfmeter"
		PlayerProfileStatisticsValue.YellowCards -> "Gelbe Karten"
		PlayerProfileStatisticsValue.YellowRedCards -> "Gelb-Rote Karten"
		PlayerProfileStatisticsValue.RedCards -> "Rote Karten"
		PlayerProfileStatisticsValue.SubstitutionsOn -> "Einwechslungen"
		PlayerProfileStatisticsValue.SubstitutionsOff -> "Auswechslungen"
	}
}
