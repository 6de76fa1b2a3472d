package com.jalnenix.fcb.services.model

/**
 * Same shape as LineUp but with HomeTeamStart and HomeTeamSubstitute entries, so the two aren't interchangeable.
 */
data class HomeTeamLineUp(
    val start: List<HomeTeamStart>,
    val substitute: List<HomeTeamSubstitute>
)
