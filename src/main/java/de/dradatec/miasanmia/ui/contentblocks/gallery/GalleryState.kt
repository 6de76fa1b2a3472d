/*
 * Carries what one gallery block shows: a UUID, an optional title, an immutable list of image
 * sources and the GalleryId it links to.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Immutable
data class GalleryState(val id: UUID, val title: String?, val images: ImmutableList<ImageSource>, val galleryId: GalleryId) {
	companion object {
		/**
		 * Built once when the companion loads, so its random id stays fixed for the process; it
		 * holds two empty image sources.
		 */
		val dummy = GalleryState(
			id = UUID.randomUUID(), title = "Title",
			generateSequence { ImageSource.empty }.take(2).toPersistentList(),
			galleryId = GalleryId.Companion.empty
		)
	}
}
