/*
 * Turns a gallery GraphQL fragment into a GalleryState, returning null as soon as any required
 * field is missing or unusable.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import de.dradatec.graphql.fragments.fragment.FanappGalleryFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toPersistentList

fun FanappGalleryFragment.toGalleryState(): GalleryState? {
	// cancellation and fatal errors are rethrown, any other failure becomes an Err
	val parsedId: Try<UUID, Throwable> = try {
		Ok(UUID.fromString(this.id))
	} catch (e: CancellationException) {
		throw e
	} catch (e: Error) {
		throw e
	} catch (e: Throwable) {
		Err(e)
	}
	// An id string that is not a valid UUID becomes an Err here, so the mapping returns null
	// instead of throwing.
	val id: UUID = parsedId.unwrapOr(null) ?: return null
	// An empty title is treated the same as no title.
	val title = title?.takeUnless { it.isEmpty() }
	// A gallery with no images is dropped entirely.
	val imgs = images.map { img -> img.image.fanappImagePresetFragment.toImageSource() }
		.ifEmpty { null } ?: return null
	// Only an internal link carries the id; a link of any other kind makes the whole mapping
	// return null.
	val galleryId = gallery.fanappLinkFragment.target.onInternalLink?.id?.let(::GalleryId)
		?: return null
	return GalleryState(id, title, imgs.toPersistentList(), galleryId)
}
