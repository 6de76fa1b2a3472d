/*
 * Pairs a PlayerId with a Name that may be null.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId

data class PlayerLink(
    val playerId: PlayerId,
    val name: Name?
)
