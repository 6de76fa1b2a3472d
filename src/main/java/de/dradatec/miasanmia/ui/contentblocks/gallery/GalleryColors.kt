/*
 * Carries the gallery's text color; instances come from GalleryDefaults and change only by copy.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class GalleryColors internal constructor(val text: Color) {

  // An unspecified color keeps the current one
  fun copy(
      text: Color = this.text,
  ): GalleryColors = GalleryColors(text.takeOrElse { this.text })
}
