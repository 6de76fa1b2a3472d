/*
 * Holds a line-up as immutable Apollo fragment data: starting players, substitutes and an optional
 * coach, each entry pairing its GraphQL __typename with a nested object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING")
@StabilityInferred(parameters = 0)
data class LineUp(
  val startPlayers: List<StartPlayer>,
  val substitutes: List<Substitute>,
  val coach: Coach?,
) : Fragment.Data {
  /**
   * Wraps a PlayerLineUp, whereas substitutes and the coach wrap a Player.
   */
  @StabilityInferred(parameters = 0)
  data class StartPlayer(
    val __typename: String,
    val playerLineUp: PlayerLineUp,
  )

  @StabilityInferred(parameters = 0)
  data class Substitute(
    val __typename: String,
    val player: Player,
  )

  @StabilityInferred(parameters = 0)
  data class Coach(
    val __typename: String,
    val player: Player,
  )
}
