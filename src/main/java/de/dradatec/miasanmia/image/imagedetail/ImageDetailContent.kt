/*
 * Holds image detail content as one of two immutable variants: a non-empty set of image sources
 * with optional metadata, or a response carrying a gallery.
 */
package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Response
import java.time.OffsetDateTime

@Immutable
sealed interface ImageDetailContent {
    @Immutable
    data class Images(
        val images: NonEmpty<ImageSource>,
        val initial: ImageSource?,
        val title: String?,
        val author: String?,
        val publicationDate: OffsetDateTime?,
    ) : ImageDetailContent

    @Immutable
    data class Gallery(
        val response: Response<de.dradatec.miasanmia.image.imagedetail.Gallery, Any>,
    ) : ImageDetailContent
}
