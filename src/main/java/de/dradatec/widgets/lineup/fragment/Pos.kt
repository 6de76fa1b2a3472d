package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The position of a team member, as a key and a display name.
 */
data class Pos(
  val positionKey: String,
  val positionName: String,
) : Fragment.Data
