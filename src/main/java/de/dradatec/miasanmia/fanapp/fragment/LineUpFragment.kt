/*
 * Holds a line-up as Apollo fragment data with an optional formation string. Starting players add
 * nullable place and x/y values around a nested Player, while substitutes and the optional coach
 * hold a PlayerFragment directly.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING")
@StabilityInferred(parameters = 0)
data class LineUpFragment(
  val formation: String?,
  val startPlayers: List<StartPlayer>,
  val substitutes: List<Substitute>,
  val coach: Coach?,
) : Fragment.Data {
  /**
   * Each of place, x and y may be null on its own.
   */
  @StabilityInferred(parameters = 0)
  data class StartPlayer(
    val place: Int?,
    val x: Int?,
    val y: Int?,
    val player: Player,
  )

  @StabilityInferred(parameters = 0)
  data class Player(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  @StabilityInferred(parameters = 0)
  data class Substitute(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  @StabilityInferred(parameters = 0)
  data class Coach(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )
}
