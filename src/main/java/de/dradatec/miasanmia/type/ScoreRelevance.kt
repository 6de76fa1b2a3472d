/*
 * Maps the ScoreRelevance schema strings MAIN_SCORE and PERIOD_SCORE to constants. Because
 * matching is case-sensitive, safeValueOf returns UNKNOWN__ for any other string, for example
 * "period_score".
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class ScoreRelevance(
  val rawValue: String,
) {
  MAIN_SCORE("MAIN_SCORE"),
  PERIOD_SCORE("PERIOD_SCORE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("ScoreRelevance", listOf("MAIN_SCORE", "PERIOD_SCORE"))

    public fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    public fun knownValues() = arrayOf(MAIN_SCORE, PERIOD_SCORE)
  }
}
