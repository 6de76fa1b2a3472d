/*
 * Holds the click callback a member showcase card calls with the player id and name.
 */
package de.dradatec.miasanmia.ui.contentblocks.membershowcase

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.PlayerId

@Immutable
data class MemberShowcaseActions(
    val onClick: (playerId: PlayerId, name: String) -> Unit,
) {
    companion object {
        /**
         * No-op handler, as used by the preview.
         */
        val empty = MemberShowcaseActions { _, _ -> }
    }
}
