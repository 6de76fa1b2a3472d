/*
 * Renders match facts as a column with an optional styled title row above a card-style table of
 * labelled text rows. MatchFacts decides whether the title shows, toEntries turns the state into
 * an ordered list of label and text pairs, and Table draws those pairs with dividers between them.
 * How the card is decorated depends on AppTheme.colorTheme: light mode gets a shadow, while dark
 * and custom transparent modes get a grey border.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Displays match facts.
 *
 * @param state Current [MatchFactsState].
 * @param actions Actions of the match facts.
 * @param modifier Modifier applied to the root composable.
 * @param colors Colors controlling the appearance of the matchfacts.
 * @param styles Text styles controlling the appearance of the matchfacts.
 * @param titleContent Composable representing the title.
 */
@Composable
public fun MatchFacts(
    state: MatchFactsState,
    actions: MatchFactsActions,
    modifier: Modifier = Modifier,
    colors: MatchFactsColors = MatchFactsDefaults.matchFactsColors(),
    styles: MatchFactsTextStyles = MatchFactsDefaults.matchFactsTextStyles(),
    titleContent: (@Composable RowScope.(String) -> Unit)? = { matchFactsTitleContent(title = it) },
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row appears only when both a title lambda and state.title are non-null.
        // Passing null for titleContent hides it even if the state has a title. The spacer goes
        // away with it, so the table then starts at the top.
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Providing LocalTextStyle makes any Text inside titleContent that has no explicit
                // style use styles.title.
                CompositionLocalProvider(
                    LocalTextStyle provides styles.title,
                ) { titleContent(state.title) }
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }
        Table(
            list = toEntries(state),
            styles = styles,
            dividerColor = colors.divider,
            modifier = when(AppTheme.colorTheme) {
                ColorTheme.LightMode -> Modifier.shadow(4.dp, MatchFactsDefaults.shape)
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Modifier.border(1.dp, Color(0xFF666666), MatchFactsDefaults.shape)
            }
            .background(colors.background, MatchFactsDefaults.shape)
            .padding(horizontal = AppTheme.spacing.medium, vertical = 0.dp),
        )
    }
}

/**
 * The list order is the display order: home lineup, home substitutions, away lineup, away
 * substitutions, then referee, attendance, goals, penalty, the three card counts and special
 * occurrences. Any pair with a null title or a null text is dropped. For example, with
 * state.referee null, Attendance follows the away substitutions directly.
 */
@Composable
private fun toEntries(state: MatchFactsState): ImmutableList<Entry<String>> {
    // The team name is the row title, so a null team name removes that team's lineup row even when
    // the lineup is set.
    val home = state.infos.home
    val away = state.infos.away
    return listOf(
        Entry(
            home.name,
            home.lineup,
        ),
        Entry(
            localize("matchfacts_hometeam_substitution", "Substitution"),
            home.substitutions,
        ),

        Entry(
            away.name,
            away.lineup,
        ),
        Entry(
            localize("matchfacts_awayteam_substitution", "Substitution"),
            away.substitutions,
        ),

        Entry(
            localize("matchfacts_referee", "Referee"),
            state.referee,
        ),
        Entry(
            localize("matchfacts_attendance","Attendance"),
            state.attendance,
        ),
        Entry(
            localize("matchfacts_goal_form_2","Goals"),
            state.goals,
        ),
        Entry(
            localize("matchfacts_penalty","Penalty"),
            state.penaltyShootout,
        ),
        Entry(
            localize("matchfacts_team_yellow_cards", "Yellow Cards"),
            state.cards.yellow,
        ),
        Entry(
            localize("matchfacts_team_yellow", "Yellowred Cards"),
            state.cards.yellowRed,
        ),
        Entry(
            localize("matchfacts_team_red_cards", "Red Cards"),
            state.cards.red,
        ),
        Entry(
            localize("matchfacts_special_occurrences", "Special Occurencies"),
            state.specialOccurrences,
        ),
    ).mapNotNull {
        // Entries without title or text are left out.
        Entry(
            title = it.title ?: return@mapNotNull null,
            text = it.text ?: return@mapNotNull null
        )
    }.toPersistentList()
}

/**
 * Each row merges its descendants' semantics, so accessibility services treat the title and text
 * as one node. An empty list still draws the decorated, padded card with no rows.
 */
@Composable
private fun Table(
    list: ImmutableList<Entry<String>>,
    styles: MatchFactsTextStyles,
    dividerColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is needed only to skip the divider after the final row.
        list.forEachIndexed { index, entry ->
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {}
                .padding(horizontal = 0.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(entry.title, style = styles.entryTitle)
                Text(entry.text, style = styles.entryText)
            }
            // With three entries, dividers follow indices 0 and 1 but not index 2, so no line sits
            // against the card's bottom edge.
            if (index != list.lastIndex) HorizontalDivider(thickness = Dp.Hairline, color = dividerColor)
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    AppTheme {
        // The dummy state fills every field, so all rows render here.
        MatchFacts(
            state = MatchFactsState.dummy,
            actions = MatchFactsActions,
        )
    }
}

/**
 * This is the default titleContent of MatchFacts. It passes its RowScope receiver explicitly as
 * the first argument of headingTitle.
 */
@Composable
internal fun RowScope.matchFactsTitleContent(title: String) = ComposableSingletonsMatchFacts.headingTitle(this, title)
