/*
 * Maps a competition name or MobileTicketCompetition value to a card background, logo,
 * dark-background flag and display title. Names are compared in lower case with the LEAGUE
 * leagueName values, so "BUNDESLIGA" and "bundesliga" both select BL. Unmatched names get
 * defaults.
 */
package de.dradatec.miasanmia.custom

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.type.MobileTicketCompetition

class ResourceMapper {

    /**
     * Each entry pairs a display name with whether its card background is dark and its card
     * drawable. OTHER's flag is computed once, when the enum is first loaded, so it does not
     * follow later theme changes.
     */
    enum class LEAGUE(val leagueName: String, val dark: Boolean, val drawable: Int) {
        CL("Champions League", true, R.drawable.background_ticket_cl),
        DFB("DFB Pokal", true, R.drawable.background_ticket_dfb),
        BL("Bundesliga", true, R.drawable.background_ticket_bundesliga),
        OTHER("", isDarkModeActive(), R.drawable.background_ticket_default),
    }

    /**
     * Unknown and null names call isDarkModeActive on every call, so the result follows the
     * current theme.
     */
    fun getCompetitionBackgroundIsDark(competitionName: String?): Boolean {
        return if (competitionName != null) {
            when (competitionName.lowercase()) {
                LEAGUE.DFB.leagueName.lowercase() -> LEAGUE.DFB.dark
                LEAGUE.BL.leagueName.lowercase() -> LEAGUE.BL.dark
                LEAGUE.CL.leagueName.lowercase() -> LEAGUE.CL.dark
                else -> isDarkModeActive()
            }
        } else {
            isDarkModeActive()
        }
    }

    /**
     * The three listed competitions all get the club logo and other names get the park icon. Null
     * returns 0, which is never a valid drawable id.
     */
    fun getCompetitionParkLogo(competitionName: String?): Int {
        return if (competitionName != null) {
            when (competitionName.lowercase()) {
                LEAGUE.DFB.leagueName.lowercase() -> R.drawable.ic_fcb_logo
                LEAGUE.BL.leagueName.lowercase() -> R.drawable.ic_fcb_logo
                LEAGUE.CL.leagueName.lowercase() -> R.drawable.ic_fcb_logo
                else -> R.drawable.ic_parkicon
            }
        } else {
            0
        }
    }

    fun getCardBackgroundForCompetition(competitionName: String?): Int {
        return if (competitionName != null) {
            when (competitionName.lowercase()) {
                LEAGUE.DFB.leagueName.lowercase() -> R.drawable.background_ticket_dfb
                LEAGUE.BL.leagueName.lowercase() -> R.drawable.background_ticket_bundesliga
                LEAGUE.CL.leagueName.lowercase() -> R.drawable.background_ticket_cl
                else -> LEAGUE.OTHER.drawable
            }
        } else {
            LEAGUE.OTHER.drawable
        }
    }

    /**
     * Unlisted values and null give an empty title.
     */
    fun getCompetitionTitle(type: MobileTicketCompetition?): String = when (type) {
        MobileTicketCompetition.LEAGUE -> "Bundesliga"
        MobileTicketCompetition.CUP -> "DFB Pokal"
        MobileTicketCompetition.UEFA -> "Champions League"
        MobileTicketCompetition.WOMEN -> "Frauen (Women)"
        MobileTicketCompetition.FRIENDSHIP -> "Freundschaftsspiel (Friendly)"
        else -> ""
    }
}
