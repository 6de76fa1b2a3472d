/*
 * Holds a player's fields, of which only name is required. The link and head shot each pair their
 * __typename with a shared fragment read from the same object.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappLinkFragment

data class FanappPlayerFragment(
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val playerId: String?,
    val teamId: String?,
    val position: Position?,
    val link: Link?,
    val headShot: HeadShot?,
) : Fragment.Data {
  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  /**
   * The fields of fanappLinkFragment come from the same JSON object as __typename, not from a
   * nested one.
   */
  data class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment,
  )

  data class HeadShot(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )
}
