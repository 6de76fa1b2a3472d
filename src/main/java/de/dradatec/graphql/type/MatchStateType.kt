/*
 * Maps the GraphQL MatchStateType enum to Kotlin constants, each holding its schema string, with
 * safeValueOf as a non-throwing lookup from strings.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * All possible match states.
 */
enum class MatchStateType(
  val rawValue: String,
) {
  PREMATCH("PREMATCH"),
  LIVE("LIVE"),
  INTERRUPTED("INTERRUPTED"),
  RESULT("RESULT"),
  ABANDONED("ABANDONED"),
  POSTPONED("POSTPONED"),
  CANCELLED("CANCELLED"),
  /**
   * Returned by safeValueOf for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the seven schema values; UNKNOWN__ is left out because the schema does not define it.
     */
    val type: EnumType = EnumType(
          "MatchStateType",
          listOf(
            "PREMATCH",
            "LIVE",
            "INTERRUPTED",
            "RESULT",
            "ABANDONED",
            "POSTPONED",
            "CANCELLED"
          )
        )

    /**
     * Linear search over values() on exact rawValue equality: "LIVE" gives LIVE, and "Live" gives
     * UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): MatchStateType {
      val values = values()
      for (item in values) {
        if (item.rawValue == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
