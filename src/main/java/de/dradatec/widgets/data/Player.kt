/*
 * Builds a flat Player record from lineup query fragments: starters, substitutes and bare player
 * fragments. All three factories map the same way. A missing id gets a random UUID, and a missing
 * shirt number or headshot URL becomes an empty string. isFcb is set by comparing the player's
 * teamId with the given fcbId.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.lineup.fragment.LineUp
import java.util.UUID

data class Player(
    val playerId: String,
    val name: String,
    val shirtNumber: String,
    val headShot: String?,
    val isFcb: Boolean
) {
    companion object {
        fun fromQuery(data: LineUp.Start, fcbId: String?): Player {
            // A new random UUID is made on every call, so a player without an id gets a different
            // id each time it is mapped.
            val playerId = data.player.playerId ?: UUID.randomUUID().toString()
            // isFcb uses plain equality, so a null fcbId can only match a null teamId.
            return Player(
                playerId,
                data.player.name,
                data.player.shirtNumber ?: "",
                data.player.headShot?.img?.transformationPresets?.headShot?.TFPreset?.url?.toString() ?: "",
                fcbId == data.player.teamId
            )
        }

        fun fromQuerySub(data: LineUp.Substitute, fcbId: String?): Player {
            val playerId = data.player.playerId ?: UUID.randomUUID().toString()
            return Player(
                playerId,
                data.player.name,
                data.player.shirtNumber ?: "",
                data.player.headShot?.img?.transformationPresets?.headShot?.TFPreset?.url?.toString() ?: "",
                fcbId == data.player.teamId
            )
        }

        fun fromQueryPlayer(data: de.dradatec.widgets.lineup.fragment.Player, fcbId: String?): Player {
            val playerId = data.playerId ?: UUID.randomUUID().toString()
            return Player(
                playerId,
                data.name,
                data.shirtNumber ?: "",
                data.headShot?.img?.transformationPresets?.headShot?.TFPreset?.url?.toString() ?: "",
                fcbId == data.teamId
            )
        }
    }
}
