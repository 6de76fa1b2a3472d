/*
 * Converts block type strings to STANDING_ROOM or SEAT. Any other value falls back to UNKNOWN__,
 * which the schema descriptor and knownValues both leave out.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketingBlockType(
  val rawValue: String
) {
  STANDING_ROOM("STANDING_ROOM"),
  SEAT("SEAT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketingBlockType",
      values = listOf("STANDING_ROOM", "SEAT")
    )

    /**
     * Compares the exact rawValue against each constant, so "STANDING_ROOM" matches but
     * "standing_room" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketingBlockType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MobileTicketingBlockType> = arrayOf(
      STANDING_ROOM,
      SEAT
    )
  }
}
