/*
 * Immutable display model for one radio stream: online flag, stream id, texts, background image
 * and an optional match.
 */
package com.jalnenix.compose.matchdetail.webradio

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId

@Immutable
data class WebradioData(
    val online: Boolean,
    val streamId: String,
    val title: String,
    val subtitle: String,
    private val trackingId: String,
    val backgroundImage: ImageSource,
    val matchId: MatchId?
)
