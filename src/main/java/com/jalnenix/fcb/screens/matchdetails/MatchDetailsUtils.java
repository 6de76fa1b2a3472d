package com.jalnenix.fcb.screens.matchdetails;

import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;

public class MatchDetailsUtils {

    /**
     * Indicates whether given competition is eligible for "Tabellen" tab
     *
     * @return true in case given competition is eligible for "Tabellen" tab, false otherwise
     */
    static boolean isNeedStandingsTab(BootstrapCompetitionsIds competitionsIds, String competitionId) {
        // A null id keeps the standings tab. The getDfbPokal() id and the literal
        // "freundschaftsspiele" drop it, compared case-insensitively.
        return competitionId == null ||
                (!competitionId.equalsIgnoreCase(competitionsIds.getDfbPokal())
                        && !competitionId.equalsIgnoreCase("freundschaftsspiele"));
    }

    /**
     * Null-safe, with the same literal and case rule as isNeedStandingsTab.
     */
    public static boolean isFriendlyGame(String competitionId){
        return competitionId != null && competitionId.equalsIgnoreCase("freundschaftsspiele");
    }

    /**
     * Only states 2, 3 and 4 count as live. Any other value, including 0, does not.
     */
    static boolean isMatchLive(int gameState) {
        return gameState == 2 || gameState == 4 || gameState == 3;
    }
}
