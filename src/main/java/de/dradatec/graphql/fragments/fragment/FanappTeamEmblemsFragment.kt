/*
 * Holds the ownTeam flag and an optional emblem, which pairs __typename with an embedded
 * FanappImagePresetFragment.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTeamEmblemsFragment(
  val ownTeam: Boolean,
  val emblem: Emblem?,
) : Fragment.Data {
  data class Emblem(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )
}
