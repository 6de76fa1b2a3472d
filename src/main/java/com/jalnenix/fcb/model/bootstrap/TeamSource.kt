package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * [TeamSource] is Stage team ids
 *
 * @param channelId The channel id
 * @param teamId The internal team id
 */
@Serializable
data class TeamSource(
    @Contextual val channelId: ChannelId,
    val teamId: TeamId,
)
