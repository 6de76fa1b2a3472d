package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ScoreRelevance(
  val rawValue: String,
) {
  MAIN_SCORE("MAIN_SCORE"),
  PERIOD_SCORE("PERIOD_SCORE"),
  /**
   * an UNKNOWN value could not be mapped by the current client version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds two values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("ScoreRelevance", listOf("MAIN_SCORE", "PERIOD_SCORE"))

    /**
     * An unmatched or differently cased string yields UNKNOWN__ rather than throwing an exception.
     */
    fun safeValueOf(rawValue: String): ScoreRelevance = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
