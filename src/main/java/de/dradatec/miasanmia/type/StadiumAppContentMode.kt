/*
 * Maps a GraphQL enum's strings to constants; the type descriptor and knownValues list only
 * MATCHDAY and FREEDAY, while UNKNOWN__ is a fallback for strings outside them.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class StadiumAppContentMode(
  val rawValue: String
) {
  MATCHDAY("MATCHDAY"),
  FREEDAY("FREEDAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StadiumAppContentMode", listOf("MATCHDAY","FREEDAY"))

    fun knownValues(): Array<StadiumAppContentMode> = arrayOf(StadiumAppContentMode.MATCHDAY,StadiumAppContentMode.FREEDAY)

    /**
     * Compares rawValue against every constant in order: "FREEDAY" returns FREEDAY, and an
     * unlisted string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): StadiumAppContentMode {
      for (__enum in StadiumAppContentMode.values()) {
        if (__enum.rawValue == rawValue) return __enum
      }
      return StadiumAppContentMode.UNKNOWN__
    }
  }
}
