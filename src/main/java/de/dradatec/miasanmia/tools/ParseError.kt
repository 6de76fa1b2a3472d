/*
 * One parse failure: its location, the offending value and why.
 */
package de.dradatec.miasanmia.tools

data class ParseError<out E>(
  val location: Location,
  val value: E,
  val explanation: String
) {

  fun prettyPrint(): String =
    "${location.path}: ${value} $explanation"
}
