/*
 * Holds a preset's url, typed as Any, with integer width and height.
 */
package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.Executable

data class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int
) : Executable.Data
