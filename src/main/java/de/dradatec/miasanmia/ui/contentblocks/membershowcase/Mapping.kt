/*
 * Turns a GraphQL member-showcase fragment into a MemberShowcaseState. It returns null instead of
 * a partial state when the member is not a soccer player, when the id is not a valid UUID, or when
 * the player id or headshot is missing.
 */
package de.dradatec.miasanmia.ui.contentblocks.membershowcase

import de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappMemberShowcaseFragment.toMemberShowcaseState(): MemberShowcaseState? {
    val player = this.member?.onSoccerPlayer?.fanappPlayerFragment ?: return null
    // Cancellation and JVM Errors are rethrown. Any other throwable, such as the exception from a
    // malformed UUID string, is wrapped in Err so a bad id skips this item.
    val parsedId = try {
        Ok(UUID.fromString(this.id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    // unwrapOr(null) yields the parsed UUID or null, and null drops the whole item.
    val id = parsedId.unwrapOr(null) ?: return null
    val playerId = player.playerId?.let { PlayerId(it) } ?: return null
    // A missing shirt number becomes an empty text instead of dropping the item.
    val shirtNumber = player.shirtNumber ?: ""
    val image = player.headShot?.fanappImagePresetFragment?.toImageSource() ?: return null

    return MemberShowcaseState(
        id = id,
        playerId = playerId,
        name = Name(player.name),
        shirtNumber = shirtNumber,
        image = image,
    )
}
