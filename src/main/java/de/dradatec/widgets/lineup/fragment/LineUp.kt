/*
 * Holds line-up fragment data: starting and substitute entries, each wrapping a Player with its
 * __typename, plus an optional coach entry.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Executable

data class LineUp(
  val start: List<Start>,
  val substitutes: List<Substitute>,
  val coach: Coach?,
) : Executable.Data {
  data class Start(
    val __typename: String,
    val player: Player,
  )

  data class Substitute(
    val __typename: String,
    val player: Player,
  )

  data class Coach(
    val __typename: String,
    val player: Player,
  )
}
