/*
 * Maps a fetched quote fragment into the QuoteState that the quote block renders, returning null
 * when the fragment's id cannot be parsed as a UUID.
 */
package de.dradatec.miasanmia.ui.contentblocks.quote

import de.dradatec.graphql.fragments.fragment.FanappQuoteFragment
import de.dradatec.graphql.type.Alignment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID
import java.util.concurrent.CancellationException

internal fun FanappQuoteFragment.toQuoteState(): QuoteState? {
  // Cancellations and errors are rethrown, any other failure drops the quote.
  val quoteId = try {
    // UUID.fromString throws IllegalArgumentException for a malformed id; that lands in the
    // Throwable branch and makes the function return null.
    Ok(UUID.fromString(id))
  } catch (e: CancellationException) {
    throw e
  } catch (e: Error) {
    throw e
  } catch (e: Throwable) {
    Err(e)
  }.unwrapOr(null) ?: return null

  // An empty title becomes null, so an empty title and a missing one are treated the same.
  val title = title
    ?.takeIf(String::isNotEmpty)

  return QuoteState(
    id = quoteId,
    title = title,
    quote = quote,
    source = source,
    emblem = badge?.fanappImagePresetFragment?.toImageSource(),
    image = layoutImage?.let { image ->
      QuoteState.Image(
        image = image.image.fanappImagePresetFragment.toImageSource(),
        alignment = when (image.alignment) {
          Alignment.LEFT -> QuoteState.ImageAlignment.Left
          Alignment.RIGHT -> QuoteState.ImageAlignment.Right
          // An unknown alignment value falls back to Left, the same as LEFT.
          Alignment.UNKNOWN__ -> QuoteState.ImageAlignment.Left
        },
      )
    },
  )
}
