/*
 * Holds optional channel and team ids for the men, women and amateur squads and pairs them into
 * TeamSource values; from builds it from raw strings, get pairs one team, and allNotNull gathers
 * every complete pair.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.serialization.Serializable

@Serializable(with = BootstrapSquadSerializer::class)
data class BootstrapSquad(
    val channelIds: ByFcbTeam<ChannelId?>?,
    val teamIds: ByFcbTeam<TeamId?>?,
) {
    /**
     * Yields a TeamSource only when both ids exist for the team; a null whole map or a null entry
     * on either side returns null.
     */
    operator fun get(team: FcbTeam): TeamSource? {
        val channelId = channelIds?.get(team) ?: return null
        val teamId = teamIds?.get(team) ?: return null
        return TeamSource(channelId = channelId, teamId = teamId)
    }

    /**
     * Walks FcbTeam.entries in order and drops incomplete teams, so if only women has both ids the
     * list has one element.
     */
    fun allNotNull(): List<TeamSource> = FcbTeam.entries
        .mapNotNull { get(it) }

    companion object {

        fun from(
            professionalsTeamId: String?,
            womenTeamId: String?,
            amateursTeamId: String?,
            professionalsChannelId: String?,
            womenChannelId: String?,
            amateursChannelId: String?,
        ): BootstrapSquad {
            // Each raw string is wrapped into its id type, while a null string stays null.
            return BootstrapSquad(
                channelIds = ByFcbTeam(
                    men = professionalsChannelId,
                    women = womenChannelId,
                    amateur = amateursChannelId,
                ).map { it?.let(::ChannelId) },
                teamIds = ByFcbTeam(
                    men = professionalsTeamId,
                    women = womenTeamId,
                    amateur = amateursTeamId,
                ).map { it?.let(::TeamId) },
            )
        }
    }
}
