/*
 * Groups a team's name, logo and Team value; name is private, so callers can read only logo and
 * team.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team

@Immutable
data class TeamMetadata(
    private val name: String,
    val logo: ImageSource,
    val team: Team,
)
