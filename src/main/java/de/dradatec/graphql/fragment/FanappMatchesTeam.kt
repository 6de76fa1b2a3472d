/*
 * Holds a team's names, id and own-team flag, with its logo as a nested image-preset fragment.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment

data class FanappMatchesTeam(
  val logo: Logo,
  val nameMedium: String,
  val ownTeam: Boolean,
  val teamId: String,
  val nameShort: String,
  val name: String,
) : Fragment.Data {
  /**
   * Logo keeps __typename beside the embedded fragment.
   */
  data class Logo(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )
}
