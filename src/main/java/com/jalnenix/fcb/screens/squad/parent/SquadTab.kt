/*
 * Describes one squad tab: the team it shows, a string resource for its label, and the team id.
 */
package com.jalnenix.fcb.screens.squad.parent

import androidx.annotation.StringRes

import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.TeamId

data class SquadTab(
    val fcbTeam: FcbTeam,
    @StringRes val locKey: Int,
    val teamId: TeamId
)
