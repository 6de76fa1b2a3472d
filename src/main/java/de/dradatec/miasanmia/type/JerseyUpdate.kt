/*
 * Carries a jersey name, number and type as non-null strings, compared field by field.
 */
package de.dradatec.miasanmia.type

data class JerseyUpdate(
  val name: String,
  val number: String,
  val type: String,
)
