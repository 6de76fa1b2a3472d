/*
 * Maps the schema enum HeroType to IMAGE and VIDEO, with UNKNOWN__ as a fallback excluded from the
 * schema type and from knownValues().
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class HeroType(val rawValue: String) {
  /**
   * Image Hero
   */
  IMAGE("IMAGE"),
  /**
   * Video Hero
   */
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HeroType",
      listOf("IMAGE",
      "VIDEO")
    )

    /**
     * Any other raw string, for example "AUDIO", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HeroType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
    fun knownValues(): Array<HeroType> = arrayOf(
      IMAGE,
      VIDEO
    )
  }
}
