/*
 * Holds a team's identifiers, names, ownership flag and logo, whose image data is a nested
 * image-preset fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamFragment(
  val teamId: String,
  val name: String,
  val nameShort: String,
  val nameMedium: String,
  val logo: Logo,
  val ownTeam: Boolean,
) : Fragment.Data {
  data class Logo(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )
}
