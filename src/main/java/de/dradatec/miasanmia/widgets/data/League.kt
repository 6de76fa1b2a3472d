/*
 * Maps competition names from query strings to League values, each carrying a localization key;
 * matching ignores case, and unknown names fail.
 */
package de.dradatec.miasanmia.widgets.data

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr

enum class League(val localizationKey: String) {
    BUNDESLIGA("bundesliga"),
    DFB_POKAL("dfb-pokal"),
    CHAMPIONS_LEAGUE("champions_league"),
    CHAMPIONS_LEAGUE_QUALIFICATION("standings_champions_qualifying_league"),
    EUROPA_LEAGUE("standings_europa_league"),
    CONFERENCE_LEAGUE("standings_conference_league"),
    PLAYOFF("standings_playoff"),
    RELEGATION("standings_relegation"),
    FRIENDLY("standings_friendly");

    companion object {
        /**
         * The input is lowercased first, so "Champions-League" and "champions league" both give
         * CHAMPIONS_LEAGUE. An empty string gives CHAMPIONS_LEAGUE_QUALIFICATION, and Err keeps
         * the original, unlowercased text.
         */
        fun parseFromQuery(league: String): Try<League, String> {
            return when (league.lowercase()) {
                "bundesliga" -> Ok(BUNDESLIGA)
                "dfb-pokal" -> Ok(DFB_POKAL)
                "champions-league" -> Ok(CHAMPIONS_LEAGUE)
                "europaleaguefix" -> Ok(EUROPA_LEAGUE)
                "conferenceleaguefix" -> Ok(CONFERENCE_LEAGUE)
                "playofffix" -> Ok(PLAYOFF)
                "freundschaftsspiel" -> Ok(FRIENDLY)
                "relegationfix" -> Ok(RELEGATION)
                "champions league" -> Ok(CHAMPIONS_LEAGUE)
                "" -> Ok(CHAMPIONS_LEAGUE_QUALIFICATION)
                else -> Err(league)
            }
        }

        /**
         * Nullable shortcut over parseFromQuery: an unrecognized name gives null instead of an
         * Err.
         */
        fun from(league: String): League? {
            return parseFromQuery(league).unwrapOr(null)
        }
    }
}
