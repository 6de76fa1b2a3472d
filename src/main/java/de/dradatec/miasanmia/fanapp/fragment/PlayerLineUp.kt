/*
 * Holds one lineup entry: a player wrapper carrying its typename, plus a nullable place and
 * nullable x and y position values.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerLineUp(
  val player: Player,
  val place: Int?,
  val x: Int?,
  val y: Int?,
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val player: de.dradatec.miasanmia.fanapp.fragment.Player,
  )
}
