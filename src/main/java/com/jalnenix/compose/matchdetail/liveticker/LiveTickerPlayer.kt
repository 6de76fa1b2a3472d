/*
 * Player data for the ticker, where playerId and image may be null. @Immutable lets Compose treat
 * instances as stable.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team

@Immutable
data class LiveTickerPlayer(
    val playerId: PlayerId?,
    val name: Name,
    val number: Int,
    val team: Team,
    val image: String?,
)
