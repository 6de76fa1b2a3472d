/*
 * Bundles what one member showcase entry displays: an instance UUID, player id, name, shirt number
 * as text and an image.
 */
package de.dradatec.miasanmia.ui.contentblocks.membershowcase

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import java.util.UUID

@Immutable
data class MemberShowcaseState(
    val id: UUID,
    val playerId: PlayerId,
    val name: Name,
    val shirtNumber: String,
    val image: ImageSource
) {
    companion object {
        /**
         * Sample instance with a random UUID generated once when the companion initializes, a
         * blank player id and an empty image.
         */
        val dummy = MemberShowcaseState(
            id = UUID.randomUUID(),
            playerId = PlayerId(""),
            name = Name("Jamal Musiala"),
            shirtNumber = "9",
            image = ImageSource.empty
        )
    }
}
