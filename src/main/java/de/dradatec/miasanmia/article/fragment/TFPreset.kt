/*
 * Holds a preset's url, of any type, with integer width and height.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Executable

public data class TFPreset(
  public val url: Any,
  public val width: Int,
  public val height: Int,
) : Executable.Data
