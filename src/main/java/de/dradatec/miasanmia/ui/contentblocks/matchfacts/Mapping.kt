/*
 * Maps a match-facts GraphQL fragment onto MatchFactsState and copies most fields unchanged; it
 * returns null unless the fragment id parses as a UUID, and both teams go through the same toTeam
 * mapping.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment
import de.dradatec.graphql.fragments.fragment.FanappMatchFactsTeamFragment
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr

import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappMatchFactsFragment.toMatchFactsState(): MatchFactsState? {
    // Cancellation and JVM errors are rethrown; any other failure to parse the id drops the facts.
    val parsedId = try {
        // A malformed id such as "abc" makes UUID.fromString throw IllegalArgumentException, which
        // becomes an Err.
        Ok(UUID.fromString(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    // From here id is the parsed UUID and shadows the fragment's string; a failed parse returns
    // null for the whole state.
    val id = parsedId.unwrapOr(null) ?: return null
    // An empty title becomes null, and cards is always built, holding three nulls when the
    // fragment has no cards.
    return MatchFactsState(
        id = id,
        title = title?.takeIf { it.isNotEmpty() },
        infos = ByTeam(
            home = homeTeam.fanappMatchFactsTeamFragment.toTeam(),
            away = awayTeam.fanappMatchFactsTeamFragment.toTeam(),
        ),
        referee = referee,
        attendance = attendance,
        goals = goals?.match,
        penaltyShootout = goals?.penaltyShootout,
        cards = MatchFactsState.PenaltyCards(
            yellow = cards?.yellowCards,
            yellowRed = cards?.yellowRedCards,
            red = cards?.redCards,
        ),
        specialOccurrences = specialOccurrences,
    )
}

private fun FanappMatchFactsTeamFragment.toTeam() = MatchFactsState.Info(
    name = name,
    lineup = lineup,
    substitutions = substitutions,
)
