/*
 * Immutable GraphQL data holding a preset url with an integer width and height.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Executable

data class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int
) : Executable.Data
