/*
 * Holds one transformation preset's url, width and height, read from a GraphQL response.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Executable

data class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int
) : Executable.Data
