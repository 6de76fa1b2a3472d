package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The colors used within the [Quote] block.
 *
 * @param background The background color for the block.
 * @param icon The color for the icon.
 * @param divider The color for the divider.
 */
@Immutable
class QuoteColors internal constructor(
  val icon: Color,
  val divider: Color,
  val background: Color,
) {

  /**
   * Creates a modified copy of `this` [QuoteColors] instance.
   * Unspecified colors keep the current value.
   *
   * @param background The background color for the block.
   * @param icon The color for the icon.
   * @param divider The color for the divider.
   */
  fun copy(
    icon: Color = this.icon,
    divider: Color = this.divider,
    background: Color = this.background,
  ): QuoteColors = QuoteColors(
    icon = icon.takeOrElse { this.icon },
    divider = divider.takeOrElse { this.divider },
    background = background.takeOrElse { this.background },
  )
}
