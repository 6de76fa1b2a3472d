package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource

/**
 * The actions for a [Quote].
 *
 * @param onClick The action to perform when an image is clicked.
 */
@Immutable
data class QuoteActions(val onClick: (ImageSource) -> Unit = {}) {

  /**
   * Image clicks on empty do nothing, which suits the previews using it.
   */
  companion object {

    /**
     * A [QuoteActions] instance with all actions set to nop.
     */
    val empty = QuoteActions(
      onClick = {},
    )
  }
}
