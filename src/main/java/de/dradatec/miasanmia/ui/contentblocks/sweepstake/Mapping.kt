/*
 * Builds a SweepstakeState from a sweepstake fragment by parsing its id as a UUID and passing
 * serviceScript and serviceCode through unchanged, returning null when the id doesn't parse.
 */
package de.dradatec.miasanmia.ui.contentblocks.sweepstake

import de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappSweepstakeFragment.toSweepstakeState(): SweepstakeState? {
    // An id that is not a valid UUID yields no state
    val uuid =
        try {
            Ok(UUID.fromString(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }.unwrapOr(null) ?: return null
    return SweepstakeState(
        id = uuid,
        script = serviceScript,
        code = serviceCode,
    )
}
