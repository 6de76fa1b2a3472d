package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One language's squad ids as the bootstrap carries them; any id may be missing.
 */
@Serializable
internal data class BootstrapSquadEntry(
    @SerialName("profis_channelId")
    val professionalsChannelId: String? = null,
    @SerialName("frauen_channelId")
    val womenChannelId: String? = null,
    @SerialName("amateure_channelId")
    val amateursChannelId: String? = null,
    @SerialName("profis_teamId")
    val professionalsTeamId: String? = null,
    @SerialName("frauen_teamId")
    val womenTeamId: String? = null,
    @SerialName("amateure_teamId")
    val amateursTeamId: String? = null,
) {
    /**
     * Arguments are passed by name, so their order here can differ from the declaration without
     * mixing up ids. Null ids are passed through as they are.
     */
    fun toDomain(): BootstrapSquad = BootstrapSquad.from(
        professionalsTeamId = professionalsTeamId,
        womenTeamId = womenTeamId,
        amateursTeamId = amateursTeamId,
        professionalsChannelId = professionalsChannelId,
        womenChannelId = womenChannelId,
        amateursChannelId = amateursChannelId,
    )
}
