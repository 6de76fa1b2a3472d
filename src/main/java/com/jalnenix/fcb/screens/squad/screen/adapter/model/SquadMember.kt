/*
 * Parcelable squad entry holding a player's name, position, label and shirt number, with ids and
 * an optional image, plus one fixed sample instance.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.parcelize.Parcelize

/**
 * position may be null while positionName is always required, so a member still has a label
 * without a known PlayerPosition.
 */
@Parcelize
data class SquadMember(
    val name: Name,
    val position: PlayerPosition?,
    val positionName: PositionName,
    val shirtNumber: String?,
    val playerId: PlayerId,
    val linkId: PlayerId?,
    val teamId: TeamId?,
    val image: ImageSource?
) : Parcelable {

    companion object {

        /**
         * Sample member with an empty PlayerId and no link, team or image.
         */
        val dummy = SquadMember(
            name = Name("Jonas Beispiel"),
            position = PlayerPosition.Forward,
            positionName = PositionName("Angriff"),
            shirtNumber = "25",
            playerId = PlayerId.empty,
            linkId = null,
            teamId = null,
            image = null
        )
    }
}
