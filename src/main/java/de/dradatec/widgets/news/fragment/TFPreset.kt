/*
 * Holds one preset's url value, width and height as response data.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Executable

data class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int,
) : Executable.Data
