/*
 * Maps the GraphQL enum StadiumAppContentMode to MATCHDAY and FREEDAY, falling back to UNKNOWN__.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class StadiumAppContentMode(val rawValue: String) {
  MATCHDAY("MATCHDAY"),

  FREEDAY("FREEDAY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StadiumAppContentMode",
        listOf("MATCHDAY", "FREEDAY"))

    /**
     * Exact rawValue match, so "matchday" or any unlisted name gives UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String): StadiumAppContentMode = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<StadiumAppContentMode> = arrayOf(MATCHDAY, FREEDAY)
  }
}
