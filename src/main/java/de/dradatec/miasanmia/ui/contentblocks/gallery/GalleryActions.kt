/*
 * Bundles the two callbacks a gallery can fire, one on tapping an image and one on its "more"
 * action. Both receive the full non-empty image list, the chosen image, and an optional headline,
 * pagination id and date.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import java.time.OffsetDateTime

@Immutable
data class GalleryActions(
    val onClick: (images: NonEmpty<ImageSource>, selectedImage: ImageSource, headline: String?, paginationId: String?, date: OffsetDateTime?) -> Unit,
    val onMoreClick: (images: NonEmpty<ImageSource>, selectedImage: ImageSource, headline: String?, paginationId: String?, date: OffsetDateTime?) -> Unit,
) {
  companion object {
    /**
     * No-op handlers that ignore all five arguments, as the sample galleries use.
     */
    val empty =
        GalleryActions(
          onClick = { _, _, _, _, _ -> },
          onMoreClick = { _, _, _, _, _ -> },
        )
  }
}
