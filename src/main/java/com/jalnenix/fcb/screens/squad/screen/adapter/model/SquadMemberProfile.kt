/*
 * Pairs a squad member's general data with its details response; the dummy starts with details
 * still loading.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import de.dradatec.miasanmia.tools.Response

data class SquadMemberProfile(
    val general: SquadMember,
    val details: Response<SquadMemberDetails, Any>,
) {
    companion object {
        val dummy = SquadMemberProfile(
            general = SquadMember.dummy,
            details = Response.Loading
        )
    }
}
