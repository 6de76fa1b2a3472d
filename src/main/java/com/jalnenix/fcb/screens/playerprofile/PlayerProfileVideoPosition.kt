/*
 * Pairs a player id with a video position, which are compared and copied as values.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.VideoPosition

data class PlayerProfileVideoPosition(
    val playerId: PlayerId,
    val position: VideoPosition,
)
