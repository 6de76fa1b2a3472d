/*
 * Maps the GraphQL image fragment to an ImageState and returns null when the id is not a valid
 * UUID string.
 */
package de.dradatec.miasanmia.ui.contentblocks.image

import de.dradatec.graphql.fragments.fragment.FanappContentImage
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.unwrapOr

import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappContentImage.toImageState(): ImageState? {
    val parsedId: Try<UUID, Throwable> =
        try {
            Ok(UUID.fromString(id))
        } catch (e: CancellationException) {
            // Cancellation and Errors are rethrown, so only ordinary parse failures become Err.
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }
    // A failed id parse yields no state. An empty title becomes null, so Image skips its title
    // row.
    return parsedId.unwrapOr(null)?.let { id ->
        ImageState(
            id = id,
            title = title.takeIf { !it.isNullOrEmpty() },
            image = image.fanappImagePresetFragment.toImageSource(),
        )
    }
}
