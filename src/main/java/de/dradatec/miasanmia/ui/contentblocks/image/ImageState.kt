/*
 * Immutable state of one image block, with a nullable title.
 */
package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ImageSource

import java.util.UUID

@Immutable
data class ImageState(
    val id: UUID,
    val title: String?,
    val image: ImageSource,
) {
    companion object {
        /**
         * The random id is generated once, so every use of empty shares it.
         */
        val empty =
            ImageState(
                id = UUID.randomUUID(),
                title = null,
                image = ImageSource.empty,
            )
    }
}
