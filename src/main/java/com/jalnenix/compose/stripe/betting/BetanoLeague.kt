/*
 * Maps bootstrap competition ids onto fixed league ids, and falls back to Unknown for anything
 * else.
 */
package com.jalnenix.compose.stripe.betting

import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds

sealed class BetanoLeague(val id: String) {

    object Bundesliga : BetanoLeague("216")
    object ChampionsLeague : BetanoLeague("182748")
    object DfbPokal : BetanoLeague("10486")
    object EuropaLeague : BetanoLeague("188567")
    object Unknown : BetanoLeague("unknown")

    companion object {

        fun fromCompetitionId(id: String?, competitions: BootstrapCompetitionsIds?) =
            when (id) {
                null -> Unknown
                competitions?.bundesLiga -> Bundesliga
                competitions?.championsLeague -> ChampionsLeague
                competitions?.dfbPokal -> DfbPokal
                competitions?.europaLeague -> EuropaLeague
                else -> Unknown
            }
    }
}
