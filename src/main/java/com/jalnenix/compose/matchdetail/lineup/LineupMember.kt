package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId

/**
 * Represents a LineUp Member
 */
@Immutable
data class LineupMember(
  val playerId: PlayerId,
  val name: Name,
  val knownName: String?,
  val shirtNumber: String,
  val events: List<LineupEvent>,
  val position: PlayerPosition?,
  val image: ImageSource?,
) {
  /**
   * A shared placeholder that carries blank name and shirt number, no events, position or image.
   */
  companion object {
    /**
     * An default, empty lineup member.
     */
    val empty = LineupMember(
      playerId = PlayerId.empty,
      name = Name(""),
      knownName = null,
      shirtNumber = "",
      events = listOf(),
      position = null,
      image = null,
    )
  }
}
