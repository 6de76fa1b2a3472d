/*
 * Holds home and away scores as strings, with a pastPeriod label.
 */
package de.dradatec.widgets.data

data class FcbScore(
  val home: String,
  val away: String,
  val pastPeriod: String
)
