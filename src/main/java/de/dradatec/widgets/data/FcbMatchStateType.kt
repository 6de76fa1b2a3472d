/*
 * Maps raw match-state strings onto enum constants.
 */
package de.dradatec.widgets.data

enum class FcbMatchStateType(val value: String) {
  PRE_MATCH("PREMATCH"),
  LIVE("LIVE"),
  RESULT("RESULT"),
  INTERRUPTED("INTERRUPTED"),
  ABANDONED("ABANDONED"),
  POSTPONED("POSTPONED");

  companion object {
    /**
     * Unknown or differently cased strings, such as "live", fall back to PRE_MATCH instead of
     * failing.
     */
    fun find(value: String): FcbMatchStateType {
      return FcbMatchStateType.values().find { it.value == value } ?: PRE_MATCH
    }
  }
}
