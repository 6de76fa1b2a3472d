/*
 * Bundles one team's id, an optional image and its squad members grouped in lists by position
 * category.
 */
package com.jalnenix.fcb.repositories.temp

import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.TeamId

/**
 * Data-class equality compares all three fields, including every list in the squad map.
 */
data class SquadOverview(
    val teamId: TeamId,
    val image: ImageSource?,
    val squad: Map<PositionCategory, List<SquadMember>>,
)
