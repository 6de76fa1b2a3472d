/*
 * Holds the match detail's ticker id, which may be null.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import de.dradatec.miasanmia.tools.TickerId

data class MatchDetailMetadata(
    val tickerId: TickerId?,
)
