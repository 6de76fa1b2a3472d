package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId

/**
 * Represents a LineUp Member
 */
@Immutable
data class LineupMember private constructor(
  val playerId: PlayerId,
  val name: Name,
  val knownName: String?,
  val shirtNumber: String,
  val events: List<LineupEvent>,
  val position: Point?,
  val image: ImageSource?,
) {
  /**
   * The constructor is private, so this shared placeholder is the ready-made instance; it carries
   * blank name and shirt number, no events, position or image.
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
