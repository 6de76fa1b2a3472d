/*
 * Holds one preset's url, width and height as parsed response data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int,
) : Executable.Data
