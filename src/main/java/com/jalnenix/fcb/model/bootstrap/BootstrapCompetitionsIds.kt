/*
 * Decodes competition identifiers from a bootstrap JSON object with kotlinx.serialization, mapping
 * each hyphenated key to a property. Bundesliga, DFB-Pokal and Champions League have no default,
 * so decoding fails if any of those keys is missing. The other four default to null when absent.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapCompetitionsIds(
    @SerialName(JSON_PROPERTY_BUNDESLIGA)
    val bundesLiga: String,
    @SerialName(JSON_PROPERTY_DFBPOCAL)
    val dfbPokal: String,
    @SerialName(JSON_PROPERTY_CHAMPIONSLEAGUES)
    val championsLeague: String,
    @SerialName(JSON_PROPERTY_EUROPALEAGUE)
    val europaLeague: String? = null,
    @SerialName(JSON_PROPERTY_FIFA_WORLDCUP)
    val fifaWorldCup: String? = null,
    @SerialName(JSON_PROPERTY_TELEKOMCUP)
    val telekomCup: String? = null,
    @SerialName(JSON_PROPERTY_SUPERCUP)
    val superCup: String? = null,
) {
    /**
     * Annotation arguments must be compile-time constants, which is why these key names are const
     * val.
     */
    companion object {
        const val JSON_PROPERTY_BUNDESLIGA = "bundesliga"

        const val JSON_PROPERTY_DFBPOCAL = "dfb-pokal"

        const val JSON_PROPERTY_CHAMPIONSLEAGUES = "champions-league"

        const val JSON_PROPERTY_EUROPALEAGUE = "europa-league"

        const val JSON_PROPERTY_FIFA_WORLDCUP = "fifa-club-world-cup"

        const val JSON_PROPERTY_TELEKOMCUP = "telekom-cup"

        const val JSON_PROPERTY_SUPERCUP = "supercup"
    }
}
