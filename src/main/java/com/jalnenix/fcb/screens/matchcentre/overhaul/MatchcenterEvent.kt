/*
 * Match centre events; Scroll names the match id to scroll to.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import de.dradatec.miasanmia.tools.MatchId

sealed interface MatchcenterEvent {
    data class Scroll(val matchId: MatchId) : MatchcenterEvent
}
