/*
 * Maps a single-teaser GraphQL fragment to SingleTeaserState, returning null when the block can't
 * be built. The id string is parsed to a UUID first, and the nested teaser fragment is then mapped
 * with toTeaserState. A null from either step makes the whole result null.
 */
package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.teaser.toTeaserState

import java.util.UUID
import java.util.concurrent.CancellationException

public fun FanappSingleTeaserFragment.toSingleTeaserState(): SingleTeaserState? {
    // Cancellation and JVM errors are rethrown, any other failure maps to Err
    val uuidResult: Try<UUID, Throwable> =
        try {
            Ok(UUID.fromString(this.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }
    // An id such as "abc" makes fromString throw IllegalArgumentException, which becomes Err and
    // then null here.
    return uuidResult
        .unwrapOr(null)
        ?.let { id ->
            teaser.fanappTeaserFragment.toTeaserState()
                ?.let { teaserState ->
                    SingleTeaserState(
                        id = id,
                        title = title.takeUnless { it.isNullOrEmpty() },
                        teaser = teaserState,
                    )
                }
        }
}
