/*
 * Immutable value holding a season's key and name, both non-null strings.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappSeasonFragment(
  val seasonKey: String,
  val seasonName: String,
) : Fragment.Data
