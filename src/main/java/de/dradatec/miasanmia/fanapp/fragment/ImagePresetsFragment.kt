/*
 * Immutable model of one image preset: its url plus pixel width and height.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Executable

data class ImagePresetsFragment(
  val url: Any,
  val width: Int,
  val height: Int
) : Executable.Data
