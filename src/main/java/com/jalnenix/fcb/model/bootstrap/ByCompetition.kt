/*
 * Holds one value per competition, read from keys such as "champions-league", plus a default used
 * for every other competition.
 */
package com.jalnenix.fcb.model.bootstrap

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ByCompetition<A>(
    val bundesliga: A,
    @SerialName("champions-league")
    val championsLeague: A,
    @SerialName("dfb-pokal")
    val dfbPokal: A,
    val default: A
) {
    /**
     * Matching ignores case under the root locale, so "DFB-Pokal" returns dfbPokal, while any
     * unmatched string, including an empty one, returns default.
     */
    fun get(competition: String): A {
        return when (competition.lowercase(Locale.ROOT)) {
            "champions-league" -> championsLeague
            "dfb-pokal" -> dfbPokal
            "bundesliga" -> bundesliga
            else -> default
        }
    }
}
