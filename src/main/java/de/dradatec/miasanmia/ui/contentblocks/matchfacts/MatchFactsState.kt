/*
 * Models a match facts block as one immutable value: each team's name, lineup and substitutions,
 * plus the referee, attendance, score, shootout, cards and special notes, all as ready-to-show
 * optional strings.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ByTeam
import java.util.UUID

@Immutable
data class MatchFactsState(
  val id: UUID,
  val title: String?,
  val infos: ByTeam<Info>,
  val referee: String?,
  val attendance: String?,
  val goals: String?,
  val penaltyShootout: String?,
  val cards: PenaltyCards,
  val specialOccurrences: String?,
) {
  /**
   * Any of these fields may be null; the dummy's second team has only a name.
   */
  @Immutable
  data class Info(
    val name: String?,
    val lineup: String?,
    val substitutions: String?,
  )

  @Immutable
  data class PenaltyCards(
    val yellow: String?,
    val yellowRed: String?,
    val red: String?,
  )

  /**
   * dummy is built once, when the class loads, so its random id stays the same for the whole
   * process.
   */
  companion object {
    // Sample state with placeholder content
    val dummy = MatchFactsState(
      id = UUID.randomUUID(),
      title = "Title",
      infos = ByTeam(
        Info("Home Team", null, "64' Kane - Olise"),
        Info("Borussia Dortmund", null, null),
      ),
      referee = "Referee",
      attendance = "64.000",
      goals = "2 : 0",
      penaltyShootout = null,
      cards = PenaltyCards("1", "0", "0"),
      specialOccurrences = null
    )
  }
}
