/*
 * Immutable description of one player in the statistics widget: identity, display name, shirt
 * number, position and an optional head shot.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId

@Immutable
data class StatisticsPlayer(
    val playerId: PlayerId,
    val name: Name,
    val number: String,
    val position: PlayerPosition,
    val image: ImageSource?,
)
