/*
 * Holds a light-mode and a dark-mode value under hyphenated keys, and supports lookup by theme and
 * mapping of both values.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ByTheme<A>(
  @SerialName("light-mode")
  val lightMode: A,
  @SerialName("dark-mode")
  val darkMode: A,
) {

  operator fun get(colorTheme: ColorTheme): A {
    return when (colorTheme) {
      ColorTheme.LightMode -> lightMode
      // The custom transparent theme has no value of its own and reuses the dark-mode one.
      ColorTheme.DarkMode,
      ColorTheme.CustomTransparent -> darkMode
    }
  }

  fun <B> map(transform: (A) -> B): ByTheme<B> {
    return ByTheme(
      transform(lightMode),
      transform(darkMode),
    )
  }
}
