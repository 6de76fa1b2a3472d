/*
 * Describes a team by id, names, optional logo and ownTeam flag.
 */
package com.jalnenix.compose.matchdetail.matchday

import de.dradatec.miasanmia.tools.ImageSource

data class FcbTeam(
    val id: String,
    val name: FcbTeamName,
    val logo: ImageSource?,
    val ownTeam: Boolean
)
